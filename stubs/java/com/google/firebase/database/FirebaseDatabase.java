package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): one in-memory
 * tree of nested maps per process. Writes apply at once; completion and value callbacks arrive on
 * the main thread, and value listeners hear every later change of the tree until removed.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    final Map<ValueEventListener, Query> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The in-memory tree has no connection to open. */
    public void goOnline() {
    }

    /** The in-memory tree has no connection to close. */
    public void goOffline() {
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    synchronized void changed() {
        // Calls every listener on any change; Firebase calls only those whose data changed.
        for (Map.Entry<ValueEventListener, Query> entry : listeners.entrySet()) {
            DataSnapshot snapshot = entry.getValue().snapshot();
            post(() -> entry.getKey().onDataChange(snapshot));
        }
    }
}
