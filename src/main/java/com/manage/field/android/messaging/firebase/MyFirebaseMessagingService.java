/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the shared
 * FirebaseMessafingInstance: each incoming message is converted to MFRemoteMessage and passed on,
 * and each refreshed token goes to tokenChanged. Both forwarding calls need
 * FirebaseMessafingInstance.init(String, String) to have run first, since getInstance returns the
 * field as it stands.
 */
package com.manage.field.android.messaging.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.manage.field.android.messaging.MFRemoteMessage;
import com.manage.field.android.messaging.firebase.converter.MessageConverter;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    
    @Override
    public void onDeletedMessages() {
        Log.d(TAG, "From: deleted");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MFRemoteMessage message = MessageConverter.convert(remoteMessage);
        // The one-argument overload buffers the message if no subscriber is attached yet.
        FirebaseMessafingInstance.getInstance().messageReceived(message);
        Log.d(TAG, "DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token");
        FirebaseMessafingInstance.getInstance().tokenChanged(token);
    }
}
