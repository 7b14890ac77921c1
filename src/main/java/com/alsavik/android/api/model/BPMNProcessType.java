/*
 * Maps each work-order process to the fixed numeric id the server uses, from 1 for INSPECTION to 5
 * for CUSTOMER_VISITS.
 */
package com.alsavik.android.api.model;

/**
 * The server's work-order processes, by bpmnProcessId.
 */
public enum BPMNProcessType {
    INSPECTION(1L),
    MINOR_REPAIR(2L),
    COMPLICATED_REPAIR(3L),
    METROLOGY(4L),
    CUSTOMER_VISITS(5L);

    private final Long id;

    BPMNProcessType(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
