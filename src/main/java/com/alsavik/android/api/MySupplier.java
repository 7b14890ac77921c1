/*
 * Supplier producing a value with no input.
 */
package com.alsavik.android.api;

public interface MySupplier<T> {
    T get();
}
