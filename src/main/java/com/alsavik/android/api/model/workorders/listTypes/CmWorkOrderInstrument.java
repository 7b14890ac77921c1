/*
 * Work-order instrument list entry: its own id, an active flag and a description in four
 * languages, with toString choosing the text for the current ELanguage. It does not extend
 * IdValue, so getId reads only the id field declared here.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmWorkOrderInstrument {
    private String description;
    private String description_az;
    private String description_ka;
    private String description_ru;
    private Long id;
    /**
     * is_active is only stored and returned; toString does not check it, so an inactive instrument
     * still renders its text.
     */
    private Boolean is_active;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_az(String description_az) {
        this.description_az = description_az;
    }

    public void setDescription_ka(String description_ka) {
        this.description_ka = description_ka;
    }

    public void setDescription_ru(String description_ru) {
        this.description_ru = description_ru;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public Long getId() {
        return id;
    }

    public String getDescription() {
        return description;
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

    public Boolean getIs_active() {
        return is_active;
    }

    @Override
    public String toString() {
        switch (ELanguage.getLanguage()) {
            case ENGLISH:
                return description;
            case GEORGIAN:
                return description_ka;
            case RUSSIAN:
                return description_ru;
            case AZERBAIJAN:
                return description_az;
        }
        // The unsuffixed description serves as English and as the result for any language constant
        // without a case. A null translation chosen above is returned as is.
        return description;
    }
}
