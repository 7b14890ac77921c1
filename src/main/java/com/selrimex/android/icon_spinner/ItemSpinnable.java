/*
 * Contract for list items that supply an icon drawable, a title, a subtitle and a color int.
 */
package com.selrimex.android.icon_spinner;

import android.graphics.drawable.Drawable;

public interface ItemSpinnable {

    Drawable getIconDrawable();

    String getTitle();

    String getSubtitle();

    int getColor();

}
