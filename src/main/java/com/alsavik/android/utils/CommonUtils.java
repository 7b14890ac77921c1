package com.alsavik.android.utils;

import java.util.Calendar;

public class CommonUtils {

    /**
     * A copy of the calendar at the start of its day.
     */
    public static Calendar trunc(Calendar calendar) {
        // Cloned so the caller's calendar is left unchanged.
        Calendar result = (Calendar) calendar.clone();
        // HOUR_OF_DAY rather than HOUR, so afternoon times also drop to midnight.
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }
}
