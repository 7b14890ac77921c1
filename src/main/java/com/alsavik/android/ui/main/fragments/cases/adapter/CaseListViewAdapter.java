/*
 * Turns a list of ECaseSimpleModel cases into swipeable rows. Each row's holder fills its views
 * from one case and sends row clicks and retry taps to the shared presenter, using the case's
 * global guid. New data arrives through addItems, which replaces the list and reports the change
 * to the RecyclerView as a computed diff, not as a full refresh.
 */
package com.alsavik.android.ui.main.fragments.cases.adapter;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.alsavik.android.R;
import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;

import java.util.List;

public class CaseListViewAdapter extends RecyclerSwipeAdapter<CaseListViewAdapter.RecyclerViewHolder> {

    private final CaseListMvpPresenter<CaseListMvpView> mPresenter;
    /**
     * Holds the caller's list object itself, and getEmergencyCaseModelList returns that same
     * object.
     */
    private List<ECaseSimpleModel> list;

    public CaseListViewAdapter(List<ECaseSimpleModel> data, CaseListMvpPresenter<CaseListMvpView> mPresenter) {
        list = data;
        this.mPresenter = mPresenter;
        // Single mode of the swipe library keeps at most one row's swipe layout open at a time.
        setMode(Attributes.Mode.Single);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emergency_case_view_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.setData(list.get(position), mPresenter);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<ECaseSimpleModel> getEmergencyCaseModelList() {
        return list;
    }

    public void addItems(List<ECaseSimpleModel> emergencyCaseModelList) {
        // Reached only when null was passed in earlier. All new items are then reported as
        // inserted from position 0.
        if (list == null) {
            this.list = emergencyCaseModelList;
            notifyItemRangeInserted(0, emergencyCaseModelList.size());
        } else {
            // oldList keeps the current list for the diff callback, because this.list is replaced
            // before the updates are sent.
            final List<ECaseSimpleModel> oldList = list;
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return emergencyCaseModelList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    ECaseSimpleModel ecm1 = oldList.get(oldItemPosition);
                    ECaseSimpleModel ecm2 = emergencyCaseModelList.get(newItemPosition);
                    // Rows match when both are non-null and share a global guid. A null entry
                    // never matches, so it is treated as removed and re-inserted.
                    return ecm1 != null && ecm2 != null &&
                            ecm1.getGlobal_guid().equals(ecm2.getGlobal_guid());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    ECaseSimpleModel ecm1 = oldList.get(oldItemPosition);
                    ECaseSimpleModel ecm2 = emergencyCaseModelList.get(newItemPosition);
                    // A matched row whose contents differ is rebound in place. For example, old
                    // [a, b] and new [b2, c], where b2 shares b's guid, give: a removed, b rebound
                    // if b2 is not equal to b, c inserted.
                    return ecm1 != null && ecm2 != null &&
                            ecm1.equals(ecm2);
                }
            });
            // The list must be swapped before dispatching, because the RecyclerView reads the item
            // count and binds rows against the new list as soon as it receives the updates.
            this.list = emergencyCaseModelList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Gives the same swipe-layout id for every position.
        return R.id.swipe_layout;
    }

    class RecyclerViewHolder extends ECaseHolderNew {

        private String guid;

        RecyclerViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(ECaseSimpleModel model, CaseListMvpPresenter<CaseListMvpView> mPresenter) {
            super.setData(model, mPresenter);
            // The guid is kept for retry and also stored as the row's tag, which onClick reads.
            guid = model.getGlobal_guid();
            itemView.setTag(guid);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void retry() {
            mPresenter.retry(guid);
        }

        @Override
        public void onClick(View v) {
            // The tag is null until the first setData, so a click before binding does nothing.
            if (itemView.getTag() != null) {
                mPresenter.viewCase(itemView.getTag().toString());
            }
        }


        private void setListener(View view) {
            view.setOnClickListener(this);
        }

        @Override
        public boolean needSync(ECaseSimpleModel ecs) {
            return ecs.needSync();
        }
    }

}
