/*
 * Priority levels 500 apart for queued jobs: LOW is 0, MID is 500 and HIGH is 1000.
 */
package com.alsavik.android.domain.jobs;

public class JobPriority {

    public static final int LOW = 0;
    public static final int MID = LOW + 500;
    public static final int HIGH = MID + 500;

}
