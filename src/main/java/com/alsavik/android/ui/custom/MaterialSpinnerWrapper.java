/*
 * Wraps a MaterialSpinner around an ArrayAdapter of dictionary items and turns the spinner's raw
 * selection callbacks into item-level listener calls, passing the listener the spinner position
 * minus one, so -1 stands for the hint. One field, settledPosition, is shared by the callback path
 * (selected) and the code paths (select, clearValue, resetInitial), and a callback that repeats it
 * is dropped. With notify off, select marks the target position as settled before moving the
 * spinner, so the spinner's later callback for that move is swallowed even if notify is back on by
 * then.
 */
package com.alsavik.android.ui.custom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.domain.dictionary.DictionaryHolder;

import java.util.ArrayList;
import java.util.List;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Fills a MaterialSpinner with dictionary items and reports selections by item. Position 0 of the
 * spinner is its hint, i.e. no selection. Selections made in code while notifications are off are
 * taken silently; B is the type of a value kept aside until its item arrives.
 */
public class MaterialSpinnerWrapper<A extends Dictionary, B> {

    /**
     * position is the spinner position minus one, so the first adapter item is 0 and the hint is
     * -1.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, Dictionary selectedItem, MaterialSpinnerWrapper wrapper);
    }

    private final MaterialSpinner spinner;
    private final ArrayAdapter<A> adapter;
    private OnItemSelectedListener listener;
    /**
     * When false the listener is not called, and select records its target as settled so the
     * pending callback for it is dropped.
     */
    private boolean notify = true;
    /**
     * The spinner position last reported (or taken silently); a callback for it is not reported.
     */
    private int settledPosition = 0;
    private B temporaryValue;
    private List<String> dependencyNames;
    private String name;

    public MaterialSpinnerWrapper(MaterialSpinner spinner) {
        this(spinner, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public MaterialSpinnerWrapper(MaterialSpinner spinner, int dictionaryType, DictionaryHolder dictionaryHolder) {
        this(spinner, (List<A>) dictionaryHolder.getDictionaries(dictionaryType));
    }

    public MaterialSpinnerWrapper(MaterialSpinner spinner, List<A> items) {
        this.spinner = spinner;
        // A modifiable copy, so clear and addAll in setNewItems work even when the caller passed
        // an unmodifiable list, and later changes to that list do not reach the adapter; null
        // becomes an empty list.
        this.adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item,
                items == null ? new ArrayList<>() : new ArrayList<>(items));
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Handled like choosing the hint.
                selected(0);
            }
        });
    }

    /**
     * Drops a callback for the settled position: after setSelectedItem("7") with notify off moved
     * the spinner to 3, the callback for 3 returns here without reaching the listener.
     */
    private void selected(int position) {
        if (position == settledPosition) {
            return;
        }
        settledPosition = position;
        if (notify && listener != null) {
            listener.onItemSelected(position - 1, getSelectedItem(), this);
        }
    }

    private void select(int position) {
        if (!notify) {
            settledPosition = position;
        }
        spinner.setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void removeItemSelectedListener() {
        this.listener = null;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public static void disableNotifications(MaterialSpinnerWrapper... wrappers) {
        for (MaterialSpinnerWrapper wrapper : wrappers) {
            wrapper.setNotify(false);
        }
    }

    public static void enableNotifications(MaterialSpinnerWrapper... wrappers) {
        for (MaterialSpinnerWrapper wrapper : wrappers) {
            wrapper.setNotify(true);
        }
    }

    /**
     * Takes the current selection as the initial one, so it is not reported as a change.
     */
    public void resetInitial() {
        settledPosition = spinner.getSelectedItemPosition();
    }

    public void toInitial() {
        resetInitial();
    }

    /**
     * Selects the item with this id; null or an unknown id selects nothing.
     */
    public void setSelectedItem(Long id) {
        setSelectedItem(id == null ? null : id.toString());
    }

    /**
     * Items are searched in adapter order; a match at adapter index i selects spinner position i +
     * 1, e.g. index 2 gives position 3, and no match leaves 0, the hint.
     */
    public void setSelectedItem(String id) {
        int position = 0;
        for (int i = 0; id != null && i < adapter.getCount(); i++) {
            if (id.equals(adapter.getItem(i).getId())) {
                position = i + 1;
                break;
            }
        }
        select(position);
    }

    @SuppressWarnings("unchecked")
    public A getSelectedItem() {
        return (A) spinner.getItemAtPosition(spinner.getSelectedItemPosition());
    }

    /**
     * Null when no item is at the selected position; getLongId does the same.
     */
    public String getId() {
        A item = getSelectedItem();
        return item == null ? null : item.getId();
    }

    public Long getLongId() {
        A item = getSelectedItem();
        return item == null ? null : item.longIdValue();
    }

    /**
     * Replaces the items and clears the selection; with notifyChange the listener hears of it.
     */
    public void setNewItems(List<A> items, boolean notifyChange) {
        // Changing the adapter notifies the spinner; clearValue then moves it to the hint with 0
        // already settled, so the listener hears of it only through notifyChange.
        adapter.clear();
        if (items != null) {
            adapter.addAll(items);
        }
        clearValue(notifyChange);
    }

    public void cleanItems(boolean notifyChange) {
        setNewItems(null, notifyChange);
    }

    public void clearValue(boolean notifyChange) {
        // Set before setSelection so the callback for 0 is dropped; the listener is called
        // directly instead, with -1 and null, only when both notifyChange and notify are true.
        settledPosition = 0;
        spinner.setSelection(0);
        if (notifyChange && notify && listener != null) {
            listener.onItemSelected(-1, null, this);
        }
    }

    public MaterialSpinner getSpinner() {
        return spinner;
    }

    public B getTemporaryValue() {
        return temporaryValue;
    }

    public void setTemporaryValue(B temporaryValue) {
        this.temporaryValue = temporaryValue;
    }

    public List<String> getDependencyNames() {
        return dependencyNames;
    }

    public void setDependencyNames(List<String> dependencyNames) {
        this.dependencyNames = dependencyNames;
    }

    public void setName(String name) {
        this.name = name;
    }
}
