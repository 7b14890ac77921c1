/*
 * Function mapping one value to a result.
 */
package com.alsavik.android.api;

public interface MyFunction<T, R> {
    R apply(T t);
}
