/*
 * Exposes the two password fields and the reset click as Rx streams, along with the button-state
 * and navigation hooks that a presenter drives.
 */
package com.alsavik.android.ui.reset.mvp;

import com.alsavik.android.ui.base.MvpView;

import io.reactivex.Observable;

public interface ResetPasswordMvpView extends MvpView {

    void setButtonEnabled(boolean isEnabled);

    Observable<String> newPasswordText();

    Observable<String> confirmPasswordText();

    Observable<Object> resetClick();

    String getPassword();

    void startMain();

    boolean isMainLogin();
}
