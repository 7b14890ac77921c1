/*
 * Abstract view model for screens with a submit action. Subclasses implement submitClicked and may
 * take a button, data and the host activity through setters. They also register Rx subscriptions,
 * which are cleared when the view model is cleared.
 */
package com.alsavik.android.ui.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.widget.Button;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

/**
 * View model behind a screen with a submit button.
 */
public abstract class BaseAndroidViewModel extends AndroidViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected BaseActivity baseActivity;

    public BaseAndroidViewModel(Application application) {
        super(application);
    }

    public abstract void submitClicked(Activity activity);

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * setButton and setData are empty by default; subclasses override the ones they need.
     */
    public void setButton(Button button) {
    }

    public void setData(Serializable data) {
    }

    public void setActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every registered subscription but leaves the container usable.
        disposables.clear();
    }
}
