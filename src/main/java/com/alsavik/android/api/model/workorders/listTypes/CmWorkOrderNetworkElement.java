/*
 * Network element list entry carrying a description in English, Georgian, Russian and Azerbaijani
 * in camelCase fields. toString returns the one for the current ELanguage.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmWorkOrderNetworkElement extends IdValue {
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
        // Evaluated at every call, so the same entry changes text when the language changes. A
        // missing translation yields null rather than English.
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
        // descriptionEn is returned for any language constant not covered above; the switch has no
        // default, so this return is required.
        return descriptionEn;
    }

}
