/*
 * Stores a SynchronizationState as its ordinal and reads it back through
 * SynchronizationState.valueOf(int); a null state is stored as 0.
 */
package com.alsavik.android.db.converters;

import com.alsavik.android.api.model.SynchronizationState;

public class SynchronizationStateTypeConverter {
    public static SynchronizationState to(int value) {
        return SynchronizationState.valueOf(value);
    }

    public static int from(SynchronizationState value) {
        return value == null ? 0 : value.ordinal();
    }
}
