/*
 * Binds a list of Pair entries to a ListView-style list as plain CheckBox rows, each showing the
 * pair's toString and its checked flag. A click flips the checked flag on the Pair itself, so the
 * list returned by getModelArrayList reflects the user's choices. The row position and Pair are
 * then passed to the optional consumer.
 */
package com.alsavik.android.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.common.Pair;

import java.util.List;

public class CheckListAdapter<K, V> extends ArrayAdapter<Pair<K, V>> {

    private final List<Pair<K, V>> modelArrayList;
    /**
     * Optional; when null, clicks still toggle the model but nothing else is notified.
     */
    private MyConsumer<Pair<Integer, Pair<K, V>>> consumer;

    public CheckListAdapter(Context context, List<Pair<K, V>> modelArrayList) {

        super(context, R.layout.check_list, modelArrayList);
        this.modelArrayList = modelArrayList;

    }

    public List<Pair<K, V>> getModelArrayList() {
        return modelArrayList;
    }

    private class ViewHolder {
        protected CheckBox checkBox;
    }

    public void setConsumer(MyConsumer<Pair<Integer, Pair<K, V>>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            // The row view is the CheckBox itself, so the check_list layout passed to super is not
            // inflated here; the tag holds (position, holder) so a recycled view can give its
            // holder back.
            viewHolder.checkBox = new CheckBox(parent.getContext());
            convertView = viewHolder.checkBox;
            convertView.setTag(new Pair<>(position, viewHolder));

        } else {

            viewHolder = (ViewHolder) ((Pair) convertView.getTag()).getValue();

        }

        final Pair<K, V> k = getItem(position);
        viewHolder.checkBox.setText(k.toString());
        viewHolder.checkBox.setChecked(k.isChecked());
        // Refreshes the tag with the current position, since a recycled CheckBox may have been
        // bound to another row; the click handler reads the position from this tag.
        viewHolder.checkBox.setTag(new Pair<>(position, viewHolder));

        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Pair<Integer, ViewHolder> o = (Pair<Integer, ViewHolder>) view.getTag();
                Integer position = o.getKey();
                Pair<K, V> model = getItem(position);
                if (model == null) {
                    return;
                }
                // Toggles from the model's state, not the box's, so the Pair stays the source of
                // truth; e.g. clicking an unchecked row at position 3 marks it checked and reports
                // (3, pair).
                model.setChecked(!model.isChecked());
                if (consumer != null) {
                    consumer.accept(new Pair<>(position, model));
                }
            }
        });

        return convertView;

    }

}
