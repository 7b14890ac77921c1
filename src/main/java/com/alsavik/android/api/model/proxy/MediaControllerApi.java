package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.media.EmCaseElSignDataDTO;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.tasks.EmCaseElSignUpdateParamsDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Retrofit interface for media files and case signature reports.
 */
public interface MediaControllerApi {

    /**
     * Sends both GUIDs as query parameters on a POST with no body. The raw ResponseBody must be
     * closed by the caller.
     */
    @POST("caseSign/createCaseSignRequest")
    Call<ResponseBody> createCaseSignRequest(@Query("guid") String requestGuid, @Query("emergencyCaseGuid") String emergencyCaseGuid);

    /**
     * getMedia
     *
     * @param guid guid
     * @return Call&lt;MediaData&gt;
     */
    @Streaming
    @GET("media/getMedia")
    Call<MediaData> getMediaUsingCall(@Query("guid") String guid);

    /**
     * getMedia
     *
     * @param guid guid
     * @return Observable&lt;Response&lt;MediaData&gt;&gt;
     */
    @Streaming
    @GET("media/getMedia")
    Observable<Response<MediaData>> getMediaUsingGET(@Query("guid") String guid);

    /**
     * getSignReport
     *
     * @return Call&lt;ResponseBody&gt;
     */
    @GET("caseSign/getReport")
    Call<ResponseBody> getSignReport(@Query("guid") String emergencyCaseGuid);
    /**
     * getSignReportHtml
     *
     * @return Call&lt;ResponseBody&gt;
     */
    @GET("caseSign/getReportHtml")
    Call<ResponseBody> getSignReportHtml(@Query("guid") String emergencyCaseGuid);

    /**
     * uploadMedia
     *
     * @param file file (optional)
     * @param fileName fileName (optional)
     * @param extension extension (optional)
     * @param guid guid (optional)
     * @return Observable&lt;Long&gt;
     */
    @Multipart
    @POST("media/uploadMedia")
    Observable<Long> uploadMedia(@Part MultipartBody.Part file, @Part("fileName") String fileName, @Part("extension") String extension, @Part("guid") String guid);

    /**
     * uploadMedia
     *
     * @param file file (optional)
     * @param fileName fileName (optional)
     * @param extension extension (optional)
     * @param guid guid (optional)
     * @return Call&lt;Long&gt;
     */
    @Multipart
    @POST("media/uploadMedia")
    Call<Long> uploadMediaCall(@Part MultipartBody.Part file, @Part("fileName") String fileName, @Part("extension") String extension, @Part("guid") String guid);

    /**
     * uploadMedia
     *
     * @param file file (optional)
     * @param guid guid (optional)
     * @param first first
     * @return Call&lt;ResponseBody&gt;
     */
    @Multipart
    @POST("caseSign/uploadMedia")
    Call<ResponseBody> uploadMediaSignatureCall(@Part("guid") String guid, @Part MultipartBody.Part file, @Part("first") boolean first);




    /**
     * uploadMedia
     *
     * @param file file (optional)
     * @param guid guid (optional)
     * @param first first
     * @return Flowable&lt;ResponseBody&gt;
     */
    @Multipart
    @POST("caseSign/uploadMedia")
    Flowable<ResponseBody> uploadMediaSignatureFlowable(@Part("guid") String guid, @Part MultipartBody.Part file, @Part("first") boolean first);



    /**
     * Returns the data that fills EmCaseElSignDataDTO for the given case.
     */
    @GET("caseSign/getDataForReport")
    Flowable<EmCaseElSignDataDTO> getDataForReport(@Query("emCaseGlobalId") String emCaseGlobalId);


    /**
     * Completable carries no result, so callers see only success or an error.
     */
    @POST("caseSign/updateCaseParamsOnElSign")
    Completable updateCaseParamsOnElSign(@Body EmCaseElSignUpdateParamsDTO caseParamsOnElSignUpdate);

}
