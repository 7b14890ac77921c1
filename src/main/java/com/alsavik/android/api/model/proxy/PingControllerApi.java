/*
 * Declares two forms of the same GET to hello: a Call and an RxJava Observable.
 */
package com.alsavik.android.api.model.proxy;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PingControllerApi {
  /**
   * hello
   * 
   * @return Call&lt;String&gt;
   */
  
  @GET("hello")
  Call<String> ping();

  @GET("hello")
  Observable<String> pingObservable();


  
  


}
