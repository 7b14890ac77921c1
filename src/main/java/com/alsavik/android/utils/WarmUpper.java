/*
 * Holds one method, warmUp, whose body is empty and does nothing.
 */
package com.alsavik.android.utils;

public class WarmUpper {

  public void warmUp() {
  }

}
