/*
 * Looks up SourceTypeComponent's three view fields by id, failing through
 * Utils.findRequiredViewAsType when a view is missing or of the wrong type, and sets them to null
 * again on unbind.
 */
package com.alsavik.android.ui.sourcetype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class SourceTypeComponent_ViewBinding implements Unbinder {
  private SourceTypeComponent target;

  public SourceTypeComponent_ViewBinding(SourceTypeComponent target, View source) {
    this.target = target;

    target.mDetailInfoPanel = Utils.findRequiredViewAsType(source, R.id.source_container, "field 'mDetailInfoPanel'", ViewGroup.class);
    target.mEmergencyCaseSourceType = Utils.findRequiredViewAsType(source, R.id.case_source_type, "field 'mEmergencyCaseSourceType'", MaterialSpinner.class);
    target.chChangeType = Utils.findRequiredViewAsType(source, R.id.change_source_type, "field 'chChangeType'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SourceTypeComponent target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailInfoPanel = null;
    target.mEmergencyCaseSourceType = null;
    target.chChangeType = null;
  }
}
