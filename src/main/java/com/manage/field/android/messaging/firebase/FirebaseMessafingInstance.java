/*
 * The static init builds one shared instance that signs in to Firebase Auth, gets the instance
 * token, and relays incoming messages and token changes to RxJava subjects attached later through
 * init. Once the device id, token and user name are all set, updateData writes them under
 * users/<userName> in the Realtime Database, clears the same token from other users' entries, and
 * then takes the database offline. Messages that arrive before a subscriber exists are buffered in
 * messageList and replayed by checkUnreceivedMessages. The Firestore path (updateFireStore,
 * addEditDeviceData) compares and writes the same two fields in devices/<deviceId>.
 */
package com.manage.field.android.messaging.firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.manage.field.android.messaging.MFRemoteMessage;
import com.manage.field.android.messaging.ManageFieldMessagingProtocol;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseMessafingInstance {
    private static final String DEVICE_TOKEN = "deviceToken";
    private static final String DEVICE_ID = "deviceId";
    private static FirebaseMessafingInstance instance;
    private static final String TAG = FirebaseMessafingInstance.class.getSimpleName();
    /**
     * Set when the write of this user's own entry completes; one of the conditions goOffline
     * checks.
     */
    boolean addedTokens;

    private FirebaseFirestore db;
    /**
     * Set as soon as the token query returns, before the removals it starts have finished.
     */
    boolean otherUsersTokensRemoved;
    /**
     * Number of other users' entries found with this token; goOffline waits until RemovedCount
     * reaches it.
     */
    int toRemoveCount = 0;
    int RemovedCount = 0;
    private String deviceToken;
    private String deviceId;
    /**
     * Messages kept because no subscriber was listening when they arrived.
     */
    private List<MFRemoteMessage> messageList = new ArrayList<>();
    private List<ManageFieldMessagingProtocol> protocols = new ArrayList<>();

    private PublishSubject<MFRemoteMessage> messages;
    private PublishSubject<String> tokens;
    private String userName;
    private ValueEventListener eventListener = null;


    public FirebaseMessafingInstance(String userName, String password) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // Sign-in runs asynchronously and its result is only logged, so the token requests below
        // do not wait for it.
        mAuth.signInWithEmailAndPassword(userName, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signInAnonymously:success");
                        mAuth.getCurrentUser();
                    } else {
                        Log.w(TAG, "signInAnonymously:failure", task.getException());
                    }
                });

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        setDeviceToken(newToken);

                        tokenChanged(newToken);

                    }
                });
        // If both requests return the same token, whichever callback runs second finds it
        // unchanged in setDeviceToken and triggers no second database write.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        setDeviceToken(newToken);
                    }
                });
    }

    /**
     * Only the first call creates the instance, so credentials passed to later calls are ignored;
     * getInstance returns null until this has run.
     */
    public static void init(String userName, String password) {
        if (instance == null) {
            instance = new FirebaseMessafingInstance(userName, password);
        }
    }

    public static FirebaseMessafingInstance getInstance() {
        return instance;
    }

    /**
     * Replays anything buffered before the subjects existed and re-emits the stored token, because
     * earlier emissions were dropped for lack of observers.
     */
    public void init(PublishSubject<MFRemoteMessage> messages, PublishSubject<String> tokens) {
        this.messages = messages;
        this.tokens = tokens;
        checkUnreceivedMessages();
    }

    public void checkUnreceivedMessages() {
        if (!messageList.isEmpty()) {
            // Iterates over a copy because removing from messageList inside a for-each over it
            // would throw ConcurrentModificationException.
            for (MFRemoteMessage message : new ArrayList<>(messageList)) {
                // findInstance is false so that a message still not delivered is not appended to
                // messageList a second time.
                if (messageReceived(message,true, false)) {
                    messageList.remove(message);
                }
            }
        }
        if (deviceToken != null) {
            tokenChanged(deviceToken);
        }
    }

    /**
     * Fetches the token once for the new protocol and hands it over directly, in addition to
     * storing it.
     */
    public void registerManageFieldMessagingProtocol(final ManageFieldMessagingProtocol protocol) {
        protocols.add(protocol);
        synchronized (protocol) {
            if (FirebaseInstanceId.getInstance() != null) {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult instanceIdResult) {
                                String newToken = instanceIdResult.getToken();
                                setDeviceToken(newToken);
                                protocol.tokenChanged(newToken);
                            }
                        });
            }
        }
    }

    public void setDeviceToken(String deviceToken) {
        if (deviceToken == null) {
            return;
        }

        // Only a new or different token triggers a write: "abc" followed by "abc" writes nothing,
        // "abc" followed by "xyz" writes again.
        boolean changed = this.deviceToken == null || !this.deviceToken.equals(deviceToken);
        this.deviceToken = deviceToken;
        if (changed) {
            updateData();
        }
    }

    private void updateData() {
        // Called from setDeviceToken, setUserName and setDeviceId, so whichever of the three
        // values arrives last starts the write.
        if (deviceId != null && deviceToken != null && userName != null) {
            updateFireDatabase();
        }
    }

    // Disconnects only after the own entry is written and all other users' entries are cleared
    private void goOffline(FirebaseDatabase db) {
        // With two other entries, toRemoveCount is 2 and this passes only after both removal
        // callbacks and the own write have finished; with none, 0 equals 0 and only addedTokens
        // matters.
        if (addedTokens && otherUsersTokensRemoved && toRemoveCount == RemovedCount) {
            db.goOffline();
        }
    }

    private void updateFireDatabase() {
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Reconnects because an earlier run may have left the database offline, then resets the
        // flags so goOffline waits for this run's writes.
        database.goOnline();
        addedTokens = false;
        otherUsersTokensRemoved = false;
        toRemoveCount = 0;
        RemovedCount = 0;

        DatabaseReference ref = database.getReference("users");
        // Finds every user entry whose deviceToken equals this device's token.
        Query query = ref.orderByChild(DEVICE_TOKEN).equalTo(deviceToken);
        eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener on its first callback makes it a one-time read, so later
                // changes under users do not rerun the cleanup.
                query.removeEventListener(this);
                otherUsersTokensRemoved = true;
                List<String> toRemoveUsersKeys = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    final String key = snapshot.getKey();
                    // Keys are compared case-insensitively, so an entry "Alice" is kept for
                    // userName "alice" while every other key is cleared.
                    if (key != null && !key.toLowerCase(Locale.ENGLISH).equals(userName.toLowerCase(Locale.ENGLISH))) {
                        toRemoveUsersKeys.add(key);
                    }
                }
                // The count is set before any update is issued so each completion callback
                // compares against the full total.
                toRemoveCount = toRemoveUsersKeys.size();
                for (String key : toRemoveUsersKeys) {
                    Map<String, Object> data = new HashMap<>();
                    // Null values passed to updateChildren delete those children, leaving the rest
                    // of the other user's entry in place.
                    data.put(DEVICE_TOKEN, null);
                    data.put(DEVICE_ID, null);
                    ref.child(key).updateChildren(data, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            // Counts the completion whether or not databaseError is set.
                            RemovedCount++;
                            goOffline(database);
                        }
                    });
                }
                addUserToDatabase(database, ref);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // addedTokens stays false on this path, so goOffline does not disconnect here.
                query.removeEventListener(this);
                goOffline(database);
            }
        };
        query.addValueEventListener(eventListener);
    }

    private void addUserToDatabase(final FirebaseDatabase database, DatabaseReference ref) {
        // updateChildren merges only deviceToken and deviceId into users/<userName>; addedTokens
        // is set even if the write reports an error.
        ref.child(userName).updateChildren(getDataMap(), new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                addedTokens = true;
                goOffline(database);
            }
        });
    }

    private void updateFireStore() {
        final DocumentReference docRef = getDocumentReference();
        docRef.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot snapshot) {
                Log.d(TAG, "Get deviceId success: ");
                Map<String, Object> data = getDataMap();
                // Writes when the document is missing or when its map differs from the local one;
                // any extra field in the stored document makes them unequal and causes a write.
                if (snapshot.getData() == null) {
                    addEditDeviceData(docRef);
                } else {
                    Map<String, Object> deviceData = snapshot.getData();
                    if (!data.equals(deviceData)){
                        addEditDeviceData(docRef);
                    }
                }

            }
        })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "Failed to get Device Data", e);
                    // A failed read still attempts the write, with a freshly built reference.
                    addEditDeviceData(getDocumentReference());
                });
    }

    private void addEditDeviceData(final DocumentReference docRef) {
        Map<String, Object> data = getDataMap();
        // update fails with NOT_FOUND when the document does not exist yet, and that case falls
        // back to set, which creates it; other errors are only logged.
        docRef.update(data).addOnSuccessListener(success -> {
            Log.d(TAG, "Update deviceId success: ");
        }).addOnFailureListener(e -> {
            if (e instanceof FirebaseFirestoreException
                    && ((FirebaseFirestoreException) e).getCode().equals(
                    FirebaseFirestoreException.Code.NOT_FOUND)) {
                docRef.set(data).addOnSuccessListener(success -> {
                    Log.d(TAG, "create deviceId success: ");
                })
                        .addOnFailureListener(e1 -> {
                            Log.d(TAG, "Failed to set deviceId", e1);
                        });
            } else {
                Log.d(TAG, "Failed to set deviceId", e);
            }
        });
    }

    private Map<String, Object> getDataMap() {
        Map<String, Object> data = new HashMap<>();
        data.put(DEVICE_TOKEN, deviceToken);
        data.put(DEVICE_ID, deviceId);
        return data;
    }

    private DocumentReference getDocumentReference() {
        // Firestore is obtained lazily on first use and reused afterwards.
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        return db.collection("devices").document(deviceId);
    }

    public void unregisterManageFieldMessagingProtocol(ManageFieldMessagingProtocol protocol) {
        protocols.remove(protocol);
    }

    /**
     * The token is stored (possibly writing to the database) even when nobody observes tokens; the
     * emission is then dropped, but init re-emits the stored token.
     */
    public void tokenChanged(String token) {
        setDeviceToken(token);
        if (this.tokens != null && this.tokens.hasObservers()) {
            this.tokens.onNext(token);
        }
    }

    /**
     * Returns true only when the message was pushed to an observed subject and showNotification is
     * true; otherwise it is buffered if findInstance is true. Before init, messages is null, so
     * the call returns false and, via the one-argument overload, the message is kept.
     */
    public boolean messageReceived(MFRemoteMessage message, boolean showNotification, boolean findInstance) {
        if (this.messages != null && this.messages.hasObservers() && showNotification) {
            this.messages.onNext(message);
            return true;
        }
        if (findInstance) {
            messageList.add(message);
        }
        return false;
    }
    public boolean messageReceived(MFRemoteMessage message) {
        return messageReceived(message, true,  true);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        updateData();
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public FirebaseMessafingInstance setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        updateData();
        return this;
    }
}
