package com.alsavik.android.ui.custom.recyclerview;

import com.alsavik.android.common.Pair;

/**
 * Label/value row; a checked pair shows its value as a phone link.
 */
public class PairDecorator implements IRecyclerViewDecorator {
    /**
     * Key is the label, value the shown text; fixed here.
     */
    private final Pair<String, String> pair;

    public PairDecorator(Pair<String, String> pair) {
        this.pair = pair;
    }

    public Pair<String, String> getPair() {
        return pair;
    }
}
