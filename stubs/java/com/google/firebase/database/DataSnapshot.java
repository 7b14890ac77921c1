package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): the key of a node
 * of the in-memory tree and its children, taken when a listener is called.
 */
public class DataSnapshot {

    private final String key;
    private final List<DataSnapshot> children = new ArrayList<>();

    @SuppressWarnings("unchecked")
    DataSnapshot(String key, Map<String, Object> node) {
        this.key = key;
        if (node != null) {
            // Insertion order kept; Firebase orders children by key.
            for (Map.Entry<String, Object> child : node.entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue() instanceof Map
                        ? (Map<String, Object>) child.getValue() : null));
            }
        }
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }
}
