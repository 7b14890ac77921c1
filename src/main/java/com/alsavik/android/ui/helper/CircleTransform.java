package com.alsavik.android.ui.helper;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the loaded image to a circle (list thumbnails).
 */
public class CircleTransform extends CircleCrop {
}
