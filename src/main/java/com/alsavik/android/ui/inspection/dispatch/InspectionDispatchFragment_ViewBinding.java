/*
 * Looks up six views in an inflated layout by resource id and stores them in the matching fields
 * of an InspectionDispatchFragment, then nulls those fields when unbind is called. All lookups
 * happen in the constructor, so every id must exist in the layout with the expected widget type.
 */
package com.alsavik.android.ui.inspection.dispatch;

import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class InspectionDispatchFragment_ViewBinding implements Unbinder {
  private InspectionDispatchFragment target;

  public InspectionDispatchFragment_ViewBinding(InspectionDispatchFragment target, View source) {
    this.target = target;

    // Fails at bind time with a message naming the field if the id is absent or the view has
    // another type, so a layout change shows up here first.
    target.mainExecutor = Utils.findRequiredViewAsType(source, R.id.main_executor, "field 'mainExecutor'", EditText.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", EditText.class);
    target.docflowNumber = Utils.findRequiredViewAsType(source, R.id.docflow_number, "field 'docflowNumber'", EditText.class);
    target.addExecutorBtn = Utils.findRequiredViewAsType(source, R.id.add_executor_btn, "field 'addExecutorBtn'", Button.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    InspectionDispatchFragment target = this.target;
    // A binding can be cleared once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainExecutor = null;
    target.date = null;
    target.docflowNumber = null;
    target.addExecutorBtn = null;
    target.chipGroup = null;
    target.remark = null;
  }
}
