package com.alsavik.android.ui.common;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavik.android.R;
import com.alsavik.android.ui.custom.SearchableFragmentDialog;

import java.util.List;

/**
 * Dialog around a SearchableFragmentDialog: pick one of the items by searching their text. The
 * item list is shared with the caller, who may refill it before each show.
 */
public class SearchableListDialog extends DialogFragment {

    public interface SearchableItem {
        void onSearchableItemClicked(Object item, int position);

        void clear();
    }

    /**
     * This is the caller's list itself, not a copy. A refill by the caller shows up in the next
     * search and in the position reported on a pick.
     */
    private List items;
    private SearchableItem listener;
    private String title;

    public static SearchableListDialog newInstance(List items) {
        SearchableListDialog dialog = new SearchableListDialog();
        dialog.items = items;
        return dialog;
    }

    public void setOnSearchableItemClickListener(SearchableItem listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List getItems() {
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(title);
        View view = inflater.inflate(R.layout.searchable_list_dialog, container, false);
        // Adds the search fragment only once. After recreation the child fragment manager already
        // holds the restored one.
        if (getChildFragmentManager().findFragmentById(R.id.searchable_container) == null) {
            // commitNow makes the child exist before the view is returned.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.searchable_container, new SearchableFragmentDialog())
                    .commitNow();
        }
        return view;
    }

    /**
     * Reports the pick (null item: the selection was cleared) and closes.
     */
    public void picked(Object item) {
        if (listener != null) {
            if (item == null) {
                listener.clear();
            } else {
                // The position is the first index of an equal item, or -1 if the list no longer
                // holds it.
                listener.onSearchableItemClicked(item, items.indexOf(item));
            }
        }
        // Closes after reporting, also when no listener is set.
        dismiss();
    }
}
