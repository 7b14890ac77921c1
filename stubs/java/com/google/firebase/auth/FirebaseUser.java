package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (an outside sign-in service, not served here): the
 * signed-in user.
 */
public final class FirebaseUser {

    FirebaseUser() {
    }
}
