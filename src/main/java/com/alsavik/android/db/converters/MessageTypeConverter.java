/*
 * Converts MFRemoteMessage to and from JSON with the application's Gson and maps null to null.
 * Unlike the emergency case converter, it does not catch parse errors, so they reach the caller.
 */
package com.alsavik.android.db.converters;

import com.manage.field.android.messaging.MFRemoteMessage;
import com.alsavik.android.AlsaVikApplication;

public class MessageTypeConverter {
    public static MFRemoteMessage toMessage(String value) {
        return value == null ? null : AlsaVikApplication.getGson().fromJson(value, MFRemoteMessage.class);
    }

    public static String toMessage(MFRemoteMessage value) {
        return value == null ? null : AlsaVikApplication.getGson().toJson(value);
    }
}
