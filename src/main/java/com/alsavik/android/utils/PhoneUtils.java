/*
 * Phone helpers: asking for RECEIVE_SMS, building a device identity, vibrating, playing a raw
 * sound and placing a direct call.
 */
package com.alsavik.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.RawRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.alsavik.android.api.model.device.DeviceInfo;

import java.util.UUID;

public class PhoneUtils {

    /**
     * Incoming SMS reach SmsListener only once the user allowed RECEIVE_SMS.
     */
    public static void startSMSListener(Activity activity) {
        // Asks only when not yet granted; request code 1 comes back to the activity's
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, 1);
        }
    }

    @SuppressWarnings("deprecation")
    public static DeviceInfo getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceInfo deviceInfo = new DeviceInfo()
                .setAndroidId(androidId)
                .setAndroidDeviceSerial(Build.SERIAL);
        // A name-based UUID of the two ids joined, so the same ANDROID_ID and serial give the same
        // guid on every run; a null ANDROID_ID joins as the text "null".
        deviceInfo.setUniqueGuid(UUID.nameUUIDFromBytes((androidId + Build.SERIAL).getBytes()).toString());
        return deviceInfo;
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 1000 ms and does nothing when the device has no vibrator service.
        if (vibrator != null) vibrator.vibrate(1000);
    }

    public static void playSound(@RawRes int sound, Context context) {
        MediaPlayer player = MediaPlayer.create(context, sound);
        // create returns null when the clip cannot be prepared, and then nothing plays.
        if (player == null) return;
        // The player releases itself when the clip ends, so callers keep no reference.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public static void makeCall(Context context, Object phoneTag) {
        // ACTION_CALL dials without showing the dialer, which the platform allows only with
        // CALL_PHONE granted; phoneTag enters the URI through its toString.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneTag));
        context.startActivity(intent);
    }
}
