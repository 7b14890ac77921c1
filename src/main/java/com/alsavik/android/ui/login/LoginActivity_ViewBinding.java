/*
 * Binds LoginActivity's seven view fields to their ids and wires the sign-in button to submit.
 * Each lookup fails at bind time if its id is missing or has the wrong type. unbind nulls every
 * field and detaches the click listener, and it may only run once.
 */
package com.alsavik.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The button is kept so that unbind can remove its click listener even after target.button has
     * been nulled.
     */
    private View signInButtonView;

    /**
     * The activity form searches from the window's decor view, so every id in the content view can
     * be reached.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The button is looked up once and serves both as the field and as the click target; the
        // description string names both uses in any error.
        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'button' and method 'submit'");
        target.button = Utils.castView(view, R.id.sign_in_button, "field 'button'", Button.class);
        signInButtonView = view;
        // The debouncing listener collapses rapid repeated taps, so one burst of clicks sends one
        // login request instead of several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'toolbar'");
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me, "field 'rememberMe'", CheckBox.class);
        target.languageIcon = Utils.findRequiredView(source, R.id.language_icon_cont, "field 'languageIcon'");
        target.forgotPasswordImage = Utils.findRequiredViewAsType(source, R.id.forgot_password_image, "field 'forgotPasswordImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.toolbar = null;
        target.userName = null;
        target.password = null;
        target.rememberMe = null;
        target.languageIcon = null;
        target.forgotPasswordImage = null;

        // Detaching the listener drops its reference to the activity, and nulling the field makes
        // the holder let go of the view.
        signInButtonView.setOnClickListener(null);
        signInButtonView = null;
    }
}
