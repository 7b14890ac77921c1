/*
 * ButterKnife binding for MetrologyMoreInfoTaskFragment that finds its eleven EditText fields in
 * the inflated view and assigns them. It covers the nine fields shared with the metrology info
 * screen plus the specialist and registration date fields. The constructor performs every lookup
 * and remembers the fragment. unbind then nulls all eleven references and forgets the fragment,
 * and a second call is rejected. The fragment creates this binding through ButterKnife.bind and
 * gives the Unbinder to its base class.
 */
package com.alsavik.android.ui.inspection.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MetrologyMoreInfoTaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null afterwards, which is how a repeated unbind is detected.
   */
  private MetrologyMoreInfoTaskFragment target;

  public MetrologyMoreInfoTaskFragment_ViewBinding(MetrologyMoreInfoTaskFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not an EditText, so a layout
    // lacking any of these views fails at bind time.
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", EditText.class);
    target.stationNameCode = Utils.findRequiredViewAsType(source, R.id.station_name_code, "field 'stationNameCode'", EditText.class);
    target.serviceCenter = Utils.findRequiredViewAsType(source, R.id.service_center, "field 'serviceCenter'", EditText.class);
    target.correctorNumber = Utils.findRequiredViewAsType(source, R.id.corrector_number, "field 'correctorNumber'", EditText.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", EditText.class);
    target.stationAddress = Utils.findRequiredViewAsType(source, R.id.station_address, "field 'stationAddress'", EditText.class);
    target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tvMeterNo'", EditText.class);
    target.mfManufacturerModel = Utils.findRequiredViewAsType(source, R.id.mf_manufacturer_model, "field 'mfManufacturerModel'", EditText.class);
    target.correctorManufacturerModel = Utils.findRequiredViewAsType(source, R.id.corrector_manufacturer_model, "field 'correctorManufacturerModel'", EditText.class);
    // These two ids exist only for the task variant, but the layout it inflates is shared with the
    // metrology info screen, so that layout has to provide them.
    target.specialist = Utils.findRequiredViewAsType(source, R.id.specialist, "field 'specialist'", EditText.class);
    target.emRegDate = Utils.findRequiredViewAsType(source, R.id.em_reg_date, "field 'emRegDate'", EditText.class);
  }

  @Override
  public void unbind() {
    MetrologyMoreInfoTaskFragment target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven references are dropped, so the old view tree can be collected after the view is
    // destroyed.
    target.region = null;
    target.stationNameCode = null;
    target.serviceCenter = null;
    target.correctorNumber = null;
    target.subject = null;
    target.stationAddress = null;
    target.tvMeterNo = null;
    target.mfManufacturerModel = null;
    target.correctorManufacturerModel = null;
    target.specialist = null;
    target.emRegDate = null;
  }
}
