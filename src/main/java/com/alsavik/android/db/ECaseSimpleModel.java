/*
 * Holds a flat record of an emergency case's summary fields: identifiers, registration date,
 * status and its text, category, type and source texts, the assigned worker, a first image
 * reference and the local synchronization state. Callers fill it through setters and read it
 * through getters. needSync looks only at the synchronization state, while equals and hashCode
 * cover every field, so two instances match only when all their values match.
 */
package com.alsavik.android.db;

import com.alsavik.android.api.model.SynchronizationState;

import java.util.Date;
import java.util.Objects;

public class ECaseSimpleModel {
    private String global_guid;
    /**
     * Set to null explicitly; a case with no registration date keeps null, and equals treats two
     * null dates as equal through Objects.equals.
     */
    private Date registrationDate = null;
    private Long status;
    private String statusText;
    private String caseNumber;
    private String caseCategory;
    private String caseType;
    private String sourceType;
    private String sourceText;
    private String workerPhone;
    private Long workerId;
    private String workerName;
    private String firstImage;
    /**
     * Compared by reference in equals, which works for enum constants; may be null, which needSync
     * treats as not needing sync.
     */
    private SynchronizationState synchronizationState;

    public String getGlobal_guid() {
        return global_guid;
    }

    public void setGlobal_guid(String global_guid) {
        this.global_guid = global_guid;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseCategory() {
        return caseCategory;
    }

    public void setCaseCategory(String caseCategory) {
        this.caseCategory = caseCategory;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public SynchronizationState getSynchronizationState() {
        return synchronizationState;
    }

    public void setSynchronizationState(SynchronizationState synchronizationState) {
        this.synchronizationState = synchronizationState;
    }


    /**
     * True only for the ERROR state; null and every other state give false. The null check runs
     * first, so equals is never called on null. For example, ERROR gives true, while a freshly
     * built model with no state set gives false.
     */
    public boolean needSync() {
        return (synchronizationState != null && getSynchronizationState().equals(SynchronizationState.ERROR));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECaseSimpleModel that = (ECaseSimpleModel) o;
        // A negated chain of difference checks: the first field that differs makes the inner
        // expression true and the result false, and later fields are not compared. Objects.equals
        // treats two nulls as equal and one null as different, so a model whose caseNumber is null
        // equals another only when that one's caseNumber is also null.
        return !(
                !Objects.equals(global_guid, that.global_guid)
                        || !Objects.equals(registrationDate, that.registrationDate)
                        || !Objects.equals(status, that.status)
                        || !Objects.equals(statusText, that.statusText)
                        || !Objects.equals(caseNumber, that.caseNumber)
                        || !Objects.equals(caseCategory, that.caseCategory)
                        || !Objects.equals(caseType, that.caseType)
                        || !Objects.equals(sourceType, that.sourceType)
                        || !Objects.equals(workerPhone, that.workerPhone)
                        || !Objects.equals(workerId, that.workerId)
                        || !Objects.equals(workerName, that.workerName)
                        || !Objects.equals(sourceText, that.sourceText)
                        || !Objects.equals(firstImage, that.firstImage)
                        || synchronizationState != that.synchronizationState
        );
    }

    /**
     * Hashes the same fourteen fields that equals compares, so equal models give equal hashes, as
     * HashMap and HashSet require. Objects.hash accepts null fields. Changing any field after the
     * model is placed in such a set changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(global_guid, registrationDate, status, statusText, caseNumber, caseCategory, caseType, sourceType, workerPhone, workerId, workerName, sourceText, firstImage, synchronizationState);
    }
}
