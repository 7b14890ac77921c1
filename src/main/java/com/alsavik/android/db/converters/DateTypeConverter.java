/*
 * Converts between Date and epoch milliseconds held as a Long, and passes null through unchanged
 * in both directions.
 */
package com.alsavik.android.db.converters;

import java.util.Date;

public class DateTypeConverter {
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toLong(Date value) {
        return value == null ? null : value.getTime();
    }
}
