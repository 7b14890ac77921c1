/*
 * Static entry points that forward each call to the FirebaseMessafingInstance singleton and add no
 * logic of their own. initFirebase goes through the static FirebaseMessafingInstance.init with the
 * credentials. Every other method acts on whatever instance getInstance() returns, so any state
 * they set is held there and shared by all callers.
 */
package com.manage.field.android.massaging.protocol;

import com.manage.field.android.messaging.MFRemoteMessage;
import com.manage.field.android.messaging.ManageFieldMessagingProtocol;
import com.manage.field.android.messaging.firebase.FirebaseMessafingInstance;

import io.reactivex.subjects.PublishSubject;

public class MessagingRegistrator {

    public static void initFirebase(String userName, String password) {
        FirebaseMessafingInstance.init(userName, password);
    }

    public static void setUserName(String userName){
        FirebaseMessafingInstance.getInstance().setUserName(userName);
    }

    public static void init(PublishSubject<MFRemoteMessage> messageSubject, PublishSubject<String> tokenSubject, String deviceId) {
        // setDeviceId returns an object that init is then chained on, so the device id is stored
        // before the message and token subjects are passed in.
        FirebaseMessafingInstance.getInstance().setDeviceId(deviceId)
                .init(messageSubject, tokenSubject);
    }

    public static void checkUnreceivedMessages() {
        FirebaseMessafingInstance.getInstance().checkUnreceivedMessages();
    }

    public static void registerManageFieldMessagingProtocol(ManageFieldMessagingProtocol manageFieldMessagingProtocol) {
        FirebaseMessafingInstance.getInstance().registerManageFieldMessagingProtocol(manageFieldMessagingProtocol);
    }

    public static void unregisterManageFieldMessagingProtocol(ManageFieldMessagingProtocol manageFieldMessagingProtocol) {
        FirebaseMessafingInstance.getInstance().unregisterManageFieldMessagingProtocol(manageFieldMessagingProtocol);
    }

}
