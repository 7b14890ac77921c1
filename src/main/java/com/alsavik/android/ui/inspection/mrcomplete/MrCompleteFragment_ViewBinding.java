/*
 * A ButterKnife Unbinder for MrCompleteFragment. The constructor looks up each bound view by id
 * inside the given root view and stores it in the fragment's package-visible fields. unbind nulls
 * those fields again and drops the fragment reference. The fragment creates this through
 * ButterKnife.bind and registers it with addUnBinder, so the view fields are only valid between
 * binding and unbinding.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class MrCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MrCompleteFragment target;

  @UiThread
  public MrCompleteFragment_ViewBinding(MrCompleteFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the layout or
    // the view has the wrong type, and the quoted field description is used in that message.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.tvValveNumber = Utils.findRequiredViewAsType(source, R.id.tv_valve_number, "field 'tvValveNumber'", EditText.class);
    target.diagnose = Utils.findRequiredViewAsType(source, R.id.diagnose, "field 'diagnose'", MaterialSpinner.class);
    target.completedWorks = Utils.findRequiredViewAsType(source, R.id.completed_works, "field 'completedWorks'", MaterialSpinner.class);
    target.chipGroupCompleted = Utils.findRequiredViewAsType(source, R.id.chip_group_completed, "field 'chipGroupCompleted'", ChipGroup.class);
    target.welder = Utils.findRequiredViewAsType(source, R.id.welder, "field 'welder'", CheckBox.class);
    target.gasSupplyCutOff = Utils.findRequiredViewAsType(source, R.id.gas_supply_cut_off, "field 'gasSupplyCutOff'", CheckBox.class);
    target.chipGroupUsedMaterialsd = Utils.findRequiredViewAsType(source, R.id.chip_group_used_materialsd, "field 'chipGroupUsedMaterialsd'", ChipGroup.class);
    target.usedMaterials = Utils.findRequiredViewAsType(source, R.id.spused_materials, "field 'usedMaterials'", MaterialSpinner.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", EditText.class);
    target.btnAddCompleted = Utils.findRequiredViewAsType(source, R.id.btn_add_completed, "field 'btnAddCompleted'", ImageView.class);
    target.completedWorkRg = Utils.findRequiredViewAsType(source, R.id.completed_work_rg, "field 'completedWorkRg'", RadioGroup.class);
    target.recicleViewData = Utils.findRequiredViewAsType(source, R.id.recicle_view_data, "field 'recicleViewData'", RecyclerView.class);
    // The untyped lookup is used because the field is declared as a plain View, so no type check
    // is needed.
    target.localizationContainer = Utils.findRequiredView(source, R.id.localization_container, "field 'localizationContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MrCompleteFragment target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call sees null and
    // throws.
    this.target = null;

    // Nulls every field set in the constructor, so the fragment holds no references to views from
    // the released layout.
    target.remark = null;
    target.tvValveNumber = null;
    target.diagnose = null;
    target.completedWorks = null;
    target.chipGroupCompleted = null;
    target.welder = null;
    target.gasSupplyCutOff = null;
    target.chipGroupUsedMaterialsd = null;
    target.usedMaterials = null;
    target.tvAmount = null;
    target.btnAddCompleted = null;
    target.completedWorkRg = null;
    target.recicleViewData = null;
    target.localizationContainer = null;
  }
}
