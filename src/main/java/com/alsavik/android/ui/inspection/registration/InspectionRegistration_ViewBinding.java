/*
 * ButterKnife binding that looks up fifteen views of the InspectionRegistration layout, assigns
 * them to the fragment's fields, and clears them all on unbind. Each lookup uses findRequiredView
 * or findRequiredViewAsType. Both throw an exception naming the field when the id is missing from
 * source, and the typed form also throws when the view has a different class.
 */
package com.alsavik.android.ui.inspection.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;

import fr.ganfra.materialspinner.MaterialSpinner;

public class InspectionRegistration_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second unbind is caught.
     */
    private InspectionRegistration target;

    /**
     * Runs on the UI thread. source must be the inflated root that contains every id looked up
     * below.
     */
    @UiThread
    public InspectionRegistration_ViewBinding(InspectionRegistration target, View source) {
        this.target = target;

        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", MaterialSpinner.class);
        target.route = Utils.findRequiredViewAsType(source, R.id.route, "field 'route'", MaterialSpinnerSearchable.class);
        target.specialist = Utils.findRequiredViewAsType(source, R.id.specialist, "field 'specialist'", MaterialSpinner.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'subject'", MaterialSpinner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.objectType = Utils.findRequiredViewAsType(source, R.id.tv_object_type, "field 'objectType'", MaterialSpinner.class);
        target.editorContainer = Utils.findRequiredViewAsType(source, R.id.editor_container, "field 'editorContainer'", LinearLayout.class);
        target.swReadonly = Utils.findRequiredViewAsType(source, R.id.sw_readonly, "field 'swReadonly'", Switch.class);
        target.minorRepairCont = Utils.findRequiredViewAsType(source, R.id.minor_repair_cont, "field 'minorRepairCont'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        // Bound as a plain View, so no class check applies. The other fields are checked against
        // the widget class passed with them.
        target.complicatedRepairContainer = Utils.findRequiredView(source, R.id.complicated_repair_container, "field 'complicatedRepairContainer'");
        target.cbWelder = Utils.findRequiredViewAsType(source, R.id.cb_welder, "field 'cbWelder'", CheckBox.class);
        target.cbGasSupplyCutOff = Utils.findRequiredViewAsType(source, R.id.cb_gas_supply_cut_off, "field 'cbGasSupplyCutOff'", CheckBox.class);
        target.cbObjectReplacement = Utils.findRequiredViewAsType(source, R.id.cb_object_replacement, "field 'cbObjectReplacement'", CheckBox.class);
        target.valveNo = Utils.findRequiredViewAsType(source, R.id.valve_no, "field 'valveNo'", EditText.class);
    }

    /**
     * Clears every view field so the fragment no longer references these views. A second call
     * throws IllegalStateException, and an override must call super because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        InspectionRegistration target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the check above instead of
        // running again.
        this.target = null;

        target.group = null;
        target.route = null;
        target.specialist = null;
        target.subject = null;
        target.recyclerView = null;
        target.objectType = null;
        target.editorContainer = null;
        target.swReadonly = null;
        target.minorRepairCont = null;
        target.remark = null;
        target.complicatedRepairContainer = null;
        target.cbWelder = null;
        target.cbGasSupplyCutOff = null;
        target.cbObjectReplacement = null;
        target.valveNo = null;
    }
}
