package com.alsavik.android.api.model.proxy;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Password reset that sends the user name and signature as query parameters. A fixed Authorization
 * header is used because the user is not logged in at this point.
 */
public interface ResetPasswordControllerApi {
  /**
   * resetPassword
   *
   * @param username username
   * @param signature signature
   * @return Flowable&lt;ResponseBody&gt; (the empty body; Void would emit a null, which Rx rejects)
   */
  @Headers({
    "Authorization: 1111"
  })
  @POST("public_user_controller/reset_password")
  Flowable<ResponseBody> resetPassword(@Query("user_name") String username, @Query("signature") String signature);
  


}
