/*
 * Looks up the form's six views in the inflated layout by id and assigns them to the fragment's
 * fields; unbind sets those fields back to null.
 */
package com.alsavik.android.ui.inspection.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;

public class MetrologyRegistration_ViewBinding implements Unbinder {
  private MetrologyRegistration target;

  public MetrologyRegistration_ViewBinding(MetrologyRegistration target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type; the quoted text names the
    // field in that error.
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", MaterialSpinnerSearchable.class);
    target.serviceCenter = Utils.findRequiredViewAsType(source, R.id.service_center, "field 'serviceCenter'", MaterialSpinnerSearchable.class);
    target.station = Utils.findRequiredViewAsType(source, R.id.station, "field 'station'", MaterialSpinnerSearchable.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", MaterialSpinnerSearchable.class);
    target.stationAddress = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'stationAddress'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    MetrologyRegistration target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.region = null;
    target.serviceCenter = null;
    target.station = null;
    target.subject = null;
    target.stationAddress = null;
    target.remark = null;
  }
}
