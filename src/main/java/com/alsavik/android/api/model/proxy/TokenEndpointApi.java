/*
 * Retrofit endpoints that get an OAuth2AccessToken from oauth/token by GET or by POST, each with
 * the same two query parameters. The POST variant has no body, so its values travel only in the
 * query string.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.OAuth2AccessToken;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TokenEndpointApi {

    /**
     * <b>GET</b> /oauth/token
     */
    @GET("oauth/token")
    Call<OAuth2AccessToken> getAccessTokenUsingGET(
                                                   @Query("parameters") String parameters
            , @Query("name") String name
    );


    /**
     * <b>POST</b> /oauth/token
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("oauth/token")
    Call<OAuth2AccessToken> postAccessTokenUsingPOST(
                                                     @Query("parameters") String parameters
            , @Query("name") String name
    );

}
