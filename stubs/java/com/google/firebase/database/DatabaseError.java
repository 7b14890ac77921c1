package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): why an operation
 * failed. Operations on the in-memory tree do not fail, so none is ever made.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
