/*
 * Shows a searchable pick list in a Material dialog, where each Pair's value is the label and its
 * checked flag the selection. Typing in the search box filters the rows case-insensitively.
 * Toggling a row writes the checked flag straight onto the caller's Pair objects, because the
 * adapter copies only the lists, not the pairs. In single-choice mode checking one row unchecks
 * the rows with other keys. The runnable runs only on confirm and should read the checked flags
 * from its own data list; cancelling leaves the flags as toggled.
 */
package com.alsavik.android.ui.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.common.Pair;

import java.util.ArrayList;
import java.util.List;

public class CommonChooser {

    /**
     * Single-choice overload, rendered with radio buttons.
     */
    public static <T> void createDialog(Context context, List<Pair<T, String>> data, String title, Runnable runnable) {

        createDialog(context, data, title, false, runnable);

    }

    public static <T> void createDialog(Context context, List<Pair<T, String>> data, String title, boolean multiSelection, Runnable runnable) {

        View pickerView = LayoutInflater.from(context).inflate(R.layout.search_picker, null, false);
        EditText pickerSearch = pickerView.findViewById(R.id.picker_search);

        RecyclerView pickerRecyclerView = pickerView.findViewById(R.id.r_recyclerview);

        new MaterialDialog.Builder(context)
                .title(title)
                .autoDismiss(true)
                .onAny((dialog, which) -> {
                    // Any button press dismisses the dialog through autoDismiss, but only the
                    // positive one runs the callback; its failures are printed and swallowed so
                    // they cannot escape the dialog's click handling.
                    if (which.equals(DialogAction.POSITIVE)) {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                })
                .customView(pickerView, false)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .build()
                .show();


        ChooseAdapter<T> chooseAdapter = new ChooseAdapter<>(data, multiSelection);

        // Refilters on every edit; an empty query matches every label because contains("") is
        // true, which restores the full list.
        pickerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                chooseAdapter.search(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });


        pickerRecyclerView.setAdapter(chooseAdapter);

    }

    static class ChooseAdapter<T> extends RecyclerView.Adapter<ChooseAdapterHolder<T>> {

        /**
         * allData keeps every entry for filtering and for the single-choice reset; currentData is
         * the filtered list the RecyclerView shows.
         */
        private final List<Pair<T, String>> allData;
        private final List<Pair<T, String>> currentData;
        private final boolean multiChoice;

        public ChooseAdapter(List<Pair<T, String>> data, boolean multiChoice) {

            this.allData = new ArrayList<>(data);
            this.currentData = new ArrayList<>(data);

            this.multiChoice = multiChoice;

        }

        @Override
        public ChooseAdapterHolder<T> onCreateViewHolder(ViewGroup viewGroup, int i) {

            CompoundButton button;

            if (multiChoice) {
                button = new CheckBox(viewGroup.getContext());
            } else {
                button = new RadioButton(viewGroup.getContext());
            }

            // The second argument is the view type, which is 0 unless getItemViewType is
            // overridden, so the holder is first filled with the top visible entry and then
            // rebound to its real row in onBindViewHolder.
            return new ChooseAdapterHolder<>(button, this.currentData.get(i), this);

        }

        @Override
        public void onBindViewHolder(ChooseAdapterHolder<T> chooseAdapterHolder, int i) {

            chooseAdapterHolder.setValue(currentData.get(i));

        }

        @Override
        public int getItemCount() {
            return currentData.size();
        }

        /**
         * In single-choice mode unchecks every entry whose key differs from the clicked one,
         * including entries hidden by the current filter, then redraws. For example, with keys A,
         * B and C and A checked, clicking B leaves only B checked. Multi-choice needs no redraw
         * since the button already shows its own state.
         */
        public <T> void notifyItemChanged(Pair<T, String> item) {

            if (!multiChoice) {
                for (Pair data : this.allData) {
                    if (!data.getKey().equals(item.getKey())) {
                        data.setChecked(false);
                    }
                }
                notifyDataSetChanged();
            }


        }

        public void search(String value) {
            this.currentData.clear();
            for (Pair<T, String> data : allData) {
                if (data.getValue().toLowerCase().contains(value.toLowerCase())) {
                    currentData.add(data);
                }
            }
            this.notifyDataSetChanged();
        }
    }


    static class ChooseAdapterHolder<T> extends RecyclerView.ViewHolder {

        private final CompoundButton button;

        private final ChooseAdapter chooseAdapter;

        /**
         * True while setValue writes to the button, so the listener ignores programmatic changes;
         * without it, binding a checked row in single-choice mode would uncheck the other entries
         * and call notifyDataSetChanged while the RecyclerView is binding.
         */
        private boolean settingValue = false;

        public ChooseAdapterHolder(CompoundButton b, Pair<T, String> data, ChooseAdapter chooseAdapter) {
            super(b);

            this.button = b;
            this.chooseAdapter = chooseAdapter;

            this.setValue(data);

            this.button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (settingValue) {
                        return;
                    }
                    // The tag is the Pair currently bound, so a recycled button updates the row it
                    // now shows.
                    Pair<T, String> pair = (Pair<T, String>) compoundButton.getTag();
                    if (pair == null) {
                        return;
                    }
                    pair.setChecked(b);

                    chooseAdapter.notifyItemChanged(pair);

                }
            });
        }

        private void setValue(Pair<T, String> data) {

            settingValue = true;

            try {
                button.setTag(data);
                button.setText(data.getValue());
                button.setChecked(data.isChecked());
            } finally {
                settingValue = false;
            }
        }


    }
}
