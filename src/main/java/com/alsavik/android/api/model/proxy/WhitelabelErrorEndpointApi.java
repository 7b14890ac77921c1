/*
 * Declares a Retrofit client for the oauth/error endpoint, with one method that takes no
 * parameters for each HTTP verb. Each method returns a Call that sends nothing until it is
 * executed or enqueued. It has the same shape as the approval client but passes no query data.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.ModelAndView;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * As in the approval client, HEAD must use Call<Void> because Retrofit allows no other type there.
 * The other verbs convert the response body to ModelAndView. DELETE and GET are the only methods
 * without the JSON Content-Type header.
 */
public interface WhitelabelErrorEndpointApi {

    /**
     * <b>DELETE</b> /oauth/error
     */
    @DELETE("oauth/error")
    Call<ModelAndView> handleErrorUsingDELETE();


    /**
     * <b>GET</b> /oauth/error
     */
    @GET("oauth/error")
    Call<ModelAndView> handleErrorUsingGET();


    /**
     * <b>HEAD</b> /oauth/error
     */
    @Headers({
            "Content-Type:application/json"})
    @HEAD("oauth/error")
    Call<Void> handleErrorUsingHEAD();


    /**
     * <b>OPTIONS</b> /oauth/error
     */
    @Headers({
            "Content-Type:application/json"})
    @OPTIONS("oauth/error")
    Call<ModelAndView> handleErrorUsingOPTIONS();


    /**
     * <b>PATCH</b> /oauth/error
     */
    @Headers({
            "Content-Type:application/json"})
    @PATCH("oauth/error")
    Call<ModelAndView> handleErrorUsingPATCH();


    /**
     * <b>POST</b> /oauth/error
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("oauth/error")
    Call<ModelAndView> handleErrorUsingPOST();


    /**
     * <b>PUT</b> /oauth/error
     */
    @Headers({
            "Content-Type:application/json"})
    @PUT("oauth/error")
    Call<ModelAndView> handleErrorUsingPUT();

}
