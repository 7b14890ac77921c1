/*
 * Wrapper whose only field, attributes, holds one meter's values under the JSON key "attributes".
 */
package com.alsavik.android.api.model.workorders.station;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatMeterFeature {

    public StatMeterAttributes attributes;
}
