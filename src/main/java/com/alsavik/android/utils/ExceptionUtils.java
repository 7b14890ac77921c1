package com.alsavik.android.utils;

import com.alsavik.android.common.RemoteException;

import retrofit2.Response;

public class ExceptionUtils {

    /**
     * The body of a successful response; any other response is thrown as a RemoteException.
     */
    public static <T> T deserialiseResponse(Response<T> response) throws Exception {
        if (!response.isSuccessful()) {
            throw new RemoteException(response);
        }
        // A successful response may still have a null body, for example a 204.
        return response.body();
    }
}
