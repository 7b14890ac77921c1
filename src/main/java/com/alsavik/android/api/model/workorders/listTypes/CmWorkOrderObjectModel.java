/*
 * Object model list entry with one description, an active flag, a manufacturer id and an object
 * type id. toString returns the description as is, with no language choice.
 */
package com.alsavik.android.api.model.workorders.listTypes;

public class CmWorkOrderObjectModel extends IdValue {

    private Boolean active;
    private String description;
    private Long manufacturer_id;
    private Long object_type_id;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setManufacturer_id(Long manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public void setObject_type_id(Long object_type_id) {
        this.object_type_id = object_type_id;
    }

    public String getDescription() {
        return description;
    }

    public Long getObject_type_id() {
        return object_type_id;
    }

    public Boolean getActive() {
        return active;
    }

    public Long getManufacturer_id() {
        return manufacturer_id;
    }

    @Override
    public String toString() {
        return description;
    }

    /**
     * The parent is the manufacturer, not the object type: a model with manufacturer 5 and object
     * type 2 reports 5. object_type_id is reachable only through its getter.
     */
    @Override
    public Long getParentId() {
        return manufacturer_id;
    }
}
