package com.alsavik.android.db.converters;

/**
 * Helpers that convert between Boolean and int.
 */
public class BooleanTypeConverter {
    public static boolean toSimple(Boolean value) {
        // Null is treated as false.
        return value == null ? false : value;
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /**
     * Maps true to 1 and false to 0, which matches toBoolean. So a round trip through
     * toLong and then toBoolean keeps the value.
     */
    public static int toLong(boolean value) {
        return value ? 1 : 0;
    }
}
