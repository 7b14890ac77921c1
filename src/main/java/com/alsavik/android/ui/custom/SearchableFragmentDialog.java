/*
 * Shows the parent SearchableListDialog's items in a RecyclerView, filtered by a search field, and
 * hands a tapped item, or null from the clear button, back to the dialog's picked. The shown list
 * is rebuilt by search on each text change and is the adapter's only data, so the rows follow the
 * last filter. The parent fragment must be a SearchableListDialog, since onCreateView casts it.
 */
package com.alsavik.android.ui.custom;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alsavik.android.R;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.SearchableListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of a SearchableListDialog: a search field filtering the dialog's items by their text
 * (case-insensitive), a list to pick from and a button that clears the selection.
 */
public class SearchableFragmentDialog extends BaseFragment {

    /**
     * Items matching the current filter, in the dialog's order.
     */
    private final List<Object> shown = new ArrayList<>();
    private SearchableListDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.searchable_fragment_dialog, container, false);
        getAppComponent().inject(this);
        // Must be set before search runs, since search reads the dialog's items.
        dialog = (SearchableListDialog) getParentFragment();
        RecyclerView list = view.findViewById(R.id.r_recyclerview);
        list.setAdapter(adapter);
        // Any string contains the empty text, so the list starts with every item.
        search("");
        ((EditText) view.findViewById(R.id.picker_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters with the whole current text after each edit.
                search(s.toString());
            }
        });
        view.findViewById(R.id.searchable_clear).setOnClickListener(v -> dialog.picked(null));
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    private void search(String text) {
        shown.clear();
        for (Object item : dialog.getItems()) {
            // A substring test on String.valueOf of each item with both sides lower-cased, e.g.
            // "AB" matches "Tab"; a null item is tested as "null".
            if (String.valueOf(item).toLowerCase().contains(text.toLowerCase())) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = shown.get(position);
            ((TextView) holder.itemView).setText(String.valueOf(item));
            // Set on each bind, so a recycled row picks the item now bound to it.
            holder.itemView.setOnClickListener(v -> dialog.picked(item));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    };
}
