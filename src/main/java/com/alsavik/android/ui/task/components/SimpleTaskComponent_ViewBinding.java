/*
 * Binds SimpleTaskComponent's radio group and option container by resource id, and nulls both
 * fields on unbind.
 */
package com.alsavik.android.ui.task.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class SimpleTaskComponent_ViewBinding implements Unbinder {
  private SimpleTaskComponent target;

  /**
   * A missing id or wrong type throws and stops binding. constraintLayout accepts any ViewGroup.
   */
  public SimpleTaskComponent_ViewBinding(SimpleTaskComponent target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.components_container, "field 'constraintLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SimpleTaskComponent target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.constraintLayout = null;
  }
}
