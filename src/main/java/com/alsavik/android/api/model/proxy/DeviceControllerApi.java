/*
 * Declares Retrofit calls for device records: deleting one by id, listing all, fetching one,
 * saving one by id, and posting updates. The id travels as a query parameter for delete and save
 * but as a path segment for the single fetch, and only the two update calls send a JSON body.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.Device;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.api.model.device.DeviceInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceControllerApi {
    /**
     * deleteWorker
     *
     * @param deviceId deviceId
     * @return Call&lt;Void&gt;
     */

    @DELETE("devices")
    Call<Void> deleteWorkerUsingDELETE(@Query("deviceId") String deviceId);

    /**
     * findAllWorkers
     *
     * @return Call&lt;List&lt;Device&gt;&gt;
     */

    @GET("devices/all")
    Call<List<Device>> finadAllWorkersUsingGET();

    /**
     * getWorker
     *
     * @param workerId device id
     * @return Call&lt;Device&gt;
     */

    @GET("devices/{deviceId}")
    Call<Device> getWorkerUsingGET(@Path("deviceId") String workerId);

    /**
     * saveDevice
     *
     * @param deviceId deviceId
     * @return Call&lt;Device&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("devices/saveDevice")
    Call<Device> saveDeviceUsingPOST(@Query("deviceId") String deviceId);



    /**
     * Sends the whole Device as the JSON request body and expects a Device in response.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("devices/updateDevice")
    Call<Device> updateDeviceUsingPOST(@Body Device worker);

    /**
     * Unlike the other device calls, this one posts a DeviceInfo and gets a WorkerData back rather
     * than a Device.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("devices/updateDeviceInfoNew")
    Call<WorkerData> updateDeviceInfoNew(@Body DeviceInfo deviceInfo);
}
