/*
 * Connects MoreInfoFragment's six EditText fields to views in an inflated layout and disconnects
 * them again. The constructor looks each one up by id. Unbind may be called only once; it nulls
 * the target reference and every field so the fragment no longer holds the views.
 */
package com.alsavik.android.ui.inspection.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MoreInfoFragment_ViewBinding implements Unbinder {
  private MoreInfoFragment target;

  @UiThread
  public MoreInfoFragment_ViewBinding(MoreInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not an EditText, so a layout mismatch shows up at bind time.
    target.routeAddress = Utils.findRequiredViewAsType(source, R.id.route_address, "field 'routeAddress'", EditText.class);
    target.districtMeterNo = Utils.findRequiredViewAsType(source, R.id.district_meter_no, "field 'districtMeterNo'", EditText.class);
    target.totalCustomers = Utils.findRequiredViewAsType(source, R.id.total_customers, "field 'totalCustomers'", EditText.class);
    target.totalRegulators = Utils.findRequiredViewAsType(source, R.id.total_regulators, "field 'totalRegulators'", EditText.class);
    target.totalPipelines = Utils.findRequiredViewAsType(source, R.id.total_pipelines, "field 'totalPipelines'", EditText.class);
    target.totalValves = Utils.findRequiredViewAsType(source, R.id.total_valves, "field 'totalValves'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeAddress = null;
    target.districtMeterNo = null;
    target.totalCustomers = null;
    target.totalRegulators = null;
    target.totalPipelines = null;
    target.totalValves = null;
  }
}
