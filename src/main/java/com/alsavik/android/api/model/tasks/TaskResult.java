/*
 * Serializable description of a task: process name and id, flags for media, source type, notes and
 * comments, choice components, string-keyed lists of string pairs, workers to notify, the
 * emergency case and optional offline content. Seven setters return this so they can be chained;
 * the other eight return void and must be called on their own. Getters return the stored
 * collections themselves, so a caller's edits change this object.
 */
package com.alsavik.android.api.model.tasks;

import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.common.Pair;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization also writes every referenced object, so the components, pairs, emergency case
 * and offline content must be serializable for an instance to serialize.
 */
public class TaskResult implements Serializable{

    private String processName;
    private String taskId;
    private boolean needImageUpload;
    private boolean needSourceType;
    private List<ChoiceComponent> components;
    private List<String> complexComponents;
    private Map<String, List<Pair<String, String>>> listData;
    private Map<String, List<Pair<String, String>>> additionalList;
    private List<Pair<String, String>> workersToNotify;
    private CmEmergencyCase emergencyCase;
    private String taskTypeName;
    private boolean ignoreMedia;
    /**
     * Null when the task has no offline content, which shouldRemoveAfterFinish treats as false.
     */
    private AOfflineTaskContent offlineTaskContent;

    /**
     * Defaults to true, unlike the other flags, which start false; a new result asks for a note
     * until setNoteNeeded(false) is called.
     */
    private boolean noteNeeded = true;
    private boolean hideComment;

    public CmEmergencyCase getEmergencyCase() {
        return emergencyCase;
    }

    public TaskResult setEmergencyCase(CmEmergencyCase emergencyCase) {
        this.emergencyCase = emergencyCase;
        return this;
    }

    public List<Pair<String, String>> getWorkersToNotify() {
        return workersToNotify;
    }

    public TaskResult setWorkersToNotify(List<Pair<String, String>> workersToNotify) {
        this.workersToNotify = workersToNotify;
        return this;
    }

    public Map<String, List<Pair<String, String>>> getListData() {
        return listData;
    }

    public TaskResult setListData(Map<String, List<Pair<String, String>>> listData) {
        this.listData = listData;
        return this;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public TaskResult setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
        return this;
    }

    public List<ChoiceComponent> getComponents() {
        return components;
    }

    public void setComponents(List<ChoiceComponent> components) {
        this.components = components;
    }

    public boolean isNoteNeeded() {
        return noteNeeded;
    }

    public void setNoteNeeded(boolean noteNeeded) {
        this.noteNeeded = noteNeeded;
    }

    public List<String> getComplexComponents() {
        return complexComponents;
    }

    public void setComplexComponents(List<String> complexComponents) {
        this.complexComponents = complexComponents;
    }

    public Map<String, List<Pair<String, String>>> getAdditionalList() {
        return additionalList;
    }

    public void setAdditionalList(Map<String, List<Pair<String, String>>> additionalList) {
        this.additionalList = additionalList;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String name) {
        this.processName = name;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isNeedImageUpload() {
        return needImageUpload;
    }

    public void setNeedImageUpload(boolean needImageUpload) {
        this.needImageUpload = needImageUpload;
    }

    public boolean isNeedSourceType() {
        return needSourceType;
    }

    public TaskResult setNeedSourceType(boolean needSourceType) {
        this.needSourceType = needSourceType;
        return this;
    }

    public boolean isIgnoreMedia() {
        return ignoreMedia;
    }

    public TaskResult setIgnoreMedia(boolean ignoreMedia) {
        this.ignoreMedia = ignoreMedia;
        return this;
    }

    public AOfflineTaskContent getOfflineTaskContent() {
        return offlineTaskContent;
    }

    public void setOfflineTaskContent(AOfflineTaskContent offlineTaskContent) {
        this.offlineTaskContent = offlineTaskContent;
    }

    /**
     * Short-circuits on null, so a result with no offline content gives false. Otherwise the
     * content decides; for example, a ResolveCaseContent always yields true.
     */
    public boolean shouldRemoveAfterFinish() {
        return offlineTaskContent != null && offlineTaskContent.shouldRemoveAfterFinish();
    }

    public boolean isHideComment() {
        return hideComment;
    }

    public TaskResult setHideComment(boolean hideComment) {
        this.hideComment = hideComment;
        return this;
    }

}
