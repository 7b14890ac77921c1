/*
 * ButterKnife binding for SplashActivity that finds the sign-in button and the language icon in
 * the view tree, stores them in the activity's fields and routes button clicks to submit. unbind
 * clears those fields and removes the click listener.
 */
package com.alsavik.android.ui.splash;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f09090c;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'loginButton' and method 'submit'");
    target.loginButton = Utils.castView(view, R.id.sign_in_button, "field 'loginButton'", Button.class);
    // The button is kept here as well so that unbind can remove its listener after the activity
    // field has been nulled.
    view7f09090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    target.languageIcon = Utils.findRequiredView(source, R.id.language_icon_cont, "field 'languageIcon'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.languageIcon = null;

    view7f09090c.setOnClickListener(null);
    view7f09090c = null;
  }
}
