/*
 * Builds a data message in memory, for a test to hand to the app's messaging service.
 */
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging (an outside push service, not served here for the support
 * library): a received data message, made with new RemoteMessage.Builder(from).setData(map).build().
 * Data messages carry no notification part, no collapse key, type or ttl, and arrive at normal
 * priority.
 */
public final class RemoteMessage {

    private static final int PRIORITY_NORMAL = 2;

    private final String from;
    private final String messageId;
    private final Map<String, String> data;
    private final long sentTime;

    private RemoteMessage(Builder builder) {
        from = builder.from;
        messageId = builder.messageId;
        data = builder.data;
        sentTime = System.currentTimeMillis();
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getCollapseKey() {
        return null;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return null;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return 0;
    }

    public int getOriginalPriority() {
        return PRIORITY_NORMAL;
    }

    public int getPriority() {
        return PRIORITY_NORMAL;
    }

    public Notification getNotification() {
        return null;
    }

    public static class Builder {
        private final String from;
        private String messageId;
        private final Map<String, String> data = new HashMap<>();

        /**
         * Firebase's Builder takes the message's destination here, which getTo then returns; this
         * stub keeps the argument as the sender for getFrom, and its getTo always returns null.
         */
        public Builder(String from) {
            this.from = from;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }

    /** The notification part of a message; the data messages of the stand-in have none. */
    public static class Notification {

        private Notification() {
        }

        public String getTitle() {
            return null;
        }

        public String getTitleLocalizationKey() {
            return null;
        }

        public String[] getTitleLocalizationArgs() {
            return null;
        }

        public String getBody() {
            return null;
        }

        public String getBodyLocalizationKey() {
            return null;
        }

        public String[] getBodyLocalizationArgs() {
            return null;
        }

        public String getIcon() {
            return null;
        }

        public String getSound() {
            return null;
        }

        public String getTag() {
            return null;
        }

        public String getColor() {
            return null;
        }

        public String getClickAction() {
            return null;
        }

        public Uri getLink() {
            return null;
        }
    }
}
