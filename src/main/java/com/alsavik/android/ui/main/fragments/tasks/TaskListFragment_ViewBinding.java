/*
 * ButterKnife binding for TaskListFragment. The constructor looks up the data_list view in the
 * inflated layout and assigns it to emergencyCaseTasks. unbind clears that field and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    target.emergencyCaseTasks = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'emergencyCaseTasks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergencyCaseTasks = null;
  }
}
