/*
 * An unchecked exception that carries an Android string resource id instead of message text. The
 * implicit super() call leaves getMessage null.
 */
package com.alsavik.android.common;

public class ResourceException extends RuntimeException {

    private final int stringResourceId;

    public ResourceException(int stringResourceId) {
        this.stringResourceId = stringResourceId;
    }

    public int getStringResourceId() {
        return stringResourceId;
    }
}
