/*
 * Pairs one station's meter details with its corrector details; Lombok generates constructors,
 * accessors, equals and hashCode.
 */
package com.alsavik.android.api.model.workorders.station;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Setter
public class StationMeterAndCorrectorInfoDTO {

    private StationMeterInfoDTO stationMeterInfoDTO;
    private StationCorrectorInfoDTO stationCorrectorInfoDTO;

}
