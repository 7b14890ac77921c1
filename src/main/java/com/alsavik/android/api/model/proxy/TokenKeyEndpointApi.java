/*
 * Fetches the token key from oauth/token_key as a string-to-string map, chosen by a name query
 * parameter.
 */
package com.alsavik.android.api.model.proxy;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TokenKeyEndpointApi {

    /**
     * <b>GET</b> /oauth/token_key
     */
    @GET("oauth/token_key")
    Call<Map<String, String>> getKeyUsingGET(
            @Query("name") String name
    );

}
