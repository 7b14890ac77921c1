/*
 * Binds the repair component's fields to views found by id in the inflated layout, and unbinding
 * resets them. The constructor looks up each required view, checks its type and assigns it to the
 * target's field. unbind can succeed only once. It drops the target reference and nulls every
 * field it set, so the component stops holding the views.
 */
package com.alsavik.android.ui.inspection.completion;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class MinorRepairComponent_ViewBinding implements Unbinder {
  private MinorRepairComponent target;

  public MinorRepairComponent_ViewBinding(MinorRepairComponent target, View source) {
    this.target = target;

    // Each lookup is required: a missing id fails at once and the message names the field. A view
    // of the wrong type fails the cast check.
    target.subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'subject'", MaterialSpinner.class);
    target.repairRemarkCont = Utils.findRequiredViewAsType(source, R.id.repair_remark_cont, "field 'repairRemarkCont'", TextInputLayout.class);
    target.repairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'repairRemark'", TextInputEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.takePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'takePhoto'", Button.class);
    target.chooseGallery = Utils.findRequiredViewAsType(source, R.id.choose_gallery, "field 'chooseGallery'", Button.class);
    // This field is typed as a plain View, so no type check is made.
    target.complicatedRepairContainer = Utils.findRequiredView(source, R.id.complicated_repair_container, "field 'complicatedRepairContainer'");
    target.cbWelder = Utils.findRequiredViewAsType(source, R.id.cb_welder, "field 'cbWelder'", CheckBox.class);
    target.cbGasSupplyCutOff = Utils.findRequiredViewAsType(source, R.id.cb_gas_supply_cut_off, "field 'cbGasSupplyCutOff'", CheckBox.class);
    target.cbObjectReplacement = Utils.findRequiredViewAsType(source, R.id.cb_object_replacement, "field 'cbObjectReplacement'", CheckBox.class);
    target.valveNo = Utils.findRequiredViewAsType(source, R.id.valve_no, "field 'valveNo'", EditText.class);
  }

  @Override
  public void unbind() {
    MinorRepairComponent target = this.target;
    // A second unbind call throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so if a later step fails, the bindings still
    // count as cleared.
    this.target = null;

    target.subject = null;
    target.repairRemarkCont = null;
    target.repairRemark = null;
    target.recyclerView = null;
    target.takePhoto = null;
    target.chooseGallery = null;
    target.complicatedRepairContainer = null;
    target.cbWelder = null;
    target.cbGasSupplyCutOff = null;
    target.cbObjectReplacement = null;
    target.valveNo = null;
  }
}
