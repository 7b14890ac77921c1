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
     * Maps true to 0 and false to 1, which is the inverse of toBoolean. So a round trip through
     * toLong and then toBoolean flips the value.
     */
    public static int toLong(boolean value) {
        return value ? 0 : 1;
    }
}
