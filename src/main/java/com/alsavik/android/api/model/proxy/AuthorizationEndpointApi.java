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
 * Retrofit interface for oauth/authorize, with one method per HTTP verb and identical query
 * parameters on each. Every parameter is optional. Retrofit leaves out a query parameter whose
 * value is null, and it expands the model map into one query pair per entry.
 */
public interface AuthorizationEndpointApi {
  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  
  @DELETE("oauth/authorize")
  Call<ModelAndView> authorizeUsingDELETE(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);

  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  
  @GET("oauth/authorize")
  Call<ModelAndView> authorizeUsingGET(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);

  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @HEAD("oauth/authorize")
  Call<Void> authorizeUsingHEAD(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);

  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @OPTIONS("oauth/authorize")
  Call<ModelAndView> authorizeUsingOPTIONS(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);
  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("oauth/authorize")
  Call<ModelAndView> authorizeUsingPATCH(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);
  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("oauth/authorize")
  Call<ModelAndView> authorizeUsingPOST(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);
  /**
   * authorize
   *
   * @param parameters parameters (optional)
   * @param complete complete (optional)
   * @param model model (optional)
   * @param name name (optional)
   * @return Call&lt;ModelAndView&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("oauth/authorize")
  Call<ModelAndView> authorizeUsingPUT(@Query("parameters") String parameters, @Query("complete") Boolean complete, @Query("model") Map<String, String> model, @Query("name") String name);
  


}
