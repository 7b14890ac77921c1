/*
 * Object type entry with no group, so it keeps IdValue's null parent; toString gives its
 * description in the current language.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

import lombok.Getter;
import lombok.Setter;

/**
 * Work-order object type lookup entry with snake_case localized descriptions.
 */
@Getter
@Setter
public class CmWorkOrderObjectType extends IdValue {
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
