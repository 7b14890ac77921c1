/*
 * Connects the pipeline editor's four spinner fields to views in an inflated layout and releases
 * them again. The superclass binding sets the shared fields before these lookups. Unbind clears
 * these fields before delegating, so teardown runs in the reverse order of setup.
 */
package com.alsavik.android.ui.inspection.completion;

import android.view.View;

import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class EditorComponent$PipeLineEditorComponent_ViewBinding extends EditorComponent_ViewBinding {
  private EditorComponent.PipeLineEditorComponent target;

  public EditorComponent$PipeLineEditorComponent_ViewBinding(EditorComponent.PipeLineEditorComponent target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a MaterialSpinner.
    target.tvDiameter = Utils.findRequiredViewAsType(source, R.id.tv_diameter, "field 'tvDiameter'", MaterialSpinner.class);
    target.tvDiamaterPressure = Utils.findRequiredViewAsType(source, R.id.tv_diamater_pressure, "field 'tvDiamaterPressure'", MaterialSpinner.class);
    target.tvMaterialPosition = Utils.findRequiredViewAsType(source, R.id.tv_material_position, "field 'tvMaterialPosition'", MaterialSpinner.class);
    target.tvNetworkElement = Utils.findRequiredViewAsType(source, R.id.tv_network_element, "field 'tvNetworkElement'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    EditorComponent.PipeLineEditorComponent target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiameter = null;
    target.tvDiamaterPressure = null;
    target.tvMaterialPosition = null;
    target.tvNetworkElement = null;

    super.unbind();
  }
}
