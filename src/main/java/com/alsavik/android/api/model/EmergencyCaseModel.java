/*
 * Holds a locally stored emergency case together with fields flattened from its CmEmergencyCase
 * for listing and filtering. Plain getters and setters fill the model. applyAllFields then derives
 * the case number, type, category, source and worker from the attached CmEmergencyCase, resolving
 * the category through the DictionaryHolder, and rewrites the case's attachment rows through the
 * emergency case DAO.
 */
package com.alsavik.android.api.model;

import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;

import java.io.Serializable;
import java.util.Date;

public class EmergencyCaseModel implements Serializable {

    private String globalId = null;

    private Long remotelId = null;

    private Date registrationDate = null;

    private CmEmergencyCase cmEmergencyCase;

    private SynchronizationState synchronizationState;

    private Long status;

    private String caseNumber;

    private Long caseCategory;

    private Long caseType;

    private Long sourceTypeId;

    private String sourceText;

    private Long workerId;

    /**
     * Null until applyAllFields runs, which sets it to 1 whether or not a CmEmergencyCase is
     * present.
     */
    private Integer allFieldsApplied;

    public EmergencyCaseModel() {
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public Long getRemotelId() {
        return remotelId;
    }

    public void setRemotelId(Long remotelId) {
        this.remotelId = remotelId;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public CmEmergencyCase getCmEmergencyCase() {
        return cmEmergencyCase;
    }

    public void setCmEmergencyCase(CmEmergencyCase cmEmergencyCase) {
        this.cmEmergencyCase = cmEmergencyCase;
    }

    public SynchronizationState getSynchronizationState() {
        return synchronizationState;
    }

    public void setSynchronizationState(SynchronizationState synchronizationState) {
        this.synchronizationState = synchronizationState;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * Reads globalId and cmEmergencyCase, so both should be set before this is called; the
     * attachment rows and every derived field come from them.
     */
    public void applyAllFields(DictionaryHolder dictionaryHolder, AppDatabase appDatabase) {
        allFieldsApplied = 1;

        // Runs before the null check below, so the attachment rows stored under globalId are
        // deleted even when no CmEmergencyCase is attached, and then none are re-inserted.
        appDatabase.emergencyCaseDao().deleteFiles(globalId);

        if (cmEmergencyCase == null) {
            return;
        }

        // Case number, type and worker are overwritten on every call, including with null, while
        // category and source are only replaced when a value is found.
        caseNumber = cmEmergencyCase.getEmergencyCaseCode();

        caseType = cmEmergencyCase.getEmergencyTypeId();
        // dictionary category 5 holds the emergency case types
        Dictionary dictionaryTypeItem = dictionaryHolder.getDictionary(DictionaryHolder.EMERGENCY_TYPE, caseType);
        if (dictionaryTypeItem != null && dictionaryTypeItem.getParent() != null) {
            // The category is the type's parent; without one the category from an earlier call
            // stays.
            caseCategory = dictionaryTypeItem.getParent().longIdValue();
        }
        CmSourceIdentifier cmSourceIdentifier = cmEmergencyCase.getCmEmergencyCaseSourceDetail() == null
                ? null
                : cmEmergencyCase.getCmEmergencyCaseSourceDetail().createIdentifier();
        // A missing source detail or a null identifier leaves sourceTypeId and sourceText at their
        // earlier values.
        if (cmSourceIdentifier != null) {
            sourceTypeId = cmSourceIdentifier.getSourceTypeId();
            sourceText = cmSourceIdentifier.getInfo();
        }

        workerId = cmEmergencyCase.getRegisteredByWorkerId();

        if (cmEmergencyCase.getEmergencyCaseAttachmentParams() != null) {
            for (EmergencyCaseAttachmentParam caseAttachmentParam : cmEmergencyCase.getEmergencyCaseAttachmentParams()) {
                // Each attachment param becomes one row linking globalId to its mediaGUID; two
                // params give two rows under the same case id.
                CaseAttachment caseAttachment = new CaseAttachment();
                caseAttachment.setCaseGlobalId(globalId);
                caseAttachment.setImageGlobalId(caseAttachmentParam.getMediaGUID());

                // An insert failure is only printed, so the remaining attachments are still
                // inserted and the method returns normally.
                try {
                    appDatabase.emergencyCaseDao().insertFile(caseAttachment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public Long getCaseCategory() {
        return caseCategory;
    }

    public void setCaseCategory(Long caseCategory) {
        this.caseCategory = caseCategory;
    }

    public Long getCaseType() {
        return caseType;
    }

    public void setCaseType(Long caseType) {
        this.caseType = caseType;
    }

    public Long getSourceTypeId() {
        return sourceTypeId;
    }

    public void setSourceTypeId(Long sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public Integer getAllFieldsApplied() {
        return allFieldsApplied;
    }

    public void setAllFieldsApplied(Integer allFieldsApplied) {
        this.allFieldsApplied = allFieldsApplied;
    }
}
