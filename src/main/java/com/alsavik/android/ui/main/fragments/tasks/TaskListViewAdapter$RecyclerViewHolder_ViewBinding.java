/*
 * Looks up each view of a task row by its id in the source view and stores it in the matching
 * field of a TaskListViewAdapter.RecyclerViewHolder, then sets all those fields back to null on
 * unbind. The constructor must run first, and unbind works only once, because it clears the stored
 * target that it checks.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.alsavik.android.R;

public class TaskListViewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind sets it to null; unbind uses that null as its already-unbound
   * check.
   */
  private TaskListViewAdapter.RecyclerViewHolder target;

  @UiThread
  public TaskListViewAdapter$RecyclerViewHolder_ViewBinding(TaskListViewAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view there has a
    // different type; the quoted string names the field in that failure message.
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'viewGroup'", ViewGroup.class);
    target.tvTaskEmergencyCase = Utils.findRequiredViewAsType(source, R.id.tvTaskEmergencyCase, "field 'tvTaskEmergencyCase'", TextView.class);
    target.tvRequestSource = Utils.findRequiredViewAsType(source, R.id.tvRequestSource, "field 'tvRequestSource'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.llTaskActions = Utils.findRequiredViewAsType(source, R.id.task_actions, "field 'llTaskActions'", LinearLayout.class);
    target.offlineMode = Utils.findRequiredViewAsType(source, R.id.offline_mode, "field 'offlineMode'", ImageView.class);
    target.swOfflineMode = Utils.findRequiredViewAsType(source, R.id.sw_offline, "field 'swOfflineMode'", Switch.class);
    target.menuVertical = Utils.findRequiredViewAsType(source, R.id.menu_vertical, "field 'menuVertical'", ImageView.class);
    target.cvTask = Utils.findRequiredViewAsType(source, R.id.cvTask, "field 'cvTask'", CardView.class);
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.ivColor, "field 'ivColor'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListViewAdapter.RecyclerViewHolder target = this.target;
    // A second call to unbind lands here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the target is detached even though the field
    // clearing comes after.
    this.target = null;

    target.tvTaskType = null;
    target.viewGroup = null;
    target.tvTaskEmergencyCase = null;
    target.tvRequestSource = null;
    target.swipeLayout = null;
    target.llTaskActions = null;
    target.offlineMode = null;
    target.swOfflineMode = null;
    target.menuVertical = null;
    target.cvTask = null;
    target.ivColor = null;
  }
}
