/*
 * Binds the fragment's remark field to the EditText with id remark in the given view, and clears
 * it again on unbind. A missing view or a wrong view type makes findRequiredViewAsType fail at
 * bind time instead of later.
 */
package com.alsavik.android.ui.inspection.start;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class InspectionStartFragment_ViewBinding implements Unbinder {
  private InspectionStartFragment target;

  public InspectionStartFragment_ViewBinding(InspectionStartFragment target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    InspectionStartFragment target = this.target;
    // Clearing target first makes a second unbind throw, rather than silently nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
  }
}
