/*
 * Looks up the four widgets of a DispacheCaseComponent by resource id in the inflated view and
 * assigns them to its fields. unbind() later drops those references. findRequiredViewAsType fails
 * if an id is absent or belongs to a different widget type.
 */
package com.alsavik.android.ui.task.components;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;

public class DispacheCaseComponent_ViewBinding implements Unbinder {
  private DispacheCaseComponent target;

  public DispacheCaseComponent_ViewBinding(DispacheCaseComponent target, View source) {
    this.target = target;

    target.switchTypeText = Utils.findRequiredViewAsType(source, R.id.switch_type_text, "field 'switchTypeText'", TextView.class);
    target.switchWorkerBrigade = Utils.findRequiredViewAsType(source, R.id.switch_worker_brigade, "field 'switchWorkerBrigade'", Switch.class);
    target.spWorkerBrigade = Utils.findRequiredViewAsType(source, R.id.sp_worker_brigade, "field 'spWorkerBrigade'", MaterialSpinnerSearchable.class);
    target.spCompany = Utils.findRequiredViewAsType(source, R.id.sp_company, "field 'spCompany'", MaterialSpinnerSearchable.class);
  }

  @Override
  public void unbind() {
    DispacheCaseComponent target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchTypeText = null;
    target.switchWorkerBrigade = null;
    target.spWorkerBrigade = null;
    target.spCompany = null;
  }
}
