/*
 * Contract for a form check: validate returns true when input passes.
 */
package com.alsavik.android.ui.common;

public interface IValidator {
    public boolean validate();
}
