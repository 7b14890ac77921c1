/*
 * Abstract fragment for form pages: verify returns an integer paired with a view, and showError
 * moves focus to the given view, if any, before reporting the error through BaseFragment.
 */
package com.alsavik.android.ui.common;

import android.view.View;

import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;

public abstract class FrameVerification extends BaseFragment {

    public abstract Pair<Integer, View> verify();

    public void showError(final View view, final Throwable th) {
        if (view != null) {
            view.requestFocus();
        }
        this.onError(th);
    }

    public void showError(final View view, final String err) {
        if (view != null) {
            view.requestFocus();
        }
        this.onError(err);
    }
}
