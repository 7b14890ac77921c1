/*
 * Finds the eleven views of the metrology completion layout by id and assigns them to
 * MetrCompleteFragment's fields, then nulls the same fields on unbind. Lookups happen in the
 * constructor, so the fields are usable as soon as binding returns; onCreateView relies on this
 * when it subscribes to remark. A missing id or a wrong widget type fails here with a message
 * naming the field.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class MetrCompleteFragment_ViewBinding implements Unbinder {
  private MetrCompleteFragment target;

  public MetrCompleteFragment_ViewBinding(MetrCompleteFragment target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.stationCleaned = Utils.findRequiredViewAsType(source, R.id.station_cleaned, "field 'stationCleaned'", CheckBox.class);
    target.regulatorsChecked = Utils.findRequiredViewAsType(source, R.id.regulators_checked, "field 'regulatorsChecked'", CheckBox.class);
    target.valvesChecked = Utils.findRequiredViewAsType(source, R.id.valves_checked, "field 'valvesChecked'", CheckBox.class);
    target.filtersChecked = Utils.findRequiredViewAsType(source, R.id.filters_checked, "field 'filtersChecked'", CheckBox.class);
    target.corporateCustomerChecked = Utils.findRequiredViewAsType(source, R.id.corporate_customer_checked, "field 'corporateCustomerChecked'", CheckBox.class);
    target.chipGroupHatches = Utils.findRequiredViewAsType(source, R.id.chip_group_hatches, "field 'chipGroupHatches'", ChipGroup.class);
    // The view with this id must be the fr.ganfra MaterialSpinner; a plain Spinner in the layout
    // fails the type check.
    target.hatchTypes = Utils.findRequiredViewAsType(source, R.id.hatch_types, "field 'hatchTypes'", MaterialSpinner.class);
    target.installNo = Utils.findRequiredViewAsType(source, R.id.install_no, "field 'installNo'", EditText.class);
    target.deInstallNo = Utils.findRequiredViewAsType(source, R.id.de_install_no, "field 'deInstallNo'", EditText.class);
    // Typed as ImageView, so any ImageView subclass in the layout passes, ImageButton included.
    target.btnAddHatch = Utils.findRequiredViewAsType(source, R.id.btn_add_hatch, "field 'btnAddHatch'", ImageView.class);
  }

  @Override
  public void unbind() {
    // After this the fragment's view fields are null, so no listener or observer that touches them
    // may run afterwards.
    MetrCompleteFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.stationCleaned = null;
    target.regulatorsChecked = null;
    target.valvesChecked = null;
    target.filtersChecked = null;
    target.corporateCustomerChecked = null;
    target.chipGroupHatches = null;
    target.hatchTypes = null;
    target.installNo = null;
    target.deInstallNo = null;
    target.btnAddHatch = null;
  }
}
