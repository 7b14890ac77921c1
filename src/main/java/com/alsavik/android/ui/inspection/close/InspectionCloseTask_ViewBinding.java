/*
 * Looks up the four widgets of the close task layout, assigns them to the fragment's fields, and
 * clears them again on unbind.
 */
package com.alsavik.android.ui.inspection.close;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class InspectionCloseTask_ViewBinding implements Unbinder {
  private InspectionCloseTask target;

  public InspectionCloseTask_ViewBinding(InspectionCloseTask target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view has another type, so a layout
    // lacking any of these four views breaks binding at once.
    target.confirmTask = Utils.findRequiredViewAsType(source, R.id.confirm_task, "field 'confirmTask'", RadioButton.class);
    target.returnBack = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'returnBack'", RadioButton.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.acceptState = Utils.findRequiredViewAsType(source, R.id.accept_state, "field 'acceptState'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    InspectionCloseTask target = this.target;
    // A second unbind throws, because the first one cleared target; the fragment's base class
    // keeps this Unbinder through addUnBinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTask = null;
    target.returnBack = null;
    target.remark = null;
    target.acceptState = null;
  }
}
