package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (an outside service, not served here for the support library):
 * hands out this installation's push token, made once per process. A token refresh is delivered by
 * calling the app's FirebaseMessagingService.onNewToken.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Remade per process; Firebase keeps it across restarts.
     */
    private final InstanceIdResult result = new InstanceIdResult("standin-" + UUID.randomUUID());

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(result);
    }
}
