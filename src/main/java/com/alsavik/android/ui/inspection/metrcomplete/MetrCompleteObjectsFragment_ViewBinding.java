/*
 * Connects the fragment's three view fields to views in its inflated layout and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, which fails when an id is missing or the
 * view has the wrong class.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class MetrCompleteObjectsFragment_ViewBinding implements Unbinder {
  private MetrCompleteObjectsFragment target;

  public MetrCompleteObjectsFragment_ViewBinding(MetrCompleteObjectsFragment target, View source) {
    this.target = target;

    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", MaterialSpinner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'scrollView'", ScrollView.class);
    target.objectContainerParent = Utils.findRequiredViewAsType(source, R.id.object_container_parent, "field 'objectContainerParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MetrCompleteObjectsFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.types = null;
    target.scrollView = null;
    target.objectContainerParent = null;
  }
}
