/*
 * Pairs a sync event type with its payload for delivery on SyncRxBus relays.
 */
package com.alsavik.android.domain;

public class SyncDataResponse<T> {

    public final SyncResponseEventType eventType;

    public final T value;

    public SyncDataResponse(SyncResponseEventType eventType, T value) {
        this.eventType = eventType;
        this.value = value;
    }

}
