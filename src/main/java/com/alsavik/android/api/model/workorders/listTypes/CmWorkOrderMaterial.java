/*
 * Material list entry with a description in four languages, each in its own suffixed field.
 * toString picks the one matching the language ELanguage reports when it is called.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmWorkOrderMaterial extends IdValue {


    private String description_az;
    private String description_en;
    private String description_ka;
    private String description_ru;

    public void setDescription_az(String description_az) {
        this.description_az = description_az;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public void setDescription_ka(String description_ka) {
        this.description_ka = description_ka;
    }

    public void setDescription_ru(String description_ru) {
        this.description_ru = description_ru;
    }

    public String getDescription_en() {
        return description_en;
    }

    public String getDescription_ka() {
        return description_ka;
    }

    public String getDescription_ru() {
        return description_ru;
    }

    public String getDescription_az() {
        return description_az;
    }

    @Override
    public String toString() {
        // The language is read on each call, so no chosen text is cached. A null translation for
        // that language comes back as null.
        switch (ELanguage.getLanguage()) {
             case ENGLISH:
                 return description_en;
             case GEORGIAN:
                 return description_ka;
             case RUSSIAN:
                 return description_ru;
             case AZERBAIJAN:
                 return description_az;
        }
        // description_en is the answer for any language constant without a case, and this return
        // is required because the switch has no default.
        return description_en;
    }
}
