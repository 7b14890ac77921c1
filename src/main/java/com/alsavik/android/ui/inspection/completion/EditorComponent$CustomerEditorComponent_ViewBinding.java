/*
 * Connects the customer editor's four input fields to views in an inflated layout and releases
 * them again. The superclass binding runs first for the shared fields. Each field here is then
 * looked up by id and type, and the lookup fails with an exception naming the field if the view is
 * absent or of another type.
 */
package com.alsavik.android.ui.inspection.completion;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alsavik.android.R;
import com.alsavik.android.ui.ReadOnlyTextInputEditText;

public class EditorComponent$CustomerEditorComponent_ViewBinding extends EditorComponent_ViewBinding {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private EditorComponent.CustomerEditorComponent target;

  public EditorComponent$CustomerEditorComponent_ViewBinding(EditorComponent.CustomerEditorComponent target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvCustNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'tvCustNo'", EditText.class);
    target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tvMeterNo'", EditText.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", ReadOnlyTextInputEditText.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", ReadOnlyTextInputEditText.class);
  }

  @Override
  public void unbind() {
    EditorComponent.CustomerEditorComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustNo = null;
    target.tvMeterNo = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;

    super.unbind();
  }
}
