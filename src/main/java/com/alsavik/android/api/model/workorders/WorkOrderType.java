/*
 * Links each numeric work-order type id to a constant and its BPMN process type, and find turns an
 * id back into a constant.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.BPMNProcessType;

public enum WorkOrderType {
    INSPECTION(1, BPMNProcessType.INSPECTION),
    MINOR(2, BPMNProcessType.MINOR_REPAIR),
    COMPLICATED(3, BPMNProcessType.COMPLICATED_REPAIR),
    METROLOGY(4, BPMNProcessType.METROLOGY),
    CUSTOMER_VISITS(5, BPMNProcessType.CUSTOMER_VISITS);

    final long id;
    final BPMNProcessType bpmnProcess;

    WorkOrderType(long id, BPMNProcessType bpmnProcess) {
        this.id = id;
        this.bpmnProcess = bpmnProcess;
    }

    /**
     * Scans all five constants in turn, so find(3) gives COMPLICATED; an unknown id such as 9
     * returns null rather than throwing.
     */
    public static WorkOrderType find(long id) {
        for (WorkOrderType type : WorkOrderType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public BPMNProcessType getBpmnProcess() {
        return bpmnProcess;
    }
}
