/*
 * Holds the fields of a minor repair record on top of what InspectionDTO carries, exposing them
 * through Lombok-generated getters and hand-written setters. Instances come from the Lombok
 * builder, the no-argument constructor or the all-fields constructor. The copy method then fills
 * most fields from a CmWorkOrderInspectionData, so a record can be prefilled from existing
 * inspection data. Nothing here checks or converts values, so any field may be null.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.GisPoint;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * SuperBuilder lets one builder chain set both these fields and the inherited ones;
 * NoArgsConstructor gives an instance whose fields here all start null.
 */
@SuperBuilder
@NoArgsConstructor
public class MinorRepairDTO extends InspectionDTO {
    @Getter
    private Long emergency_type_id;
    @Getter
    private Long manufacturer_id;
    @Getter
    private Long model_id;
    @Getter
    private Long objects_type_id;
    @Getter
    private Long diameter_id;
    @Getter
    private Long pressure_id;
    @Getter
    private String meter_no;
    @Getter
    private String subscriber_no;
    @Getter
    private String subscriber_name;
    @Getter
    private String subscriber_address;
    /**
     * Kept apart from objects_type_id: each has its own setter, constructor argument and source
     * getter in copy, so neither is ever filled from the other.
     */
    @Getter
    private Long object_type_id;
    /**
     * The setter, constructor and builder store the list reference as passed, so later changes
     * made to that list by its holder show up here too.
     */
    @Getter
    private List<String> mediaGUIDList;
    @Getter
    private Long related_work_order_id;
    @Getter
    private Long pos_material_id;
    @Getter
    private Long network_element_id;
    @Getter
    private GisPoint gisPoint;

    public void setDiameter_id(Long diameter_id) {
        this.diameter_id = diameter_id;
    }

    public void setEmergency_type_id(Long emergency_type_id) {
        this.emergency_type_id = emergency_type_id;
    }

    public void setGisPoint(GisPoint gisPoint) {
        this.gisPoint = gisPoint;
    }

    public void setManufacturer_id(Long manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public void setMediaGUIDList(List<String> mediaGUIDList) {
        this.mediaGUIDList = mediaGUIDList;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public void setModel_id(Long model_id) {
        this.model_id = model_id;
    }

    public void setNetwork_element_id(Long network_element_id) {
        this.network_element_id = network_element_id;
    }

    public void setObject_type_id(Long object_type_id) {
        this.object_type_id = object_type_id;
    }

    public void setObjects_type_id(Long objects_type_id) {
        this.objects_type_id = objects_type_id;
    }

    public void setPos_material_id(Long pos_material_id) {
        this.pos_material_id = pos_material_id;
    }

    public void setPressure_id(Long pressure_id) {
        this.pressure_id = pressure_id;
    }

    public void setRelated_work_order_id(Long related_work_order_id) {
        this.related_work_order_id = related_work_order_id;
    }

    public void setSubscriber_address(String subscriber_address) {
        this.subscriber_address = subscriber_address;
    }

    public void setSubscriber_name(String subscriber_name) {
        this.subscriber_name = subscriber_name;
    }

    public void setSubscriber_no(String subscriber_no) {
        this.subscriber_no = subscriber_no;
    }

    /**
     * Prints only the fields declared in this class, in declaration order, with nulls shown as
     * "null"; inherited InspectionDTO fields are left out of the text.
     */
    @Override
    public String toString() {
        return "MinorRepairDTO(emergency_type_id=" + this.getEmergency_type_id() + ", manufacturer_id=" + this.getManufacturer_id() + ", model_id=" + this.getModel_id() + ", objects_type_id=" + this.getObjects_type_id() + ", diameter_id=" + this.getDiameter_id() + ", pressure_id=" + this.getPressure_id() + ", meter_no=" + this.getMeter_no() + ", subscriber_no=" + this.getSubscriber_no() + ", subscriber_name=" + this.getSubscriber_name() + ", subscriber_address=" + this.getSubscriber_address() + ", object_type_id=" + this.getObject_type_id() + ", mediaGUIDList=" + this.getMediaGUIDList() + ", related_work_order_id=" + this.getRelated_work_order_id() + ", pos_material_id=" + this.getPos_material_id() + ", network_element_id=" + this.getNetwork_element_id() + ", gisPoint=" + this.getGisPoint() + ")";
    }

    /**
     * Sets only this class's sixteen fields; the implicit super() call leaves inherited state to
     * InspectionDTO's no-argument constructor. Arguments are positional and many share type Long,
     * so swapping two ids still compiles and goes unnoticed.
     */
    public MinorRepairDTO(Long emergency_type_id, Long manufacturer_id, Long model_id, Long objects_type_id, Long diameter_id, Long pressure_id, String meter_no, String subscriber_no, String subscriber_name, String subscriber_address, Long object_type_id, List<String> mediaGUIDList, Long related_work_order_id, Long pos_material_id, Long network_element_id, GisPoint gisPoint) {
        this.emergency_type_id = emergency_type_id;
        this.manufacturer_id = manufacturer_id;
        this.model_id = model_id;
        this.objects_type_id = objects_type_id;
        this.diameter_id = diameter_id;
        this.pressure_id = pressure_id;
        this.meter_no = meter_no;
        this.subscriber_no = subscriber_no;
        this.subscriber_name = subscriber_name;
        this.subscriber_address = subscriber_address;
        this.object_type_id = object_type_id;
        this.mediaGUIDList = mediaGUIDList;
        this.related_work_order_id = related_work_order_id;
        this.pos_material_id = pos_material_id;
        this.network_element_id = network_element_id;
        this.gisPoint = gisPoint;
    }

    /**
     * Overwrites thirteen fields from source unconditionally, so a null from source replaces any
     * value already held. The fields emergency_type_id, mediaGUIDList and related_work_order_id,
     * and every inherited field, keep what they held before. A null source throws
     * NullPointerException at the first getter call.
     */
    public void copy(CmWorkOrderInspectionData source) {
        this.manufacturer_id = source.getManufacturer_id();
        this.model_id = source.getModel_id();
        this.objects_type_id = source.getObjects_type_id();
        this.diameter_id = source.getDiameter_id();
        this.pressure_id = source.getPressure_id();
        this.meter_no = source.getMeter_no();
        this.subscriber_no = source.getSubscriber_no();
        this.subscriber_name = source.getSubscriber_name();
        // The source exposes this value as its address, which maps onto subscriber_address here.
        this.subscriber_address = source.getAddress();
        this.object_type_id = source.getObject_type_id();
        this.pos_material_id = source.getPos_material_id();
        this.network_element_id = source.getNetwork_element_id();
        this.gisPoint = source.getGisPoint();
    }
}
