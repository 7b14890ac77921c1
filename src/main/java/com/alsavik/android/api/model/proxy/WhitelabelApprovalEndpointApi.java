/*
 * Declares a Retrofit client for the oauth/confirm_access endpoint, with one method for each HTTP
 * verb so the same resource can be reached with DELETE, GET, HEAD, OPTIONS, PATCH, POST or PUT.
 * Each method sends the model map as a query parameter named model and returns an unstarted Call;
 * nothing goes over the network until the caller runs execute or enqueue on it. Retrofit's create
 * on a configured instance supplies the working implementation.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.ModelAndView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the path of the base URL: a base
 * ending in /api/ gives /api/oauth/confirm_access. The HEAD variant returns Call<Void> because
 * Retrofit rejects any other response type for HEAD, which carries no body. Every other verb
 * expects a body converted to ModelAndView. DELETE and GET are the only methods without the fixed
 * JSON Content-Type header.
 */
public interface WhitelabelApprovalEndpointApi {

    /**
     * <b>DELETE</b> /oauth/confirm_access
     */
    @DELETE("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingDELETE(
                                                        @Query("model") Map<String, String> model
    );


    /**
     * <b>GET</b> /oauth/confirm_access
     */
    @GET("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingGET(
                                                     @Query("model") Map<String, String> model
    );


    /**
     * <b>HEAD</b> /oauth/confirm_access
     */
    @Headers({
            "Content-Type:application/json"})
    @HEAD("oauth/confirm_access")
    Call<Void> getAccessConfirmationUsingHEAD(
                                                      @Query("model") Map<String, String> model
    );


    /**
     * <b>OPTIONS</b> /oauth/confirm_access
     */
    @Headers({
            "Content-Type:application/json"})
    @OPTIONS("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingOPTIONS(
                                                         @Query("model") Map<String, String> model
    );


    /**
     * <b>PATCH</b> /oauth/confirm_access
     */
    @Headers({
            "Content-Type:application/json"})
    @PATCH("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingPATCH(
                                                       @Query("model") Map<String, String> model
    );


    /**
     * <b>POST</b> /oauth/confirm_access
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingPOST(
                                                      @Query("model") Map<String, String> model
    );


    /**
     * <b>PUT</b> /oauth/confirm_access
     */
    @Headers({
            "Content-Type:application/json"})
    @PUT("oauth/confirm_access")
    Call<ModelAndView> getAccessConfirmationUsingPUT(
                                                     @Query("model") Map<String, String> model
    );

}
