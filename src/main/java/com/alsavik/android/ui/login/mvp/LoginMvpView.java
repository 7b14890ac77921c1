/*
 * Defines the login view's side of the MVP contract: it exposes username and password text as Rx
 * streams, and receives button state, a password to fill in, saved login settings and navigation
 * commands.
 */
package com.alsavik.android.ui.login.mvp;

import com.alsavik.android.ui.base.MvpView;

import io.reactivex.Observable;

public interface LoginMvpView extends MvpView {

    void setPassword(String password);

    Observable<String> usernameText();
    Observable<String> passwordText();
    void setButtonEnabled(boolean enabled);
    void openMainActivity();

    void startSms();

    void setUpLoginVariables(String lastUserName, boolean userPasswordSaved);
}
