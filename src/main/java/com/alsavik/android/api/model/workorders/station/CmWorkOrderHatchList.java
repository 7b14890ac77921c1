/*
 * Hatch list entry that keeps one description per language and picks which one to show at the
 * moment it is printed.
 */
package com.alsavik.android.api.model.workorders.station;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.ELanguage;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CmWorkOrderHatchList extends IdValue {
    private String description_en;
    private String description_ka;
    private String description_ru;
    private String description_az;

    @Override
    public String toString(){
        // The language is read on every call, so the same object prints differently after the
        // current language changes, and a missing translation prints as null.
        switch (ELanguage.getLanguage()){
            case RUSSIAN:
                return description_ru;
            case GEORGIAN:
                return description_ka;
            case ENGLISH:
                return description_en;
            case AZERBAIJAN:
                return description_az;
            // Any language value not listed above falls back to the English text.
            default:
                return description_en;
        }
    }

}
