package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the codecrafters SortableTableView library (not served by any registry here): the
 * header cells of a TableView, one bold text per column.
 */
public class SimpleTableHeaderAdapter {

    private final Context context;
    private final String[] headers;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        this.context = context;
        this.headers = headers;
    }

    public View getHeaderView(int column, ViewGroup parent) {
        TextView view = SimpleTableDataAdapter.cell(context, column < headers.length ? headers[column] : "");
        view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }
}
