package com.alsavik.android.ui.task;

import java.util.Map;
import java.util.Objects;

/**
 * Dispatch choices of a task (company, worker or brigade, case type), kept across re-created
 * dispatch views and sent with the task variables.
 */
public class DispacheCaseModel {

    private String emergencyCaseTypeId;
    /**
     * The case type the task came with; putMapParams compares the current one against it.
     */
    private String oldEmergencyCaseTypeId;
    private String companyId;
    private String workerBrigadeId;
    /**
     * True when workerBrigadeId was picked from the brigade list, false for the worker list.
     */
    private boolean workerBrigade;

    public DispacheCaseModel setEmergencyCaseTypeId(String emergencyCaseTypeId) {
        this.emergencyCaseTypeId = emergencyCaseTypeId;
        return this;
    }

    public DispacheCaseModel setOldEmergencyCaseTypeId(String oldEmergencyCaseTypeId) {
        this.oldEmergencyCaseTypeId = oldEmergencyCaseTypeId;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getWorkerBrigadeId() {
        return workerBrigadeId;
    }

    public void setWorkerBrigadeId(String workerBrigadeId) {
        this.workerBrigadeId = workerBrigadeId;
    }

    public boolean isWorkerBrigade() {
        return workerBrigade;
    }

    public void setWorkerBrigade(boolean workerBrigade) {
        this.workerBrigade = workerBrigade;
    }

    /**
     * The worker or brigade goes under the name of the list it was picked from; the case type is
     * sent only when it was changed.
     */
    public void putMapParams(Map<String, Object> map) {
        map.put("companies", companyId);
        // Only one of the two keys is written; the other keeps whatever the map already held.
        map.put(workerBrigade ? "brigades" : "workers", workerBrigadeId);
        // Objects.equals treats two nulls as equal, so an unset type with no old value is not sent
        // either.
        if (!Objects.equals(emergencyCaseTypeId, oldEmergencyCaseTypeId)) {
            map.put("emergency_case_type_id", emergencyCaseTypeId);
        }
    }
}
