/*
 * Lookup entry labelled in the current language; Lombok generates getParentId from the parentId
 * field, and it overrides IdValue's version, which always returns null.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.ELanguage;

import lombok.Getter;
import lombok.Setter;

/**
 * Simple lookup entry of the debt visits; parentId names the lookup group it belongs to.
 */
@Getter
@Setter
public class CmSimpleLookup extends IdValue {
    private Long parentId;
    private String description_en;
    private String description_ka;
    private String description_ru;
    private String description_az;

    @Override
    public String toString() {
        // Other languages fall back to description_en; a null localized text is returned as null.
        switch (ELanguage.getLanguage()) {
            case GEORGIAN:
                return description_ka;
            case RUSSIAN:
                return description_ru;
            case AZERBAIJAN:
                return description_az;
        }
        return description_en;
    }
}
