/*
 * Mutable message value with chained setters, holding routing data, a payload map, an optional
 * MFNotification and two priorities. The nested enum maps integer priority codes to constants and
 * falls back to PRIORITY_UNKNOWN for any unmatched code. toString renders every field for logging.
 * Fields are stored by reference, so the map, Date and notification stay shared with whoever set
 * them.
 */
package com.manage.field.android.messaging;

import java.util.Date;
import java.util.Map;

public class MFRemoteMessage {

    public enum MFRemoteMessagePriority {
        /**
         * Codes are 0, 1 and 2, and each constant has a distinct code, so the lookup below finds
         * at most one match.
         */
        PRIORITY_UNKNOWN(0), PRIORITY_HIGH(1), PRIORITY_NORMAL(2);

        /**
         * Has no getter, so the lookup below is the only way this code is used.
         */
        private int _priority;

        MFRemoteMessagePriority(int priority) {
            this._priority = priority;
        }

        /**
         * This overloads the enum's built-in valueOf(String) by taking an int. It scans values()
         * in declaration order and returns the first constant whose code matches. For example,
         * valueOf(2) returns PRIORITY_NORMAL, while valueOf(5) or valueOf(-1) returns
         * PRIORITY_UNKNOWN instead of throwing.
         */
        public static MFRemoteMessagePriority valueOf(int priority) {
            for (MFRemoteMessagePriority p : MFRemoteMessagePriority.values()) {
                if (p._priority == priority) {
                    return p;
                }
            }
            return PRIORITY_UNKNOWN;
        }

    }

    private String                       collapseKey;

    /**
     * The map passed to setData is kept as is, so entries changed by the caller later are visible
     * here.
     */
    private Map<String, String>          data;

    private String                       from;

    private String                       messageId;

    private String                       messageType;

    private MFNotification               notification;

    /**
     * Set independently of priority, and nothing in this class keeps the two in step.
     */
    private MFRemoteMessagePriority       originalPriority;

    private MFRemoteMessagePriority       priority;

    /**
     * Stored as the caller's Date object, which is mutable, so changes to it elsewhere change this
     * message's sent time.
     */
    private Date                         sentTime;

    private String                       to;

    /**
     * A primitive int, so an unset ttl reads as 0 rather than null.
     */
    private int                          ttl;

    public String getCollapseKey() {
        return collapseKey;
    }

    public MFRemoteMessage setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
        return this;
    }

    public Map<String, String> getData() {
        return data;
    }

    public MFRemoteMessage setData(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public MFRemoteMessage setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public MFRemoteMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getMessageType() {
        return messageType;
    }

    public MFRemoteMessage setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public MFNotification getNotification() {
        return notification;
    }

    public MFRemoteMessage setNotification(MFNotification notification) {
        this.notification = notification;
        return this;
    }

    public MFRemoteMessagePriority getOriginalPriority() {
        return originalPriority;
    }

    public MFRemoteMessage setOriginalPriority(MFRemoteMessagePriority originalPriority) {
        this.originalPriority = originalPriority;
        return this;
    }

    public MFRemoteMessagePriority getPriority() {
        return priority;
    }

    public MFRemoteMessage setPriority(MFRemoteMessagePriority priority) {
        this.priority = priority;
        return this;
    }

    public Date getSentTime() {
        return sentTime;
    }

    public MFRemoteMessage setSentTime(Date sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public String getTo() {
        return to;
    }

    public MFRemoteMessage setTo(String to) {
        this.to = to;
        return this;
    }

    public int getTtl() {
        return ttl;
    }

    public MFRemoteMessage setTtl(int ttl) {
        this.ttl = ttl;
        return this;
    }

    /**
     * String fields are wrapped in single quotes, so an unset one prints as 'null'. data uses the
     * Map's own toString. MFNotification declares no toString, so notification prints in Object's
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "MFRemoteMessage{" +
                "collapseKey='" + collapseKey + '\'' +
                ", data=" + data +
                ", from='" + from + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageType='" + messageType + '\'' +
                ", notification=" + notification +
                ", originalPriority=" + originalPriority +
                ", priority=" + priority +
                ", sentTime=" + sentTime +
                ", to='" + to + '\'' +
                ", ttl=" + ttl +
                '}';
    }
}
