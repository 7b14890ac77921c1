package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for Cloud Firestore (an outside service, not served here): a copy of a document's
 * fields, null when it does not exist.
 */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
