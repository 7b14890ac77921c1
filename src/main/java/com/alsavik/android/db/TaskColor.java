/*
 * Pairs a case global id with an integer color value. Both start as null and are set through
 * setters; EmergencyCaseTaskDao's color methods read and insert lists of these.
 */
package com.alsavik.android.db;

public class TaskColor {

    private String caseGlobalId = null;

    private Integer colorValue = null;

    public String getCaseGlobalId() {
        return caseGlobalId;
    }

    public void setCaseGlobalId(String caseGlobalId) {
        this.caseGlobalId = caseGlobalId;
    }

    public Integer getColorValue() {
        return colorValue;
    }

    public void setColorValue(Integer colorValue) {
        this.colorValue = colorValue;
    }
}
