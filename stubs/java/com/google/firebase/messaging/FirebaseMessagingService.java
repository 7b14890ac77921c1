package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging (an outside push service, not served here for the support
 * library): the service the app extends. Nothing pushes here; a test or the start example plays
 * the push service by building the app's service (e.g. Robolectric's ServiceController) and
 * calling onMessageReceived with a RemoteMessage built from a data map, or onNewToken.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
