/*
 * Binds the fragment's RecyclerView, found in the given root view, to emergencyCaseTasks and
 * clears that field on unbind. The lookup throws if the id is absent or the view is not a
 * RecyclerView.
 */
package com.alsavik.android.ui.main.fragments.cases;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class CaseListFragment_ViewBinding implements Unbinder {
  private CaseListFragment target;

  @UiThread
  public CaseListFragment_ViewBinding(CaseListFragment target, View source) {
    this.target = target;

    target.emergencyCaseTasks = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'emergencyCaseTasks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergencyCaseTasks = null;
  }
}
