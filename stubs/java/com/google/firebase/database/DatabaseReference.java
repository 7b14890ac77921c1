package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): a writable node
 * of the in-memory tree.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path, null, null);
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(db, path + "/" + key);
    }

    /** Sets each given child; a null value deletes that child. Listeners hear only real changes. */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        synchronized (db) {
            Map<String, Object> node = node(true);
            boolean changed = false;
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                // A key with slashes stays one key; Firebase treats it as a path.
                Object old = entry.getValue() == null ? node.remove(entry.getKey())
                        : node.put(entry.getKey(), entry.getValue());
                changed |= !Objects.equals(old, entry.getValue());
            }
            db.post(() -> listener.onComplete(null, this));
            if (changed) db.changed();
        }
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
