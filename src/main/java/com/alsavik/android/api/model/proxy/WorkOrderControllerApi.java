/*
 * Retrofit contract for the work-order backend under the WorkOrderController path. The read
 * endpoints return RxJava Observables of groups, specialists, routes, regions, service centers and
 * stations. The four register endpoints post a JSON DTO and return a Flowable of MFResponse
 * carrying a Long. The Observable and Flowable return types need an RxJava 2 call adapter on the
 * Retrofit instance, and all paths resolve against its base URL.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.model.CmDivisionNew;
import com.alsavik.android.api.model.workorders.ComplicatedRepairDTO;
import com.alsavik.android.api.model.workorders.GISGroupDTO;
import com.alsavik.android.api.model.workorders.GISSpecialistDTO;
import com.alsavik.android.api.model.workorders.InspectionDTO;
import com.alsavik.android.api.model.workorders.MFResponse;
import com.alsavik.android.api.model.workorders.MetrologyDTO;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.MyInfoDTO;
import com.alsavik.android.api.model.workorders.RouteDTO;
import com.alsavik.android.api.model.workorders.RouteDetailDTO;
import com.alsavik.android.api.model.workorders.station.StationDTOShort;
import com.alsavik.android.api.model.workorders.station.StationMeterAndCorrectorInfoDTO;
import com.alsavik.android.common.Pair;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkOrderControllerApi {

    /**
     * <b>GET</b> WorkOrderController/getGroupSpecialistRoutes
     */
    @GET("WorkOrderController/getGroupSpecialistRoutes")
    Observable<List<RouteDTO>> getGroupSpecialistRoutes(
            @Query("groupHeadWorkerId") Long groupHeadWorkerId,
            @Query("specialistWorkerId") Long specialistWorkerId
    );

    /**
     * Lists the specialists of a group, keyed by the group head's worker id. A boxed Long lets
     * callers pass null, and Retrofit leaves out any query parameter whose value is null.
     */
    @GET("WorkOrderController/getGroupSpecialists")
    Observable<List<GISSpecialistDTO>> getGroupSpecialists(
            @Query("groupHeadWorkerId") Long groupHeadWorkerId
    );

    /**
     * <b>GET</b> WorkOrderController/getGroups
     */
    @GET("WorkOrderController/getGroups")
    Observable<List<GISGroupDTO>> getGroups(
    );

    /**
     * One request returns the caller's info and the group list together as the project's Pair
     * type, so the JSON converter must be able to build that Pair.
     */
    @GET("WorkOrderController/getMyInfoAndGroups")
    Observable<Pair<MyInfoDTO, List<GISGroupDTO>>> getMyInfoAndGroups(
    );

    /**
     * Same shape as getMyInfoAndGroups, except that the second element of the Pair is the list of
     * routes.
     */
    @GET("WorkOrderController/getMyInfoAndRoutes")
    Observable<Pair<MyInfoDTO, List<RouteDTO>>> getMyInfoAndRoutes();

    /**
     * Regions use the same CmDivisionNew type as the service centers returned by
     * getServiceCentersByRegion.
     */
    @GET("WorkOrderController/getRegions")
    Observable<List<CmDivisionNew>> getRegions();

    /**
     * Returns a single RouteDetailDTO for the route identified by gisRouteId, not a list.
     */
    @GET("WorkOrderController/getRouteData")
    Observable<RouteDetailDTO> getRouteData(@Query("gisRouteId") Long gisRouteId);

    /**
     * The serviceCenterId is sent as a query parameter and yields short station summaries.
     */
    @GET("WorkOrderController/getServiceCenterStations")
    Observable<List<StationDTOShort>> getServiceCenterStations(
            @Query("serviceCenterId") Long serviceCenterId);

    /**
     * Takes a region id as a query parameter and returns service centers as CmDivisionNew items.
     */
    @GET("WorkOrderController/getServiceCentersByRegion")
    Observable<List<CmDivisionNew>> getServiceCentersByRegion(@Query("regionId") Long regionId);

    /**
     * The Java parameter is named stationCode, but the query key sent is stationsCode. Only the
     * annotation value reaches the server.
     */
    @GET("WorkOrderController/getStationInfoDTOs")
    Observable<StationMeterAndCorrectorInfoDTO> getStationInfoDTOs(@Query("stationsCode") String stationCode);

    /**
     * <b>POST</b> WorkOrderController/registerComplicatedRepair
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("WorkOrderController/registerComplicatedRepair")
    Flowable<MFResponse<Long>> registerComplicatedRepair(@Body ComplicatedRepairDTO complicatedRepairDTO);

    /**
     * Posts an InspectionDTO as the JSON body. The Flowable emits the MFResponse that wraps a
     * Long.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("WorkOrderController/registerInspection")
    Flowable<MFResponse<Long>> registerInspection(@Body InspectionDTO inspectionDTO);

    /**
     * Works like the other register calls, with a MetrologyDTO as the request body.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("WorkOrderController/registerMetrology")
    Flowable<MFResponse<Long>> registerMetrology(@Body MetrologyDTO metrologyDTO);

    /**
     * Posts a MinorRepairDTO and returns the same MFResponse wrapping a Long as the other register
     * endpoints.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("WorkOrderController/registerMinorRepair")
    Flowable<MFResponse<Long>> registerMinorRepair(@Body MinorRepairDTO minorRepairDTO);

}
