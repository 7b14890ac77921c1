/*
 * An emergency type entry that reports its category as its parent and is labelled with its
 * description in the current language.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.ELanguage;

import lombok.Getter;
import lombok.Setter;

/**
 * Emergency (work) type lookup entry; its group is the emergency type category.
 */
@Getter
@Setter
public class CmEmergencyType extends IdValue {
    private Long emergencyTypeCategoryId;
    private String description;
    private String descriptionKa;
    private String descriptionRu;
    private String descriptionAz;

    /**
     * Overrides IdValue's null parent, so callers grouping entries by getParentId see the category
     * id.
     */
    @Override
    public Long getParentId() {
        return emergencyTypeCategoryId;
    }

    @Override
    public String toString() {
        // Other languages use description; a null localized text is returned as null, so the label
        // can be null.
        switch (ELanguage.getLanguage()) {
            case GEORGIAN:
                return descriptionKa;
            case RUSSIAN:
                return descriptionRu;
            case AZERBAIJAN:
                return descriptionAz;
        }
        return description;
    }
}
