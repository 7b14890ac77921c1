package com.alsavik.android.api.model.workorders;

import lombok.Getter;
import lombok.Setter;

/**
 * Reply of the customer lookup operation.
 */
@Getter
@Setter
public class CustomerInfoWrapper {
    private WorkOrderCustomerInfoDTO customerInfo;

    /**
     * A lookup that found no customer leaves customerInfo null, which counts as empty.
     */
    public boolean isEmpty() {
        return customerInfo == null;
    }
}
