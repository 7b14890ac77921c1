/*
 * Declares a Retrofit client for the server's error path, one method per HTTP verb, all targeting
 * the same relative path with no parameters or body. Every verb except HEAD maps the response to
 * ModelAndView; HEAD returns Call<Void> because Retrofit allows no body type for HEAD. GET and
 * DELETE carry no Content-Type header, while the other five add application/json.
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
 * Each method only builds a Call; nothing is sent until the caller runs execute or enqueue on it.
 */
public interface BasicErrorControllerApi {
  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  
  @DELETE("error")
  Call<ModelAndView> errorHtmlUsingDELETE();

  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  
  @GET("error")
  Call<ModelAndView> errorHtmlUsingGET();

  /**
   * error
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @HEAD("error")
  Call<Void> errorHtmlUsingHEAD();

  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @OPTIONS("error")
  Call<ModelAndView> errorHtmlUsingOPTIONS();
  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("error")
  Call<ModelAndView> errorHtmlUsingPATCH();
  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("error")
  Call<ModelAndView> errorHtmlUsingPOST();
  /**
   * error
   * 
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("error")
  Call<ModelAndView> errorHtmlUsingPUT();
  


}
