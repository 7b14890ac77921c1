/*
 * Immutable wrapper around one value of type T, fixed at construction.
 */
package com.alsavik.android.utils.actions;

public class SubmitEvent<T> {

  private final T value;

  public SubmitEvent(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }

}
