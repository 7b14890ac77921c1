/*
 * Binds the fragment's five view fields to children of a root view by resource id and clears them
 * again on unbind. Construction binds, and unbind may be called only once per binding.
 */
package com.alsavik.android.ui.task.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class OfflineTaskFragment_ViewBinding implements Unbinder {
  private OfflineTaskFragment target;

  @UiThread
  public OfflineTaskFragment_ViewBinding(OfflineTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.comment = Utils.findRequiredViewAsType(source, R.id.emergency_case_comment, "field 'comment'", TextInputEditText.class);
    target.componentContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'componentContainer'", LinearLayout.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.save_task_button, "field 'doneButton'", Button.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.media_container, "field 'mediaContainer'", ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above.
    this.target = null;

    target.comment = null;
    target.componentContainer = null;
    target.doneButton = null;
    target.mediaContainer = null;
    target.mScrollView = null;
  }
}
