/*
 * Looks up the activity's five bound views by id, writes them into its fields, and clears those
 * fields again when unbound.
 */
package com.alsavik.android.ui.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Throws if a view with the id is missing or of the wrong type, naming the field in the
    // message.
    target.button = Utils.findRequiredViewAsType(source, R.id.reset_password_button, "field 'button'", Button.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'toolbar'");
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'confirmNewPassword'", EditText.class);
    target.languageIcon = Utils.findRequiredView(source, R.id.language_icon_cont, "field 'languageIcon'");
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.toolbar = null;
    target.newPassword = null;
    target.confirmNewPassword = null;
    target.languageIcon = null;
  }
}
