/*
 * Turns a CmEmergencyCase into JSON and back using the application's shared Gson, and maps null to
 * null in both directions.
 */
package com.alsavik.android.db.converters;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.model.CmEmergencyCase;

public class EmergencyCaseTypeConverter {
    public static CmEmergencyCase toToEmergency(String value) {
        if (value == null) {
            return null;
        }
        try {
            return AlsaVikApplication.getGson().fromJson(value, CmEmergencyCase.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toToEmergency(CmEmergencyCase value) {
        return value == null ? null : AlsaVikApplication.getGson().toJson(value);
    }
}
