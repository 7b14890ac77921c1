/*
 * Wires the three text views of a comment row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row and fails if one is missing or has
 * another type.
 */
package com.alsavik.android.ui.inspection.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class CommentsAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.RecyclerViewHolder target;

  public CommentsAdapter$RecyclerViewHolder_ViewBinding(CommentsAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.regDate = Utils.findRequiredViewAsType(source, R.id.reg_date, "field 'regDate'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.regDate = null;
    target.commentText = null;
  }
}
