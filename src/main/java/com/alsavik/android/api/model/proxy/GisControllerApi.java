package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.EmergencyCaseGisResult;
import com.alsavik.android.api.model.GISCustomerInfo;
import com.alsavik.android.api.model.details.GISGRSFullInfo;
import com.alsavik.android.api.model.details.GISRegulatorInfo;
import com.alsavik.android.api.model.details.GISStationFullInfo;
import com.alsavik.android.api.model.details.GISValveFullInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Retrofit interface for GIS lookups.
 */
public interface GisControllerApi {
  /**
   * findCustomerByMeterNumber
   *
   * @param meterNumber meterNumber
   * @return Flowable&lt;GISCustomerInfo&gt;
   */

  @GET("/gis/findCustomerByMeterNumber")
  Flowable<GISCustomerInfo> findCustomerByMeterNumberUsingGET(@Query("meterNumber") String meterNumber);

  /**
   * findCustomerByNumber
   *
   * @param customerNumber customerNumber
   * @return Flowable&lt;GISCustomerInfo&gt;
   */

  @GET("/gis/findCustomerByNumber")
  Flowable<GISCustomerInfo> findCustomerByNumberUsingGET(@Query("customerNumber") Long customerNumber);

  /**
   * getAffectedCustomers
   *
   * @param emergencyCaseId emergencyCaseId
   * @return Observable&lt;Response&lt;ResponseBody&gt;&gt;
   */
  @Streaming
  @GET("gis/downloadAffectedCustomers")
  Observable<Response<ResponseBody>> downloadAffectedCustomers(@Query("emergencyCaseId") String emergencyCaseId);

  /**
   * findGRS
   *
   * @param gRSCode gRSCode
   * @return Flowable&lt;GISGRSFullInfo&gt;
   */

  @GET("gis/findGRS")
  Flowable<GISGRSFullInfo> findGRSUsingGET(@Query("gRSCode") String gRSCode);

  /**
   * findInfo
   *
   * @param fullInfo fullInfo
   * @param meter meter
   * @param searchFieldValue searchFieldValue
   * @param sourceType sourceType
   * @return Flowable&lt;EmergencyCaseGisResult&gt;
   */

  @GET("gis/findInfo")
  Flowable<EmergencyCaseGisResult> findInfoUsingGET(@Query("fullInfo") Boolean fullInfo, @Query("meter") Boolean meter, @Query("searchFieldValue") String searchFieldValue, @Query("sourceType") Integer sourceType);

  /**
   * findRegulators
   *
   * @param regulatorCode regulatorCode
   * @return Flowable&lt;GISRegulatorInfo&gt;
   */

  @GET("gis/findRegulators")
  Flowable<GISRegulatorInfo> findRegulatorsUsingGET(@Query("regulatorCode") String regulatorCode);

  /**
   * findStations
   *
   * @param stationCode stationCode
   * @return Flowable&lt;GISStationFullInfo&gt;
   */

  @GET("gis/findStations")
  Flowable<GISStationFullInfo> findStationsUsingGET(@Query("stationCode") String stationCode);

  /**
   * findValve
   *
   * @param valveCode valveCode
   * @return Flowable&lt;GISValveFullInfo&gt;
   */

  @GET("gis/findValve")
  Flowable<GISValveFullInfo> findValveUsingGET(@Query("valveCode") String valveCode);
  


}
