package com.alsavik.android.ui.base;

/**
 * View model of a list screen.
 */
public class ListViewModel<T> {
}
