/*
 * Binds SignatureActivity's OK button, cancel button and signature pad by resource id, and nulls
 * those fields on unbind.
 */
package com.alsavik.android.ui.task.components;

import android.support.design.button.MaterialButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyanogen.signatureview.SignatureView;
import com.alsavik.android.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    target.cancelClicked = Utils.findRequiredViewAsType(source, R.id.imgViewSignCancel_C, "field 'cancelClicked'", MaterialButton.class);
    target.okClicked = Utils.findRequiredViewAsType(source, R.id.imgViewSignOk_C, "field 'okClicked'", MaterialButton.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelClicked = null;
    target.okClicked = null;
    target.signatureView = null;
  }
}
