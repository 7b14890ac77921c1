/*
 * Diagnosis list entry for emergency cases that holds one description in four languages. toString
 * returns the text matching ELanguage.getLanguage() at the moment it is called.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmEmergencyCaseDiagnose extends IdValue {
    private String description;
    private String descriptionAz;
    private String descriptionKa;
    private String descriptionRu;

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


    public String getDescription() {
        return description;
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

    @Override
    public String toString() {
        // The language is chosen at each call, and a null translation is returned as null, with no
        // fallback to English.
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
       // The unsuffixed description serves as English and as the result for any language constant
       // without a case.
       return description;
    }

}
