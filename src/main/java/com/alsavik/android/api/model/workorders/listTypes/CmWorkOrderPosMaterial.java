/*
 * Holds an identifier-value entry, through IdValue, with four language variants of a description,
 * and shows the variant for the app's current language. toString chooses the variant from
 * ELanguage.getLanguage(), so anything that renders the item through toString shows localized
 * text.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmWorkOrderPosMaterial extends IdValue {
    private String descriptionAz;
    private String descriptionEn;
    private String descriptionKa;
    private String descriptionRu;

    public void setDescriptionAz(String descriptionAz) {
        this.descriptionAz = descriptionAz;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDescriptionKa(String descriptionKa) {
        this.descriptionKa = descriptionKa;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }


    public String getDescriptionEn() {

        return descriptionEn;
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
        switch (ELanguage.getLanguage()) {
            case ENGLISH:
                return descriptionEn;
            case GEORGIAN:
                return descriptionKa;
            case RUSSIAN:
                return descriptionRu;
            case AZERBAIJAN:
                return descriptionAz;
        }
        // Any language outside the four cases falls back to the English text; a variant that was
        // never set is returned as null rather than falling back.
        return descriptionEn;
    }
}
