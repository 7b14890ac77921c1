/*
 * Looks up nine EditText views inside a given root view by resource id and stores them into the
 * matching fields of a MoreInfoCommonFragment, then clears those fields on unbind. The constructor
 * does every lookup at once, so the fragment's fields are usable as soon as it returns. Unbind may
 * run only once, after which the fragment holds no references to these views.
 */
package com.alsavik.android.ui.inspection.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MoreInfoCommonFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MoreInfoCommonFragment target;

  @UiThread
  public MoreInfoCommonFragment_ViewBinding(MoreInfoCommonFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not an EditText; the
    // quoted field name goes into that error message.
    target.routeAddress = Utils.findRequiredViewAsType(source, R.id.route_address, "field 'routeAddress'", EditText.class);
    target.districtMeterNo = Utils.findRequiredViewAsType(source, R.id.district_meter_no, "field 'districtMeterNo'", EditText.class);
    target.totalCustomers = Utils.findRequiredViewAsType(source, R.id.total_customers, "field 'totalCustomers'", EditText.class);
    target.totalRegulators = Utils.findRequiredViewAsType(source, R.id.total_regulators, "field 'totalRegulators'", EditText.class);
    target.totalPipelines = Utils.findRequiredViewAsType(source, R.id.total_pipelines, "field 'totalPipelines'", EditText.class);
    target.totalValves = Utils.findRequiredViewAsType(source, R.id.total_valves, "field 'totalValves'", EditText.class);
    target.groupLeader = Utils.findRequiredViewAsType(source, R.id.group_leader, "field 'groupLeader'", EditText.class);
    target.specialist = Utils.findRequiredViewAsType(source, R.id.specialist, "field 'specialist'", EditText.class);
    target.routeCode = Utils.findRequiredViewAsType(source, R.id.route_code, "field 'routeCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routeAddress = null;
    target.districtMeterNo = null;
    target.totalCustomers = null;
    target.totalRegulators = null;
    target.totalPipelines = null;
    target.totalValves = null;
    target.groupLeader = null;
    target.specialist = null;
    target.routeCode = null;
  }
}
