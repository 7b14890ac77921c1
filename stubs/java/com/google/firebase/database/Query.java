/*
 * Answers a Realtime Database query from the in-memory tree on the main thread. Unlike Firebase,
 * where orderByChild alone yields every child sorted by that child, here a query needs equalTo
 * too, or it matches no child.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): the node at a
 * path, or, after orderByChild(..).equalTo(..), its children whose given child equals the value.
 */
public class Query {

    final FirebaseDatabase db;
    final String path;
    private final String orderBy;
    private final String equalTo;

    Query(FirebaseDatabase db, String path, String orderBy, String equalTo) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(db, path, child, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderBy, value);
    }

    public void addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.put(listener, this);
            DataSnapshot snapshot = snapshot();
            db.post(() -> listener.onDataChange(snapshot));
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.remove(listener);
        }
    }

    /** Walks (and with create, makes) the maps down to this path; null where a node is missing. */
    @SuppressWarnings("unchecked")
    Map<String, Object> node(boolean create) {
        Map<String, Object> node = db.root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                if (!create) return null;
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        return node;
    }

    DataSnapshot snapshot() {
        String key = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> node = node(false);
        if (node == null || orderBy == null) return new DataSnapshot(key, node);
        Map<String, Object> matching = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : node.entrySet()) {
            if (child.getValue() instanceof Map && equalTo != null
                    && equalTo.equals(((Map<?, ?>) child.getValue()).get(orderBy))) {
                matching.put(child.getKey(), child.getValue());
            }
        }
        return new DataSnapshot(key, matching);
    }
}
