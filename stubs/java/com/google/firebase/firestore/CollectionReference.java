package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (an outside service, not served here): a collection path.
 */
public class CollectionReference {

    private final FirebaseFirestore db;
    private final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path + "/" + id);
    }
}
