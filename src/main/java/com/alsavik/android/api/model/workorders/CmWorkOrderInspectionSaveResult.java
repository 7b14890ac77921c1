package com.alsavik.android.api.model.workorders;

import lombok.Getter;
import lombok.Setter;

/**
 * Reply of the save-item operation: the saved item's id and registration time (epoch millis).
 */
@Getter
@Setter
public class CmWorkOrderInspectionSaveResult {
    private Long inspectionItemId;
    private Long inspectionItemRegDate;

    /**
     * A reply without an item id counts as empty, whatever the date holds.
     */
    public boolean isEmpty() {
        return inspectionItemId == null;
    }
}
