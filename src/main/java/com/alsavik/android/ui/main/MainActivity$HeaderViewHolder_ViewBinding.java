/*
 * Binds the drawer header's worker name and department TextViews from a source view into a
 * MainActivity.HeaderViewHolder, and clears them again on unbind. Both lookups are required
 * lookups, so a missing id fails during construction. The target reference is nulled on unbind, so
 * a second unbind throws IllegalStateException instead of silently doing nothing.
 */
package com.alsavik.android.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MainActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private MainActivity.HeaderViewHolder target;

  public MainActivity$HeaderViewHolder_ViewBinding(MainActivity.HeaderViewHolder target, View source) {
    this.target = target;

    target.workerName = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'workerName'", TextView.class);
    target.workerDepartment = Utils.findRequiredViewAsType(source, R.id.worker_department, "field 'workerDepartment'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workerName = null;
    target.workerDepartment = null;
  }
}
