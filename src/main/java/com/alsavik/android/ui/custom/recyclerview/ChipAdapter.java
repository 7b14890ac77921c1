/*
 * Shows a list of key/checked pairs as CheckBox rows and writes user toggles back into the pairs.
 * setPairList either inserts the first list or diffs a replacement against the current one. Each
 * holder keeps its bound pair as the CheckBox tag, so the change listener can update that pair in
 * place and report it through the subclass's notifyChanged. A guard flag in the holder stops
 * programmatic binding from being taken for a user toggle.
 */
package com.alsavik.android.ui.custom.recyclerview;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;

import java.util.List;
import java.util.Objects;

/**
 * Provide views to RecyclerView with data from Pair<T,Boolean>.
 */
@SuppressWarnings("unchecked")
public abstract class ChipAdapter<PairViewHolder, T> extends RecyclerView.Adapter<ChipAdapter.PairViewHolder> {
    private final BaseFragment baseFragment;
    private List<Pair<T, Boolean>> pairList = null;

    public ChipAdapter(List<Pair<T, Boolean>> pairList, BaseFragment baseFragment) {
        super();
        this.pairList = pairList;
        this.baseFragment = baseFragment;
    }

    public abstract void notifyChanged(Pair<T, Boolean> pair);

    public void setPairList(List<Pair<T, Boolean>> pairList) {
        if (this.pairList == null) {
            this.pairList = pairList;
            // No previous list: this is the initial loading, so report everything as inserted.
            notifyItemRangeInserted(0, pairList.size());
        } else {
            final List<Pair<T, Boolean>> finalPairList = pairList;
            // Rows are matched only by key, and contents count as equal only for the same pair
            // object, so a new pair for the same key is rebound.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return ChipAdapter.this.pairList.size();
                }

                @Override
                public int getNewListSize() {
                    return finalPairList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return Objects.equals(ChipAdapter.this.pairList.get(oldItemPosition).getKey(), finalPairList.get(newItemPosition).getKey());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return ChipAdapter.this.pairList.get(oldItemPosition) == finalPairList.get(newItemPosition);
                }
            });
            // Swapped only after the diff, because the callback reads the old list through this
            // field; assigning earlier would compare the new list with itself. Example: old [a:k1,
            // b:k2] and new [a, c:k2] give one change at row 1.
            this.pairList = pairList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public PairViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Rows are plain CheckBox views built in code; viewType is not used.
        return new PairViewHolder(this, new CheckBox(viewGroup.getContext()));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(PairViewHolder viewHolder, final int position) {

        if (pairList == null) return;

        if (position < 0 || position > pairList.size() - 1) return;

        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        Pair<T, Boolean> pair = pairList.get(position);
        if (pair == null) {
            return;
        }
        viewHolder.setValue(pair);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return pairList == null ? 0 : pairList.size();
    }

    public static class PairViewHolder<T> extends RecyclerView.ViewHolder {
        private final ChipAdapter chipAdapter;
        private final CheckBox value;
        /**
         * True while setValue runs, so the listener ignores the checked changes that setValue
         * causes.
         */
        private boolean settingValue = false;

        PairViewHolder(ChipAdapter<PairViewHolder, T> chipAdapter, CheckBox itemView) {
            super(itemView);
            this.chipAdapter = chipAdapter;
            this.value = itemView;
            // On a user toggle the bound pair is read from the tag, its value is set to the new
            // state, and then the adapter subclass is told.
            this.value.setOnCheckedChangeListener((compoundButton, b) -> {
                if (settingValue) {
                    return;
                }
                Pair<T, Boolean> tBooleanPair = (Pair<T, Boolean>) value.getTag();
                tBooleanPair.setValue(b);
                chipAdapter.notifyChanged(tBooleanPair);
            });
        }

        public void setValue(Pair<T, Boolean> pair) {
            try {
                settingValue = true;
                // Text is the key's toString trimmed, or null for a missing key; a missing pair or
                // value shows unchecked.
                value.setText(pair == null || pair.getKey() == null ? null : pair.getKey().toString().trim());
                value.setChecked(pair == null || pair.getValue() == null ? false : pair.getValue());
                // Set after setChecked, so during that call the tag still holds the previously
                // bound pair; the flag keeps the listener from writing to it.
                value.setTag(pair);
                value.setFocusable(true);
            } finally {
                // Reset in finally so a throwing setter cannot leave the listener disabled.
                settingValue = false;
            }
        }
    }
}
