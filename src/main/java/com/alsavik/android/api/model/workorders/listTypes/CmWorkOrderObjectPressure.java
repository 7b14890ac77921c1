/*
 * Pressure list entry with a pressure label in four languages and the object type it belongs to.
 * toString gives the label for the current ELanguage and getParentId gives the object type id.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.common.ELanguage;

public class CmWorkOrderObjectPressure extends IdValue {

    private Long object_type_id;
    private String pressure_az;
    private String pressure_en;
    private String pressure_ka;
    private String pressure_ru;

    public void setObject_type_id(Long object_type_id) {
        this.object_type_id = object_type_id;
    }

    public void setPressure_az(String pressure_az) {
        this.pressure_az = pressure_az;
    }

    public void setPressure_en(String pressure_en) {
        this.pressure_en = pressure_en;
    }

    public void setPressure_ka(String pressure_ka) {
        this.pressure_ka = pressure_ka;
    }

    public void setPressure_ru(String pressure_ru) {
        this.pressure_ru = pressure_ru;
    }

    public String getPressure_en() {
        return pressure_en;
    }

    public String getPressure_ka() {
        return pressure_ka;
    }

    public String getPressure_ru() {
        return pressure_ru;
    }

    public String getPressure_az() {
        return pressure_az;
    }

    public Long getObject_type_id() {
        return object_type_id;
    }

    @Override
    public String toString() {
        // The label is picked at each call, and a null label for the chosen language is returned
        // as null.
        switch (ELanguage.getLanguage()) {
             case ENGLISH:
                 return pressure_en;
             case GEORGIAN:
                 return pressure_ka;
             case RUSSIAN:
                 return pressure_ru;
             case AZERBAIJAN:
                 return pressure_az;
        }
        // pressure_en is the fallback for any language constant without a case; it is also
        // required because the switch has no default.
        return pressure_en;
    }

    /**
     * Uses the object type id as the parent: type 4 reports 4, and a missing type reports null.
     */
    @Override
    public Long getParentId() {
        return object_type_id;
    }
}
