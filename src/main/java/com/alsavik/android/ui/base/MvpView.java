/*
 * Operations a presenter may call on its screen: loading indicators, error and message display,
 * and finishing or resetting the screen.
 */
package com.alsavik.android.ui.base;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * What every presenter may ask of its screen.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    Context getContext();

    void finish();

    void startReset();
}
