/*
 * A row carrying one source identifier, which DecoratorAdapter's map holder passes to its map
 * helper to draw a point graphic.
 */
package com.alsavik.android.ui.custom.recyclerview;

import com.alsavik.android.api.model.CmSourceIdentifier;

public class MapDecoration implements IRecyclerViewDecorator {
    private final CmSourceIdentifier sourceIdentifier;

    public MapDecoration(CmSourceIdentifier sourceIdentifier) {
        this.sourceIdentifier = sourceIdentifier;
    }

    public CmSourceIdentifier getSourceIdentifier() {
        return sourceIdentifier;
    }
}
