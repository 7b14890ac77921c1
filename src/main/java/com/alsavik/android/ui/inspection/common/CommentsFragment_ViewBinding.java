/*
 * Connects the comment list view to CommentsFragment's field and releases it on unbind.
 */
package com.alsavik.android.ui.inspection.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    // Fails at binding time if the inflated layout has no RecyclerView with the comments_list id.
    target.emergencyCaseTasks = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'emergencyCaseTasks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergencyCaseTasks = null;
  }
}
