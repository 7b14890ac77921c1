/*
 * Assigns the fragment's seven view fields from the inflated layout and clears them again on
 * unbind. ButterKnife.bind in onCreateView builds this binding, and the fragment hands the
 * returned Unbinder to addUnBinder.
 */
package com.alsavik.android.ui.inspection.accept;

import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class InspectionAceptTask_ViewBinding implements Unbinder {
  private InspectionAceptTask target;

  public InspectionAceptTask_ViewBinding(InspectionAceptTask target, View source) {
    this.target = target;

    // A view that is missing or of another type throws at once, with the field name in the
    // message.
    target.transport = Utils.findRequiredViewAsType(source, R.id.transport, "field 'transport'", EditText.class);
    target.addInstrumentsBtn = Utils.findRequiredViewAsType(source, R.id.add_instruments_btn, "field 'addInstrumentsBtn'", Button.class);
    target.acceptTask = Utils.findRequiredViewAsType(source, R.id.accept_task, "field 'acceptTask'", RadioButton.class);
    target.returnBack = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'returnBack'", RadioButton.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.acceptState = Utils.findRequiredViewAsType(source, R.id.accept_state, "field 'acceptState'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    InspectionAceptTask target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the views, so any use after unbind meets
    // null.
    target.transport = null;
    target.addInstrumentsBtn = null;
    target.acceptTask = null;
    target.returnBack = null;
    target.remark = null;
    target.chipGroup = null;
    target.acceptState = null;
  }
}
