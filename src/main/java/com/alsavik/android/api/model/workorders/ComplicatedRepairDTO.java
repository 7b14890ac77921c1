package com.alsavik.android.api.model.workorders;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * A minor repair that also needs a welder, a gas cut-off or an object replacement.
 */
@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
public class ComplicatedRepairDTO extends MinorRepairDTO {
    /**
     * The flags are primitives, so a builder that omits one sends false. SuperBuilder also lets
     * the builder set MinorRepairDTO fields.
     */
    private boolean welder;
    private boolean gas_supply_cut_off;
    private boolean object_replacement_needed;
    private String valve_no;
}
