package com.alsavik.android.common;

import retrofit2.Response;

/**
 * A reply from the server that was not a success; the retry rules read its HTTP code.
 */
public class RemoteException extends Exception {
    private final Response<?> response;

    public RemoteException(Response<?> response) {
        // A null response gives the message "no response"; otherwise the message is, for example,
        // "HTTP 503".
        super(response == null ? "no response" : "HTTP " + response.code());
        this.response = response;
    }

    public Response<?> getResponse() {
        return response;
    }
}
