package com.alsavik.android.api.model;

import java.util.Date;

/**
 * Task entry belonging to an emergency case, with process, offline and work order data.
 */
public class EmergencyCaseTaskModel {

    private String globalId = null;
    private String emergencyCaseId = null;
    private String emergencyCaseCode = null;
    private String typeName = null;
    private String processId = null;
    private String processType = null;
    private Boolean allowOfflineMode = null;
    private Boolean offlineMode = null;
    private Date createTime = null;
    private String requestSource = null;
    private Integer colorValue = null;
    private Long processDefinitionId = null;
    private Long workOrderId = null;
    private String workOrderCode = null;
    private Boolean isWorkOrderType = null;

    /**
     * GUID of the Case that this Task belongs to.
     *
     * @return globalId
     **/

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    /**
     * Identification number of the Case that this Task belongs to.
     *
     * @return emergencyCaseId
     **/

    public String getEmergencyCaseId() {
        return emergencyCaseId;
    }

    public void setEmergencyCaseId(String emergencyCaseId) {
        this.emergencyCaseId = emergencyCaseId;
    }

    /**
     * Case code of the Case that this Task belongs to.
     *
     * @return emergencyCaseCode
     **/

    public String getEmergencyCaseCode() {
        return emergencyCaseCode;
    }

    public void setEmergencyCaseCode(String emergencyCaseCode) {
        this.emergencyCaseCode = emergencyCaseCode;
    }

    /**
     * Name of Emergency Case Type.
     *
     * @return typeName
     **/

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Emergency process id
     *
     * @return processId
     **/

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Emergency process type
     *
     * @return processType
     **/

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    /**
     * True, if process can be executed in offline mode.
     *
     * @return allowOfflineMode
     **/

    public Boolean getAllowOfflineMode() {
        return allowOfflineMode;
    }

    public void setAllowOfflineMode(Boolean allowOfflineMode) {
        this.allowOfflineMode = allowOfflineMode;
    }

    /**
     * True, if process is in offline mode.
     *
     * @return offlineMode
     **/

    public Boolean getOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(Boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * Time, when Task was created.
     *
     * @return createTime
     **/

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * External Source if Task is created by external system.
     *
     * @return requestSource
     **/

    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Color value
     *
     * @return colorValue
     **/

    public Integer getColorValue() {
        return colorValue;
    }

    public void setColorValue(Integer colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Id of the process definition that runs this task.
     */
    public Long getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(Long processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    /**
     * @return workOrderId
     **/

    public Long getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Long workOrderId) {
        this.workOrderId = workOrderId;
    }

    /**
     * @return workOrderCode
     **/

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    /**
     * If true, this Emergency Case Task is related to Order group (workgroup).
     *
     * @return isWorkOrderType
     **/

    public Boolean getWorkOrderType() {
        // May return null when the type is unknown, so unboxing directly can throw.
        return isWorkOrderType;
    }

    public void setWorkOrderType(Boolean workOrderType) {
        isWorkOrderType = workOrderType;
    }
}
