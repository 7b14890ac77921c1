/*
 * Connects the regulator editor's manufacturer and model spinners and its remark text field to
 * views after the superclass binding handles the shared fields, and nulls them again on unbind.
 */
package com.alsavik.android.ui.inspection.completion;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class EditorComponent$RegulatorEditorComponent_ViewBinding extends EditorComponent_ViewBinding {
  private EditorComponent.RegulatorEditorComponent target;

  public EditorComponent$RegulatorEditorComponent_ViewBinding(EditorComponent.RegulatorEditorComponent target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvManufacture = Utils.findRequiredViewAsType(source, R.id.tv_manufacture, "field 'tvManufacture'", MaterialSpinner.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", MaterialSpinner.class);
    // The remark must be an EditText; a missing view or one of another type fails binding with the
    // field name in the message.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    EditorComponent.RegulatorEditorComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManufacture = null;
    target.tvModel = null;
    target.remark = null;

    // The superclass clears the shared fields last.
    super.unbind();
  }
}
