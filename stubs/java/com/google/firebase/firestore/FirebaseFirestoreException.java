package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (an outside service, not served here): a failed operation and its
 * code.
 */
public class FirebaseFirestoreException extends Exception {

    /**
     * Firestore defines many more codes.
     */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
