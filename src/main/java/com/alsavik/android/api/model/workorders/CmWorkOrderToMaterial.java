package com.alsavik.android.api.model.workorders;

import lombok.Builder;
import lombok.Getter;

/**
 * A material used by a repair and its quantity.
 */
@Builder
@Getter
public class CmWorkOrderToMaterial {
    private Long material_id;
    /**
     * quantity is a primitive, so a builder that omits it sends 0.
     */
    private double quantity;
}
