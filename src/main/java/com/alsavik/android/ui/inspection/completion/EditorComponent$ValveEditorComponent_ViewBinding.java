/*
 * Connects the valve editor's diameter, type and pressure spinners to views after the superclass
 * binding, and clears them on unbind before the superclass clears its own fields.
 */
package com.alsavik.android.ui.inspection.completion;

import android.view.View;

import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class EditorComponent$ValveEditorComponent_ViewBinding extends EditorComponent_ViewBinding {
  private EditorComponent.ValveEditorComponent target;

  public EditorComponent$ValveEditorComponent_ViewBinding(EditorComponent.ValveEditorComponent target,
      View source) {
    super(target, source);
    this.target = target;

    // The pipeline binding uses the same id; each lookup searches only inside the source view it
    // is given.
    target.tvDiameter = Utils.findRequiredViewAsType(source, R.id.tv_diameter, "field 'tvDiameter'", MaterialSpinner.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", MaterialSpinner.class);
    target.tvDiamaterPressure = Utils.findRequiredViewAsType(source, R.id.tv_diamater_pressure, "field 'tvDiamaterPressure'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    EditorComponent.ValveEditorComponent target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiameter = null;
    target.tvType = null;
    target.tvDiamaterPressure = null;

    super.unbind();
  }
}
