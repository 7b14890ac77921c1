package com.alsavik.android.api;

/**
 * Number of tasks in the local list and how many of them are new.
 */
public class TaskCount {
    private final int count;
    private final int newCount;

    /**
     * Both values are fixed at construction and cannot change afterwards.
     */
    public TaskCount(int count, int newCount) {
        this.count = count;
        this.newCount = newCount;
    }

    public int getCount() {
        return count;
    }
}
