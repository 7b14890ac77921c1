/*
 * Connects the RecyclerView field of a SubscribersFragment to its layout and later clears it,
 * acting as a Butter Knife Unbinder.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class SubscribersFragment_ViewBinding implements Unbinder {
  private SubscribersFragment target;

  @UiThread
  public SubscribersFragment_ViewBinding(SubscribersFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks recicle_view_data or that view is not a RecyclerView.
    target.recicleViewData = Utils.findRequiredViewAsType(source, R.id.recicle_view_data, "field 'recicleViewData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribersFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recicleViewData = null;
  }
}
