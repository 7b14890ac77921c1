/*
 * Callback taking one value and returning nothing.
 */
package com.alsavik.android.api;

public interface MyConsumer<T> {
    void accept(T t);
}
