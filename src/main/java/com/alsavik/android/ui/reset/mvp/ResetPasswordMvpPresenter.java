/*
 * Declares the per-activity presenter contract for the reset-password screen and adds nothing
 * beyond MvpPresenter.
 */
package com.alsavik.android.ui.reset.mvp;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface ResetPasswordMvpPresenter<V extends ResetPasswordMvpView> extends MvpPresenter<V> {

}
