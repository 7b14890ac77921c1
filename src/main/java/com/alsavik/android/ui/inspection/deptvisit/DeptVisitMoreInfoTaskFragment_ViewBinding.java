/*
 * Binds the four text fields of DeptVisitMoreInfoTaskFragment to views in the inflated layout and
 * releases them on unbind.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class DeptVisitMoreInfoTaskFragment_ViewBinding implements Unbinder {
  private DeptVisitMoreInfoTaskFragment target;

  @UiThread
  public DeptVisitMoreInfoTaskFragment_ViewBinding(DeptVisitMoreInfoTaskFragment target,
      View source) {
    this.target = target;

    // Throws if a view id is missing or the view is not an EditText, with the field name in the
    // message.
    target.groupLeader = Utils.findRequiredViewAsType(source, R.id.group_leader, "field 'groupLeader'", EditText.class);
    target.specialist = Utils.findRequiredViewAsType(source, R.id.specialist, "field 'specialist'", EditText.class);
    target.emRegDate = Utils.findRequiredViewAsType(source, R.id.em_reg_date, "field 'emRegDate'", EditText.class);
    target.totalCustomers = Utils.findRequiredViewAsType(source, R.id.total_customers, "field 'totalCustomers'", EditText.class);
  }

  /**
   * Can be called only once: the target is cleared before the fields, so a repeat call throws.
   */
  @Override
  public void unbind() {
    DeptVisitMoreInfoTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupLeader = null;
    target.specialist = null;
    target.emRegDate = null;
    target.totalCustomers = null;
  }
}
