/*
 * Outcome tags attached to each SyncDataResponse posted on the sync bus.
 */
package com.alsavik.android.domain;

public enum SyncResponseEventType {
    INITIAL,
    SUCCESS,
    FAILED
}
