/*
 * Callback contract through which registered listeners receive new tokens and incoming
 * MFRemoteMessage objects, registered and removed via MessagingRegistrator.
 */
package com.manage.field.android.messaging;

public interface ManageFieldMessagingProtocol {
    void tokenChanged(String token);

    void messageReceived(MFRemoteMessage remoteMessage);

}
