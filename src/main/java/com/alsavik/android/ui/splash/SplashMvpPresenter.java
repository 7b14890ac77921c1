/*
 * Presenter contract for the splash screen, scoped per activity, which adds nothing to
 * MvpPresenter.
 */
package com.alsavik.android.ui.splash;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

}
