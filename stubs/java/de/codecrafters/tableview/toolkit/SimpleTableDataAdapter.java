package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the codecrafters SortableTableView library (not served by any registry here): the
 * data rows of a TableView, one text cell per column of each String[] row.
 */
public class SimpleTableDataAdapter extends ArrayAdapter<String[]> {

    public SimpleTableDataAdapter(Context context, String[][] data) {
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        for (String value : getItem(position)) {
            row.addView(cell(getContext(), value), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }
}
