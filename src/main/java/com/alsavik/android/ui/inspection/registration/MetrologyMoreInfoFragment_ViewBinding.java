/*
 * ButterKnife binding for MetrologyMoreInfoFragment that looks up the nine EditText fields in an
 * inflated view and assigns them to the fragment. The constructor does the lookup and keeps a
 * reference to the fragment. unbind later nulls every field and drops that reference, so the
 * binding can be cleared only once. The fragment creates it through ButterKnife.bind in
 * onCreateView and passes the returned Unbinder to its base class.
 */
package com.alsavik.android.ui.inspection.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MetrologyMoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. A null value marks the bindings as already
   * cleared.
   */
  private MetrologyMoreInfoFragment target;

  /**
   * The source view must be the inflated fragment_more_info_metrology layout, or the lookups below
   * fail.
   */
  public MetrologyMoreInfoFragment_ViewBinding(MetrologyMoreInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EditText. The quoted
    // field description is used in that error message.
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", EditText.class);
    target.stationNameCode = Utils.findRequiredViewAsType(source, R.id.station_name_code, "field 'stationNameCode'", EditText.class);
    target.serviceCenter = Utils.findRequiredViewAsType(source, R.id.service_center, "field 'serviceCenter'", EditText.class);
    target.correctorNumber = Utils.findRequiredViewAsType(source, R.id.corrector_number, "field 'correctorNumber'", EditText.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", EditText.class);
    target.stationAddress = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'stationAddress'", EditText.class);
    target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tvMeterNo'", EditText.class);
    target.mfManufacturerModel = Utils.findRequiredViewAsType(source, R.id.mf_manufacturer_model, "field 'mfManufacturerModel'", EditText.class);
    target.correctorManufacturerModel = Utils.findRequiredViewAsType(source, R.id.corrector_manufacturer_model, "field 'correctorManufacturerModel'", EditText.class);
  }

  @Override
  public void unbind() {
    MetrologyMoreInfoFragment target = this.target;
    // A second unbind fails fast instead of silently nulling fields that may already belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field references lets the destroyed view hierarchy be collected while the
    // fragment object itself lives on.
    target.region = null;
    target.stationNameCode = null;
    target.serviceCenter = null;
    target.correctorNumber = null;
    target.subject = null;
    target.stationAddress = null;
    target.tvMeterNo = null;
    target.mfManufacturerModel = null;
    target.correctorManufacturerModel = null;
  }
}
