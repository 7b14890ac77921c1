/*
 * Object type list entry with a description, an active flag and a type id. toString returns the
 * description unchanged.
 */
package com.alsavik.android.api.model.workorders.listTypes;

public class CmWorkOrderObjectsType extends IdValue {

    private Boolean active;
    private String object_type_description;
    private Long object_type_id;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setObject_type_description(String object_type_description) {
        this.object_type_description = object_type_description;
    }

    public void setObject_type_id(Long object_type_id) {
        this.object_type_id = object_type_id;
    }

    public Long getObject_type_id() {
        return object_type_id;
    }

    public String getObject_type_description() {
        return object_type_description;
    }

    public Boolean getActive() {
        return active;
    }

    @Override
    public String toString() {
        return object_type_description;
    }

    /**
     * Returns its own object_type_id as the parent, so an entry of type 6 reports 6. This is the
     * same kind of id that manufacturer and pressure entries report as their parent.
     */
    @Override
    public Long getParentId() {
        return object_type_id;
    }
}
