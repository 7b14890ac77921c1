package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID (an outside service, not served here for the support library):
 * the answer of FirebaseInstanceId.getInstanceId().
 */
public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
