/*
 * Carries the key data of one emergency case: its global guid, a remote numeric id and its
 * synchronization state, read and written through plain getters and setters. It implements
 * Serializable, so instances can pass through Java serialization.
 */
package com.alsavik.android.db;

import com.alsavik.android.api.model.SynchronizationState;

import java.io.Serializable;

public class EmergencyCaseKeys implements Serializable {
    private String global_guid;
    private Long remotel_id;
    private SynchronizationState status;

    public String getGlobal_guid() {
        return global_guid;
    }

    public void setGlobal_guid(String global_guid) {
        this.global_guid = global_guid;
    }

    public Long getRemotel_id() {
        return remotel_id;
    }

    public void setRemotel_id(Long remotel_id) {
        this.remotel_id = remotel_id;
    }

    public SynchronizationState getStatus() {
        return status;
    }

    public void setStatus(SynchronizationState status) {
        this.status = status;
    }
}
