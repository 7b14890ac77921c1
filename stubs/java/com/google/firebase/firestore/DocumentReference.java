package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore (an outside service, not served here): one in-memory document;
 * update fails with NOT_FOUND while it does not exist, set creates or replaces it.
 */
public class DocumentReference {

    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (db) {
            Map<String, Object> data = db.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
        }
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (db) {
            Map<String, Object> document = db.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            // Dotted keys stay flat here; Firestore reads them as nested field paths.
            document.putAll(data);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> set(Map<String, Object> data) {
        synchronized (db) {
            db.documents.put(path, new HashMap<>(data));
            return Tasks.forResult(null);
        }
    }
}
