/*
 * Marker type for adapter rows; its constants are DecoratorAdapter's view type codes.
 */
package com.alsavik.android.ui.custom.recyclerview;

public interface IRecyclerViewDecorator {
    public final static int PAIR = 0;
    public final static int DIVIDE = 1;
    public final static int IMAGES = 2;
    public final static int MAP = 3;
}
