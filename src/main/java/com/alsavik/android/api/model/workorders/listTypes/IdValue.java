package com.alsavik.android.api.model.workorders.listTypes;

import java.io.Serializable;

/**
 * Base of the work-order lookup entries: an id and, for entries that belong to a group, the
 * group's id. Subclasses give the label through toString.
 */
public class IdValue implements Serializable {
    protected Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Ungrouped by default. Grouped subclasses override this to return their group id.
     */
    public Long getParentId() {
        return null;
    }
}
