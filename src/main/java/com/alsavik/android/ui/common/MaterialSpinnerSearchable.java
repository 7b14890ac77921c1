/*
 * Spinner that replaces its own drop-down with a SearchableListDialog. Every touch is consumed; on
 * finger-up the adapter's items are copied into _items and the dialog is shown with the spinner's
 * hint as its title. Picking an item in the dialog maps it back to a spinner position, and clear
 * resets the selection to position 0.
 */
package com.alsavik.android.ui.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinnerSearchable extends MaterialSpinner implements View.OnTouchListener,
        SearchableListDialog.SearchableItem {

    /**
     * Cleared and refilled in place on each open rather than replaced, so it stays the same list
     * object handed to the dialog in init.
     */
    List _items = new ArrayList();
    private SearchableListDialog _searchableListDialog;

    public MaterialSpinnerSearchable(Context context) {
        super(context);
        init();
    }

    public MaterialSpinnerSearchable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialSpinnerSearchable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        _searchableListDialog = SearchableListDialog.newInstance(_items);
        _searchableListDialog.setOnSearchableItemClickListener(this);
        setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Ignores touches while the dialog is already attached, so the same fragment is not shown
        // twice.
        if (_searchableListDialog.isAdded()) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getAdapter() != null) {
                _items.clear();
                for (int i = 0; i < getAdapter().getCount(); i++) {
                    _items.add(getAdapter().getItem(i));
                }
                _searchableListDialog.setTitle(getHint() == null ? null : getHint().toString());
                // Needs an AppCompatActivity somewhere in the context chain; scanForActivity
                // returns null otherwise.
                _searchableListDialog.show(scanForActivity(getContext()).getSupportFragmentManager(), "TAG");
            }
        }
        return true;
    }

    @Override
    public void onSearchableItemClicked(Object item, int position) {
        // Offset by one from the _items index; e.g. the item at index 2 selects position 3, and an
        // item not found gives -1 + 1 = 0, the same position clear uses.
        setSelection(_items.indexOf(item) + 1);
    }

    @Override
    public void clear() {
        setSelection(0);
    }

    private AppCompatActivity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof AppCompatActivity)
            return (AppCompatActivity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }
}
