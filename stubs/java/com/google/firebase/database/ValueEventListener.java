package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (an outside service, not served here): told of a node's
 * value now and after each change.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
