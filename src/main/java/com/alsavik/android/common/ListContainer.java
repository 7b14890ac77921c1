/*
 * Moves items between an initial pool and a current list. add moves an item into the current list,
 * and remove moves it back to the pool.
 */
package com.alsavik.android.common;

import java.util.ArrayList;
import java.util.List;

public class ListContainer<T> {

    private final List<T> currentList = new ArrayList<>();
    private final List<T> initial;

    public ListContainer(final List<T> items) {
        // The list is copied, so add and remove never alter the caller's list.
        this.initial = new ArrayList<>(items);
    }

    public void add(final T item) {
        currentList.add(item);
        // List.remove drops only the first equal element. Adding an item not in the pool still
        // appends it to the current list, which can create duplicates.
        initial.remove(item);
    }

    public void remove(final T item) {
        currentList.remove(item);
        initial.add(item);
    }

    /**
     * Both getters return the internal lists themselves, so changes made through them bypass add
     * and remove.
     */
    public List<T> getCurrentList() {
        return currentList;
    }

    public List<T> getInitial() {
        return initial;
    }

}
