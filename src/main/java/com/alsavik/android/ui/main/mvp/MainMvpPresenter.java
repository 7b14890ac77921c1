/*
 * Contract for the main screen's presenter, whose one action asks for a task refresh.
 */
package com.alsavik.android.ui.main.mvp;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    void refreshTasks();
}
