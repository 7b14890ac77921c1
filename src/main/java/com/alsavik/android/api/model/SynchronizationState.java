/*
 * Four-stage sync status; valueOf(int) turns a stored ordinal back into a constant, so 3 gives
 * ERROR and any other value, such as -1 or 4, falls back to INITIAL.
 */
package com.alsavik.android.api.model;

public enum SynchronizationState {
    INITIAL,
    STARTED,
    SUCCEED,
    ERROR;
    public static SynchronizationState valueOf(int id){
        for (SynchronizationState type : values()) {
            if (type.ordinal() == id) {
                return type;
            }
        }
        return INITIAL;
    }
}
