/*
 * Immutable list entry carrying only the text of a section-title row, fixed in the constructor.
 */
package com.alsavik.android.ui.custom.recyclerview;

/**
 * Section title row.
 */
public class DividerDecorator implements IRecyclerViewDecorator {
    private final String text;

    public DividerDecorator(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
