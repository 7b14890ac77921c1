package com.alsavik.android.api.model.proxy;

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
 * Retrofit interface for oauth/check_token, with one method per HTTP verb. The token travels as a
 * query parameter, so it ends up in the request URL.
 */
public interface CheckTokenEndpointApi {
  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  
  @DELETE("oauth/check_token")
  Call<Object> checkTokenUsingDELETE(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  
  @GET("oauth/check_token")
  Call<Object> checkTokenUsingGET(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @HEAD("oauth/check_token")
  Call<Void> checkTokenUsingHEAD(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @OPTIONS("oauth/check_token")
  Call<Object> checkTokenUsingOPTIONS(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("oauth/check_token")
  Call<Object> checkTokenUsingPATCH(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("oauth/check_token")
  Call<Object> checkTokenUsingPOST(@Query("token") String token);

  /**
   * checkToken
   *
   * @param token token (optional)
   * @return Call&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("oauth/check_token")
  Call<Object> checkTokenUsingPUT(@Query("token") String token);
  


}
