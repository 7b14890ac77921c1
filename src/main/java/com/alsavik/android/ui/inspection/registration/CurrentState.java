/*
 * Holds the registration screen's inspection state. This covers the work order data, the route and
 * route detail, the specialist, and the pair of the user's own info with a group list. It also
 * covers the answers on valve number, welder, gas cut-off, object replacement, remark and
 * emergency type. Values go in through setters and come out through getters, with no checks or
 * derived values in between.
 */
package com.alsavik.android.ui.inspection.registration;

import android.content.Context;

import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.workorders.GISGroupDTO;
import com.alsavik.android.api.model.workorders.GISSpecialistDTO;
import com.alsavik.android.api.model.workorders.MyInfoDTO;
import com.alsavik.android.api.model.workorders.RouteDTO;
import com.alsavik.android.api.model.workorders.RouteDetailDTO;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.List;
import java.util.Map;

public class CurrentState extends CurrentStateCommon {

    private CmWorkOrderInspectionData workOrderInspectionData;
    private RouteDTO currentRouteDTO;
     private RouteDetailDTO detailDTO;
     private GISSpecialistDTO specialistDTO;
     /**
      * The key carries the user's own info and the value carries a list of groups; gisGroupDTO is
      * stored separately and is not kept in step with this list.
      */
     private Pair<MyInfoDTO, List<GISGroupDTO>> dtoListPair;

     private GISGroupDTO gisGroupDTO;
     private String valve_no;
     /**
      * The three boolean answers stay false until their setters are called.
      */
     private boolean welder;
     private boolean gas_supply_cut_off;
     private boolean object_replacement_needed;
     /**
      * This private field hides the remark inherited from CurrentStateCommon; the overridden
      * getRemark and setRemark below read and write this field instead.
      */
     private String remark;
     /**
      * Stays null until set, since no default emergency type is given.
      */
     private Long emergency_type_id;

    public void setCurrentRouteDTO(RouteDTO currentRouteDTO) {
        this.currentRouteDTO = currentRouteDTO;
    }

    public void setDetailDTO(RouteDetailDTO detailDTO) {
        this.detailDTO = detailDTO;
    }

    public void setDtoListPair(Pair<MyInfoDTO, List<GISGroupDTO>> dtoListPair) {
        this.dtoListPair = dtoListPair;
    }

    public void setEmergency_type_id(Long emergency_type_id) {
        this.emergency_type_id = emergency_type_id;
    }

    public void setGas_supply_cut_off(boolean gas_supply_cut_off) {
        this.gas_supply_cut_off = gas_supply_cut_off;
    }

    public void setGisGroupDTO(GISGroupDTO gisGroupDTO) {
        this.gisGroupDTO = gisGroupDTO;
    }

    public void setObject_replacement_needed(boolean object_replacement_needed) {
        this.object_replacement_needed = object_replacement_needed;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecialistDTO(GISSpecialistDTO specialistDTO) {
        this.specialistDTO = specialistDTO;
    }

    public void setValve_no(String valve_no) {
        this.valve_no = valve_no;
    }

    public void setWelder(boolean welder) {
        this.welder = welder;
    }

    public void setWorkOrderInspectionData(CmWorkOrderInspectionData workOrderInspectionData) {
        this.workOrderInspectionData = workOrderInspectionData;
    }

    public Pair<MyInfoDTO, List<GISGroupDTO>> getDtoListPair() {
        return dtoListPair;
    }

    public RouteDetailDTO getDetailDTO() {
        return detailDTO;
    }

    public GISSpecialistDTO getSpecialistDTO() {
        return specialistDTO;
    }

    public RouteDTO getCurrentRouteDTO() {
        return currentRouteDTO;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    public GISGroupDTO getGisGroupDTO() {
        return gisGroupDTO;
    }

    public Long getEmergency_type_id() {
        return emergency_type_id;
    }

    public CmWorkOrderInspectionData getWorkOrderInspectionData() {
        return workOrderInspectionData;
    }

    public boolean isWelder() {
        return welder;
    }

    public boolean isGas_supply_cut_off() {
        return gas_supply_cut_off;
    }

    public boolean isObject_replacement_needed() {
        return object_replacement_needed;
    }

    public String getValve_no() {
        return valve_no;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask task) throws Throwable {
        return null;
    }
}
