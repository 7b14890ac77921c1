package de.codecrafters.tableview.listeners;

/**
 * Stand-in for the codecrafters SortableTableView library (not served by any registry here):
 * told of a long click on a data row; returns whether it handled it.
 */
public interface TableDataLongClickListener<T> {

    boolean onDataLongClicked(int rowIndex, T clickedData);
}
