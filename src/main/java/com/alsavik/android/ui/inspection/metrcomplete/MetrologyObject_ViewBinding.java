/*
 * Binds eight view fields of a MetrologyObject to views found under the given source view and
 * clears them again on unbind. Every lookup is required, so a layout that lacks any of these ids
 * fails at construction time. unbind nulls all eight fields and throws if it is called a second
 * time.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.support.design.chip.ChipGroup;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MetrologyObject_ViewBinding implements Unbinder {
  private MetrologyObject target;

  public MetrologyObject_ViewBinding(MetrologyObject target, View source) {
    this.target = target;

    target.object_container = Utils.findRequiredViewAsType(source, R.id.object_container, "field 'object_container'", LinearLayout.class);
    target.objectTitle = Utils.findRequiredViewAsType(source, R.id.object_title, "field 'objectTitle'", TextView.class);
    // Looked up with findRequiredView rather than the typed variant, so this field is bound as a
    // plain View and any view class with this id is accepted.
    target.chipGroupCompletedIs = Utils.findRequiredView(source, R.id.chip_group_completed_is, "field 'chipGroupCompletedIs'");
    target.chipGroupCompletedI = Utils.findRequiredViewAsType(source, R.id.chip_group_completed_i, "field 'chipGroupCompletedI'", ChipGroup.class);
    // Uses the same id that the fragment binds for its own container; which view is found depends
    // on the source passed in.
    target.objectContainerParent = Utils.findRequiredViewAsType(source, R.id.object_container_parent, "field 'objectContainerParent'", LinearLayout.class);
    target.cvCollapse = Utils.findRequiredViewAsType(source, R.id.cv_collapse, "field 'cvCollapse'", CardView.class);
    target.cvRemove = Utils.findRequiredViewAsType(source, R.id.cv_remove, "field 'cvRemove'", CardView.class);
    target.imgShowHide = Utils.findRequiredViewAsType(source, R.id.img_show_hide, "field 'imgShowHide'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetrologyObject target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.object_container = null;
    target.objectTitle = null;
    target.chipGroupCompletedIs = null;
    target.chipGroupCompletedI = null;
    target.objectContainerParent = null;
    target.cvCollapse = null;
    target.cvRemove = null;
    target.imgShowHide = null;
  }
}
