/*
 * Copies a Firebase RemoteMessage, and its Notification, field by field into the app's
 * MFRemoteMessage and MFNotification through chained setters. Null input returns null at each
 * level, so a message without a notification gets a null notification.
 */
package com.manage.field.android.messaging.firebase.converter;

import com.google.firebase.messaging.RemoteMessage;
import com.manage.field.android.messaging.MFNotification;
import com.manage.field.android.messaging.MFRemoteMessage;

import java.util.Date;

public class MessageConverter {

    /**
     * Returns null for null input, otherwise a new MFRemoteMessage filled from the message.
     */
    public static MFRemoteMessage convert(RemoteMessage message) {
        if (message == null) {
            return null;
        }
        return new MFRemoteMessage()
                .setCollapseKey(message.getCollapseKey())
                .setData(message.getData())
                .setFrom(message.getFrom())
                .setMessageId(message.getMessageId())
                .setMessageType(message.getMessageType())
                .setNotification(convert(message.getNotification()))
                .setOriginalPriority(MFRemoteMessage.MFRemoteMessagePriority.valueOf(message.getOriginalPriority()))
                .setPriority(MFRemoteMessage.MFRemoteMessagePriority.valueOf(message.getPriority()))
                .setSentTime(new Date(message.getSentTime()))
                .setTo(message.getTo())
                .setTtl(message.getTtl());
    }

    /**
     * Returns null for a null notification, otherwise copies each display and localization field,
     * including the argument arrays, as returned by the getters.
     */
    public static MFNotification convert(RemoteMessage.Notification notification) {
        if (notification == null) {
            return null;
        }
        return new MFNotification()
                .setBody(notification.getBody())
                .setBodyLocalizationArgs(notification.getBodyLocalizationArgs())
                .setBodyLocalizationKey(notification.getBodyLocalizationKey())
                .setClickAction(notification.getClickAction())
                .setColor(notification.getColor())
                .setIcon(notification.getIcon())
                .setLink(notification.getLink())
                .setSound(notification.getSound())
                .setTag(notification.getTag())
                .setTitle(notification.getTitle())
                .setTitleLocalizationArgs(notification.getTitleLocalizationArgs())
                .setTitleLocalizationKey(notification.getTitleLocalizationKey());
    }
}
