/*
 * Groups a display field name, field aliases, a list of field descriptors and a list of features
 * for station meters; Lombok adds constructors and accessors.
 */
package com.alsavik.android.api.model.workorders.station;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Setter
public class StationMeterInfo {
        public String displayFieldName;
        public StatMeterFieldAliases fieldAliases;
        public List<StatMeterField> fields;
        public List<StatMeterFeature> features;
}
