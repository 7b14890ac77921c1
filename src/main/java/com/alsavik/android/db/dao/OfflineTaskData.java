/*
 * Plain holder for one offline_data row with getters and setters for each field. The no-argument
 * constructor leaves every field null, while the four-argument one fills them all at once.
 */
package com.alsavik.android.db.dao;

/**
 * Row of offline_data: the JSON of a task's offline content, one per case guid, task type name
 * and worker.
 */
public class OfflineTaskData {
    private String emergencyCaseId;
    private String typeName;
    /**
     * Boxed, so a row without a user id can hold null.
     */
    private Long userId;
    /**
     * The JSON text of the offline content, kept as a String and not parsed here.
     */
    private String json_data;

    public OfflineTaskData() {
    }

    public OfflineTaskData(String emergencyCaseId, String typeName, Long userId, String json_data) {
        this.emergencyCaseId = emergencyCaseId;
        this.typeName = typeName;
        this.userId = userId;
        this.json_data = json_data;
    }

    public String getEmergencyCaseId() {
        return emergencyCaseId;
    }

    public void setEmergencyCaseId(String emergencyCaseId) {
        this.emergencyCaseId = emergencyCaseId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getJson_data() {
        return json_data;
    }

    public void setJson_data(String json_data) {
        this.json_data = json_data;
    }
}
