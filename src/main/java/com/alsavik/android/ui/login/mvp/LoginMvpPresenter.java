/*
 * Declares the login screen's presenter actions: a server login with a remember flag, and a
 * password-reset request for a login name.
 */
package com.alsavik.android.ui.login.mvp;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView>extends MvpPresenter<V> {

    void onServerLoginClick(String userName, String password, boolean remember);

    void restPassword(CharSequence login);
}
