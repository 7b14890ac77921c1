/*
 * Looks up each view of a SignCaseComponent layout by resource id, stores it in the matching field
 * of the target, and clears those fields again on unbind. The constructor fills every field once
 * from the given root view. unbind may be called once only, because the target reference it clears
 * is also the guard against a second call. Together the two methods keep a component's view fields
 * valid only between binding and unbinding.
 */
package com.alsavik.android.ui.task.components;

import android.support.design.chip.ChipGroup;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class SignCaseComponent_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SignCaseComponent target;

  /**
   * Searches source and its descendants. Fields are assigned in the order below, so a missing id
   * or a wrong view type stops binding partway, leaving the earlier fields already set.
   */
  public SignCaseComponent_ViewBinding(SignCaseComponent target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message Butter Knife raises when the id is
    // not found or has the wrong type.
    target.ivExecutor = Utils.findRequiredViewAsType(source, R.id.iv_executor, "field 'ivExecutor'", ImageView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    // These two fields are bound as CardView, not ImageView, so the declarations in
    // SignCaseComponent must accept a CardView.
    target.ivExecutorC = Utils.findRequiredViewAsType(source, R.id.iv_executor_c, "field 'ivExecutorC'", CardView.class);
    target.ivCustomerC = Utils.findRequiredViewAsType(source, R.id.iv_customer_c, "field 'ivCustomerC'", CardView.class);
    target.emRegDate = Utils.findRequiredViewAsType(source, R.id.em_reg_date, "field 'emRegDate'", EditText.class);
    target.emCerviceCenter = Utils.findRequiredViewAsType(source, R.id.em_cervice_center, "field 'emCerviceCenter'", EditText.class);
    target.emDistrict = Utils.findRequiredViewAsType(source, R.id.em_district, "field 'emDistrict'", EditText.class);
    target.emRequestSource = Utils.findRequiredViewAsType(source, R.id.em_request_source, "field 'emRequestSource'", EditText.class);
    target.emAddress = Utils.findRequiredViewAsType(source, R.id.em_address, "field 'emAddress'", EditText.class);
    target.hatchCodeOld = Utils.findRequiredViewAsType(source, R.id.hatch_code_old, "field 'hatchCodeOld'", EditText.class);
    target.hatchCodeNew = Utils.findRequiredViewAsType(source, R.id.hatch_code_new, "field 'hatchCodeNew'", EditText.class);
    // Bound without a type check, so the field receives a plain View.
    target.btnAddHatchValueOld = Utils.findRequiredView(source, R.id.btn_add_hatch_value_old, "field 'btnAddHatchValueOld'");
    target.btnAddHatchValueNew = Utils.findRequiredView(source, R.id.btn_add_hatch_value_new, "field 'btnAddHatchValueNew'");
    target.chipGroupHatchesOld = Utils.findRequiredViewAsType(source, R.id.chip_group_hatches_old, "field 'chipGroupHatchesOld'", ChipGroup.class);
    target.chipGroupHatchesNew = Utils.findRequiredViewAsType(source, R.id.chip_group_hatches_new, "field 'chipGroupHatchesNew'", ChipGroup.class);
    target.printPreview = Utils.findRequiredView(source, R.id.print_preview, "field 'printPreview'");
  }

  @Override
  public void unbind() {
    SignCaseComponent target = this.target;
    // Clears the reference before the fields so that any later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the component's references to the views while the component itself
    // lives on.
    target.ivExecutor = null;
    target.ivCustomer = null;
    target.ivExecutorC = null;
    target.ivCustomerC = null;
    target.emRegDate = null;
    target.emCerviceCenter = null;
    target.emDistrict = null;
    target.emRequestSource = null;
    target.emAddress = null;
    target.hatchCodeOld = null;
    target.hatchCodeNew = null;
    target.btnAddHatchValueOld = null;
    target.btnAddHatchValueNew = null;
    target.chipGroupHatchesOld = null;
    target.chipGroupHatchesNew = null;
    target.printPreview = null;
  }
}
