/*
 * Metrology registration fields have getters but no setters, so they are set only through the
 * SuperBuilder; the no-args constructor leaves every field null.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.CommonWorkOrderDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Registration data of a metrology work order: the station and its meter and corrector.
 */
@SuperBuilder
@NoArgsConstructor
@Getter
public class MetrologyDTO extends CommonWorkOrderDTO {
    private Long serviceCenterId;
    private Long regionId;
    private String stationGlobalId;
    private String stationAddress;
    private String stationNameAndCode;
    private Long emergencyTypeId;
    private String meterPointNumber;
    private String correctorNumber;
    private String meterPointManAndModel;
    private String correctorManAndType;
    private String stationCode;
}
