/*
 * Binds views found in a source view onto the fields of a TaskFragment, and later clears them. The
 * constructor looks up each view by its resource id and casts it to the expected type. unbind
 * nulls those same five fields once, so the fragment holds no views after unbinding.
 */
package com.alsavik.android.ui.task;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or if the view is
    // not of the requested class; the quoted field name is used in that error.
    target.container  = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.done  = Utils.findRequiredViewAsType(source, R.id.save_task_button, "field 'done'",
        Button.class);
    target.comment  = Utils.findRequiredViewAsType(source, R.id.emergency_case_comment, "field 'comment'",
        TextInputEditText.class);
    target.mediaContainer  = Utils.findRequiredViewAsType(source, R.id.media_container, "field 'mediaContainer'",
        ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'",
        ScrollView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.done = null;
    target.comment = null;
    target.mediaContainer = null;
    target.mScrollView = null;
  }
}
