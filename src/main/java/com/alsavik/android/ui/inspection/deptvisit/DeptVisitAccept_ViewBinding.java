/*
 * Binds DeptVisitAccept's five view fields to views in the inflated layout by id, and clears them
 * again when unbound.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class DeptVisitAccept_ViewBinding implements Unbinder {
  private DeptVisitAccept target;

  @UiThread
  public DeptVisitAccept_ViewBinding(DeptVisitAccept target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view is not of the stated
    // type, and the message names the field.
    target.rgAction = Utils.findRequiredViewAsType(source, R.id.rgAction, "field 'rgAction'", RadioGroup.class);
    target.rbAccept = Utils.findRequiredViewAsType(source, R.id.rbAccept, "field 'rbAccept'", RadioButton.class);
    target.rbReturnBack = Utils.findRequiredViewAsType(source, R.id.rbReturnBack, "field 'rbReturnBack'", RadioButton.class);
    target.transport = Utils.findRequiredViewAsType(source, R.id.transport, "field 'transport'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  /**
   * Works only once: it drops the target first, so a second call throws instead of nulling fields
   * of a fragment it no longer holds.
   */
  @Override
  public void unbind() {
    DeptVisitAccept target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAction = null;
    target.rbAccept = null;
    target.rbReturnBack = null;
    target.transport = null;
    target.remark = null;
  }
}
