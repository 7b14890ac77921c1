/*
 * Holds one completed-work entry for an emergency case. It stores a description and its category's
 * name, each in four languages, plus the category id, an active flag and an update timestamp, all
 * filled by setters. toString returns the description for the language ELanguage reports at call
 * time. getParentId exposes the category id as the entry's parent.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

import java.sql.Timestamp;

public class CmEmergencyCaseCompletedWork extends IdValue {
    private Boolean active;
    /**
     * Category names are stored and returned by getters, but toString never reads them; only the
     * description fields feed the display text.
     */
    private String categoryNameAz;
    private String categoryNameEn;
    private String categoryNameKa;
    private String categoryNameRu;
    private Long completedWorkCategoryId;
    /**
     * The unsuffixed description is the English text and the fallback in toString; the three
     * suffixed fields are its Georgian, Russian and Azerbaijani counterparts.
     */
    private String description;
    private String descriptionAz;
    private String descriptionKa;
    private String descriptionRu;
    private Timestamp updateDate;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCategoryNameAz(String categoryNameAz) {
        this.categoryNameAz = categoryNameAz;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public void setCategoryNameKa(String categoryNameKa) {
        this.categoryNameKa = categoryNameKa;
    }

    public void setCategoryNameRu(String categoryNameRu) {
        this.categoryNameRu = categoryNameRu;
    }

    public void setCompletedWorkCategoryId(Long completedWorkCategoryId) {
        this.completedWorkCategoryId = completedWorkCategoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionAz(String descriptionAz) {
        this.descriptionAz = descriptionAz;
    }

    public void setDescriptionKa(String descriptionKa) {
        this.descriptionKa = descriptionKa;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setUpdateDate(Timestamp updateDate) {
        this.updateDate = updateDate;
    }

    public String getDescription() {
        return description;
    }

    public Timestamp getUpdateDate() {
        return updateDate;
    }

    public String getDescriptionKa() {
        return descriptionKa;
    }

    public String getDescriptionRu() {
        return descriptionRu;
    }

    public String getDescriptionAz() {
        return descriptionAz;
    }

    public Long getCompletedWorkCategoryId() {
        return completedWorkCategoryId;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getCategoryNameKa() {
        return categoryNameKa;
    }

    public String getCategoryNameRu() {
        return categoryNameRu;
    }

    public String getCategoryNameAz() {
        return categoryNameAz;
    }

    public Boolean getActive() {
        return active;
    }

    @Override
    public String toString() {
        // The language is read on every call, so the same object renders different text after the
        // language changes. There is no fallback: if the chosen translation is null, null is
        // returned rather than the English text.
        switch (ELanguage.getLanguage()) {
             case ENGLISH:
                 return description;
             case GEORGIAN:
                 return descriptionKa;
             case RUSSIAN:
                 return descriptionRu;
             case AZERBAIJAN:
                 return descriptionAz;
        }
        // Reached only for a language constant without a case above, and required because the
        // switch has no default. Any such constant gets the unsuffixed description.
        return description;
    }

    /**
     * Reports completedWorkCategoryId as the parent, so an entry in category 7 returns 7 and an
     * entry with no category returns null.
     */
    @Override
    public Long getParentId() {
        return completedWorkCategoryId;
    }
}
