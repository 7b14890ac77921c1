package com.alsavik.android.utils;

import java.io.Serializable;

/**
 * An error as the server describes it: a message for the user and one for the developer.
 */
public class ServerErrorObject implements Serializable {

    /**
     * Serializable, so it can go into a Bundle or an Intent extra.
     */
    private String message;
    /**
     * For the developer; ServerError does not carry it.
     */
    private String debugMessage;

    public String getMessage() {
        return message;
    }

    public ServerErrorObject setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public ServerErrorObject setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }
}
