package com.alsavik.android.ui.media;

import com.zhihu.matisse.filter.Filter;

/**
 * Gallery picker rule on GIF size (minimum width and height in pixels, maximum bytes); the picker
 * stand-in accepts filters without applying them, so the limits are not kept.
 */
public class GifSizeFilter extends Filter {

    /**
     * The three limits are taken and dropped; nothing reads them.
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
    }
}
