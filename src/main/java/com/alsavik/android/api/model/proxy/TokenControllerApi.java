/*
 * Retrofit endpoints that list tokens, revoke a refresh token or an access token by id, and change
 * the password. The list and revoke methods return Call objects, which send nothing until they are
 * executed or enqueued. updatePassword returns an RxJava Observable instead.
 */
package com.alsavik.android.api.model.proxy;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenControllerApi {

    /**
     * <b>GET</b> /tokens
     */
    @GET("tokens")
    Call<List<String>> getTokensUsingGET();


    /**
     * <b>POST</b> /tokens/revokeRefreshToken/{tokenId}
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("tokens/revokeRefreshToken/{tokenId}")
    Call<String> revokeRefreshTokenUsingPOST(
            @Path("tokenId") String tokenId
            );


    /**
     * <b>POST</b> /oauth/token/revokeById/{tokenId}
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("oauth/token/revokeById/{tokenId}")
    Call<Void> revokeTokenUsingPOST(
            @Path("tokenId") String tokenId
            );

    /**
     * The password is sent as a path segment, which Retrofit URL-encodes by default, and the Void
     * type means any response body is ignored.
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("oauth/user_manager/update_password/{password}")
    Observable<Void>  updatePassword(@Path("password") String password);


}
