/*
 * Manufacturer list entry with a name, an active flag and the work-order object type it belongs
 * to. toString gives the name unchanged and getParentId gives the object type id.
 */
package com.alsavik.android.api.model.workorders.listTypes;

public class CmWorkOrderManufacturer extends IdValue {

    private Boolean active;
    private String manufacturer;
    private Long work_order_object_type_id;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setWork_order_object_type_id(Long work_order_object_type_id) {
        this.work_order_object_type_id = work_order_object_type_id;
    }

    public Long getWork_order_object_type_id() {
        return work_order_object_type_id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public Boolean getActive() {
        return active;
    }

    @Override
    public String toString() {
        return manufacturer;
    }

    /**
     * Returning work_order_object_type_id ties the manufacturer to an object type: a manufacturer
     * with type 3 reports 3, and one with no type reports null.
     */
    @Override
    public Long getParentId() {
        return work_order_object_type_id;
    }
}
