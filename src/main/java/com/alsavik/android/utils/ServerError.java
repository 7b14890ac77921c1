/*
 * An exception whose message is the user message of a ServerErrorObject.
 */
package com.alsavik.android.utils;

public class ServerError extends Exception {

    public ServerError(ServerErrorObject errorObject) {
        super(errorObject.getMessage());
    }
}
