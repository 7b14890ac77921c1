/*
 * Declares a Retrofit endpoint that posts a CmTask as the JSON body to a URL built from the
 * process and task names, and returns the resulting task list as an RxJava Flowable.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.CmTask;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaskControllerApi {

    /**
     * startProcessByCallCenter
     */
    @POST("emergency-case/{process_name}/{task_name}")
    Flowable<List<CmTask>> startProcessByCallCenterUsingPOST (
            @Path("process_name") String process_name,
            @Path("task_name") String task_name,
            @Body CmTask taskDto
    );

}
