package de.codecrafters.tableview;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.codecrafters.tableview.listeners.TableDataLongClickListener;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the codecrafters SortableTableView library (not served by any registry here): a
 * header row over a list of data rows, with long-click listeners that get the row index and data.
 */
public class TableView<T> extends LinearLayout {

    private final LinearLayout header;
    private final ListView rows;
    private final List<TableDataLongClickListener<T>> longClickListeners = new ArrayList<>();
    private SimpleTableHeaderAdapter headerAdapter;
    private int columnCount;

    /**
     * This stub has only this constructor, so a layout cannot inflate the view, because inflating
     * calls a Context-and-AttributeSet constructor. The library's TableView does have constructors
     * that take an AttributeSet.
     */
    public TableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        rows = new ListView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rows.setOnItemLongClickListener((parent, view, position, id) -> {
            boolean handled = false;
            for (TableDataLongClickListener<T> listener : new ArrayList<>(longClickListeners)) {
                handled |= listener.onDataLongClicked(position, (T) parent.getItemAtPosition(position));
            }
            return handled;
        });
    }

    public void setHeaderAdapter(SimpleTableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        fillHeader();
    }

    public void setHeaderBackgroundColor(int color) {
        header.setBackgroundColor(color);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        fillHeader();
    }

    public void setDataAdapter(ArrayAdapter<T> dataAdapter) {
        rows.setAdapter(dataAdapter);
    }

    public void addDataLongClickListener(TableDataLongClickListener<T> listener) {
        longClickListeners.add(listener);
    }

    private void fillHeader() {
        header.removeAllViews();
        if (headerAdapter == null) return;
        for (int i = 0; i < columnCount; i++) {
            header.addView(headerAdapter.getHeaderView(i, header), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
