/*
 * Pairs a worker's id with a display name; toString gives only the name, while the id stays
 * reachable through getWorkerId.
 */
package com.alsavik.android.api.model.workorders.listTypes;

public class WorkerShortDTO {
    private String fullWorkerName;
    private Long workerId;


    public void setFullWorkerName(String fullWorkerName) {
        this.fullWorkerName = fullWorkerName;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public String getFullWorkerName() {
        return fullWorkerName;
    }

    @Override
    public String toString() {
        // Returns null until a name is set.
        return fullWorkerName;
    }
}
