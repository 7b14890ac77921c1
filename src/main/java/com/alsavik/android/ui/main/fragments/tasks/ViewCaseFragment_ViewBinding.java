/*
 * Binds ViewCaseFragment's list and mapContainer fields to views found in the inflated layout,
 * failing if either id is absent, and clears them again on unbind. The target is nulled on the
 * first unbind, so a second call throws.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class ViewCaseFragment_ViewBinding implements Unbinder {
  private ViewCaseFragment target;

  @UiThread
  public ViewCaseFragment_ViewBinding(ViewCaseFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'list'", RecyclerView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
  }

  @Override
  public void unbind() {
    ViewCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mapContainer = null;
  }
}
