/*
 * Shows a work order's comments as a list, one row per comment with author, registration time and
 * text. The adapter keeps the list it is given and inflates one row layout per holder. On each
 * bind the holder copies a single comment's fields into its three views.
 */
package com.alsavik.android.ui.inspection.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmWorkOrderComment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.RecyclerViewHolder> {
    private List<CmWorkOrderComment> cmWorkOrderComments;

    /**
     * Two-digit day, month and year, then 24-hour time with seconds. One instance serves every
     * holder and uses the default locale read when the class loads.
     */
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault());

    public CommentsAdapter(List<CmWorkOrderComment> cmWorkOrderComments) {
        // A null list becomes an empty one, so getItemCount returns zero instead of throwing.
        this.cmWorkOrderComments = cmWorkOrderComments == null ? new ArrayList<>() : cmWorkOrderComments;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.inspection_item_comment, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.setData(cmWorkOrderComments.get(position));
    }

    @Override
    public int getItemCount() {
        return cmWorkOrderComments.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.reg_date)
        TextView regDate;
        @BindView(R.id.comment_text)
        TextView commentText;

        public RecyclerViewHolder (View itemView){
            super(itemView);
            // Binds the three annotated fields through the matching view-binding class; after this
            // they stay non-null until unbound.
            ButterKnife.bind(this, itemView);
        }

        public void setData(CmWorkOrderComment cmWorkOrderComment) {
            this.userName.setText(cmWorkOrderComment.getAddedByWorker());
            // A missing registration date leaves the date view empty instead of reaching the
            // formatter.
            this.regDate.setText(cmWorkOrderComment.getRegister_date() == null ?
                    null :
                    dateFormat.format(cmWorkOrderComment.getRegister_date()));
            this.commentText.setText(cmWorkOrderComment.getComment_text());
        }
    }
}
