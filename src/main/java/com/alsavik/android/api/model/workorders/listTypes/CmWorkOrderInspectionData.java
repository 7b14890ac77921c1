/*
 * Holds one work-order inspection record. It carries the inspected object's manufacturer, model,
 * type, diameter, pressure, material and network element ids, and meter and corrector readings
 * with a second set of meter, corrector, manufacturer and model fields. It also holds subscriber
 * details, location, status and a comment. copy seeds the object and subscriber fields from a
 * CmWorkOrderView and leaves readings, location and status to their setters. getSubscriberMeter
 * builds a combined label from the meter and subscriber numbers that copy fills.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.api.model.GisPoint;

public class CmWorkOrderInspectionData extends IdValue {

    private String address;
    private String comment;
    /**
     * corrected_value and not_corrected_value are separate readings; nothing in this class derives
     * one from the other.
     */
    private Double corrected_value;
    private Boolean corrector_changed;
    private String corrector_serial_number;
    /**
     * Fields ending in 2 are kept apart from their unsuffixed partners; copy and
     * getSubscriberMeter read only the unsuffixed ones.
     */
    private String corrector_serial_number2;
    private Long diameter_id;
    /**
     * gisPoint, latitude, longitude and srid are stored independently. Setting one never updates
     * the others, so callers must keep them consistent.
     */
    private GisPoint gisPoint;
    private Double latitude;
    private Double longitude;
    private Long manufacturer_id;
    private Long manufacturer_id2;
    private Boolean meter_changed;
    private Double meter_new_value;
    private String meter_no;
    private String meter_no2;
    private Double meter_old_value;
    private Long model_id;
    private Long model_id2;
    private Long network_element_id;
    private Double not_corrected_value;
    private String object_name;
    /**
     * object_type_id and objects_type_id are two distinct fields, each copied from its own
     * CmWorkOrderView getter; swapping them changes which id ends up stored.
     */
    private Long object_type_id;
    private Long objects_type_id;
    private Long pos_material_id;
    private Long pressure_id;
    private Long registration_date;
    private Double srid;
    private Long status_id;
    private String subscriber_name;
    private String subscriber_no;
    /**
     * Set and read only through its setter and getter; no other method in this class reads it.
     */
    private Throwable throwable;
    private Long work_order_id;

    public void setAddress(String address) { this.address = address; }
    public void setComment(String comment) { this.comment = comment; }
    public void setCorrected_value(Double corrected_value) { this.corrected_value = corrected_value; }
    public void setCorrector_changed(Boolean corrector_changed) { this.corrector_changed = corrector_changed; }
    public void setCorrector_serial_number(String corrector_serial_number) { this.corrector_serial_number = corrector_serial_number; }
    public void setCorrector_serial_number2(String corrector_serial_number2) { this.corrector_serial_number2 = corrector_serial_number2; }
    public void setDiameter_id(Long diameter_id) { this.diameter_id = diameter_id; }
    public void setGisPoint(GisPoint gisPoint) { this.gisPoint = gisPoint; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
    public void setManufacturer_id(Long manufacturer_id) { this.manufacturer_id = manufacturer_id; }
    public void setManufacturer_id2(Long manufacturer_id2) { this.manufacturer_id2 = manufacturer_id2; }
    public void setMeter_changed(Boolean meter_changed) { this.meter_changed = meter_changed; }
    public void setMeter_new_value(Double meter_new_value) { this.meter_new_value = meter_new_value; }
    public void setMeter_no(String meter_no) { this.meter_no = meter_no; }
    public void setMeter_no2(String meter_no2) { this.meter_no2 = meter_no2; }
    public void setMeter_old_value(Double meter_old_value) { this.meter_old_value = meter_old_value; }
    public void setModel_id(Long model_id) { this.model_id = model_id; }
    public void setModel_id2(Long model_id2) { this.model_id2 = model_id2; }
    public void setNetwork_element_id(Long network_element_id) { this.network_element_id = network_element_id; }

    public void setNot_corrected_value(Double not_corrected_value) { this.not_corrected_value = not_corrected_value; }
    public void setObject_name(String object_name) { this.object_name = object_name; }
    public void setObject_type_id(Long object_type_id) { this.object_type_id = object_type_id; }
    public void setObjects_type_id(Long objects_type_id) { this.objects_type_id = objects_type_id; }
    public void setPos_material_id(Long pos_material_id) { this.pos_material_id = pos_material_id; }
    public void setPressure_id(Long pressure_id) { this.pressure_id = pressure_id; }
    public void setRegistration_date(Long registration_date) { this.registration_date = registration_date; }
    public void setSrid(Double srid) { this.srid = srid; }
    public void setStatus_id(Long status_id) { this.status_id = status_id; }
    public void setSubscriber_name(String subscriber_name) { this.subscriber_name = subscriber_name; }
    public void setSubscriber_no(String subscriber_no) { this.subscriber_no = subscriber_no; }
    public void setThrowable(Throwable throwable) { this.throwable = throwable; }
    public void setWork_order_id(Long work_order_id) { this.work_order_id = work_order_id; }

    public Long getWork_order_id() { return work_order_id; }
    public Long getManufacturer_id() { return manufacturer_id; }
    public Long getModel_id() { return model_id; }
    public Long getObjects_type_id() { return objects_type_id; }
    public Long getDiameter_id() { return diameter_id; }
    public Long getPressure_id() { return pressure_id; }
    public String getComment() { return comment; }
    public String getMeter_no() { return meter_no; }
    public String getSubscriber_no() { return subscriber_no; }
    public String getSubscriber_name() { return subscriber_name; }
    public String getAddress() { return address; }
    public Long getStatus_id() { return status_id; }
    public Double getLongitude() { return longitude; }
    public Double getLatitude() { return latitude; }
    public Double getSrid() { return srid; }
    public Long getObject_type_id() { return object_type_id; }
    public Long getRegistration_date() { return registration_date; }
    public Long getPos_material_id() { return pos_material_id; }
    public Long getNetwork_element_id() { return network_element_id; }
    public Throwable getThrowable() { return throwable; }
    public String getObject_name() { return object_name; }
    public Double getMeter_old_value() { return meter_old_value; }
    public Double getMeter_new_value() { return meter_new_value; }
    public String getCorrector_serial_number() { return corrector_serial_number; }
    public Double getCorrected_value() { return corrected_value; }

    public Double getNot_corrected_value() { return not_corrected_value; }
    public Boolean getMeter_changed() { return meter_changed; }
    public Boolean getCorrector_changed() { return corrector_changed; }
    public Long getManufacturer_id2() { return manufacturer_id2; }
    public Long getModel_id2() { return model_id2; }
    public String getMeter_no2() { return meter_no2; }
    public String getCorrector_serial_number2() { return corrector_serial_number2; }

    public GisPoint getGisPoint() { return gisPoint; }

    /**
     * Checks meter_no and subscriber_no with StringUtil.notEmpty. If both pass, the meter comes
     * first, then " /", a line break and the subscriber, so M1 and S2 give "M1 /\nS2". If only one
     * passes, that value is returned alone; if neither does, null is returned and callers must
     * handle it.
     */
    public String getSubscriberMeter() {
        if(StringUtil.notEmpty(subscriber_no) && StringUtil.notEmpty(meter_no)) {
            return String.format("%s /\n%s",meter_no,subscriber_no);
        } else if(StringUtil.notEmpty(subscriber_no)) {
            return subscriber_no;
        } else if(StringUtil.notEmpty(meter_no)) {
            return meter_no;
        }
        return null;
    }

    /**
     * Overwrites twelve fields from source and returns this, so the call can be chained after
     * construction. source must not be null, or the first getter call throws NullPointerException.
     * Fields it does not touch, such as readings, coordinates, status, comment and the second-set
     * fields, keep their previous values.
     */
    public CmWorkOrderInspectionData copy(CmWorkOrderView source) {
        manufacturer_id = source.getManufacturer_id();
        model_id = source.getModel_id();
        objects_type_id = source.getObjects_type_id();
        diameter_id = source.getDiameter_id();
        pressure_id = source.getPressure_id();

        meter_no = source.getMeter_no();
        subscriber_no = source.getSubscriber_no();

        subscriber_name = source.getSubscriber_name();
        // address receives the view's subscriber address, so getAddress later returns that same
        // value.
        address = source.getSubscriber_address();
        object_type_id = source.getObject_type_id();
        pos_material_id = source.getPos_material_id();
        network_element_id = source.getNetwork_element_id();

        return this;
    }
}
