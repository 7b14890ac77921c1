package com.alsavik.android.ui.newcase;

import android.content.pm.PackageManager;

/**
 * Reads permission request results.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when the permission is among the requested ones and was granted.
     */
    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults, String permission) {
        // The first matching name decides; grantResults must line up index by index with
        // grantPermissions.
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // A permission that was not in the request counts as refused.
        return false;
    }
}
