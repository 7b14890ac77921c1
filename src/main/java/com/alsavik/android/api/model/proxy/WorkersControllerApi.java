/*
 * Retrofit endpoints for worker records. They delete a worker by an id sent as a query parameter,
 * list all workers, fetch one worker by an id placed in the path, and save a worker by posting a
 * CmWorker as JSON. Each method returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.CmWorker;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkersControllerApi {

    /**
     * <b>DELETE</b> /workers
     */
    @DELETE("workers")
    Call<Void> deleteWorkerUsingDELETE1(
            @Query("workerId") Long workerId
    );


    /**
     * <b>GET</b> /workers/all
     */
    @GET("workers/all")
    Call<List<CmWorker>> finadAllWorkersUsingGET1();


    /**
     * <b>GET</b> /workers/{workerId}
     */
    @GET("workers/{workerId}")
    Call<CmWorker> getWorkerUsingGET1(
                                      @Path("workerId") Long workerId
    );


    /**
     * <b>POST</b> /workers
     */
    @Headers({
            "Content-Type:application/json"})
    @POST("workers")
    Call<CmWorker> saveWorkerUsingPOST(
                                       @Body CmWorker worker
    );

}
