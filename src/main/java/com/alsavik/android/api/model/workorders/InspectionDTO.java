/*
 * Carries an inspection's route, group, specialist, division ids and route counts for
 * registration. copy fills these fields from a CmWorkOrderView and maps its mixed-case getters
 * onto camelCase fields. SuperBuilder builds the DTO, and the no-args constructor leaves it empty.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.CommonWorkOrderDTO;
import com.alsavik.android.api.model.CmWorkOrderView;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Registration data of an inspection: the route, its group and specialist, and the route's counts.
 */
@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
public class InspectionDTO extends CommonWorkOrderDTO {
    /**
     * The only field copy leaves unchanged; it must be set separately.
     */
    private String description;
    private Long districtDivisionId;
    private String gisGroupHead;
    private String gisGroupHeadPhone;
    private Long gisGroupHeadWorkerId;
    private String gisGroupNo;
    private String gisRouteAddress;
    private String gisRouteNumber;
    private String gisSpecialistName;
    private String gisSpecialistNo;
    private Long gisSpecialistWorkerId;
    /**
     * Primitive counts can't hold null, so copy turns a missing value into 0; numOfPipelines is a
     * Double and stays nullable.
     */
    private int numOfCustomers;
    private Double numOfPipelines;
    private int numOfRegulators;
    private int numOfValves;
    private Long scDivisionId;
    private String specialistPhone;
    private Long srDivisionId;
    private String districtMeterNo;

    /**
     * Takes the route, group and specialist data of an existing work order; a missing count
     * becomes 0.
     */
    public void copy(CmWorkOrderView view) {
        // The view must not be null, or the first getter throws NullPointerException; every field
        // but description is overwritten, even with null from the view.
        this.districtDivisionId = view.getDistrict_division_id();
        this.gisGroupHead = view.getGisGroupHead();
        this.gisGroupHeadPhone = view.getGis_group_head_phone();
        this.gisGroupHeadWorkerId = view.getGis_group_head_worker_id();
        this.gisGroupNo = view.getGis_group_no();
        this.gisRouteAddress = view.getGisRouteAddress();
        this.gisRouteNumber = view.getGis_route_number();
        this.gisSpecialistName = view.getGisSpecialistName();
        this.gisSpecialistNo = view.getGis_specialist_no();
        this.gisSpecialistWorkerId = view.getGis_specialist_worker_id();
        // intValue narrows whatever numeric type the view holds to int; e.g. a null customer count
        // gives numOfCustomers 0.
        this.numOfCustomers = view.getNum_of_customers() == null ? 0 : view.getNum_of_customers().intValue();
        // Unlike the other counts it is copied as is, so null stays null.
        this.numOfPipelines = view.getNum_of_pipelines();
        this.numOfRegulators = view.getNum_of_regulators() == null ? 0 : view.getNum_of_regulators().intValue();
        this.numOfValves = view.getNum_of_valves() == null ? 0 : view.getNum_of_valves().intValue();
        this.scDivisionId = view.getSc_division_id();
        this.specialistPhone = view.getSpecialist_phone();
        this.srDivisionId = view.getSr_division_id();
        this.districtMeterNo = view.getDistrict_meter_no();
    }
}
