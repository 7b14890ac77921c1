/*
 * Plain holder that links one case to one media item by their global ids; a case with three files
 * is stored as three such rows.
 */
package com.alsavik.android.api.model;

/**
 * Row of emergency_case_model_files: one attachment (media guid) of one case.
 */
public class CaseAttachment {
    private String caseGlobalId;
    private String imageGlobalId;

    public String getCaseGlobalId() {
        return caseGlobalId;
    }

    public void setCaseGlobalId(String caseGlobalId) {
        this.caseGlobalId = caseGlobalId;
    }

    public String getImageGlobalId() {
        return imageGlobalId;
    }

    public void setImageGlobalId(String imageGlobalId) {
        this.imageGlobalId = imageGlobalId;
    }
}
