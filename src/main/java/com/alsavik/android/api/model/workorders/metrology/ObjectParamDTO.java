/*
 * Carries the settings of one object (meter and corrector numbers, manufacturer and model ids,
 * readings, corrected values and change flags) as a mutable record filled by the Lombok builder,
 * by setters or by the two create factories. Each factory copies fields from a station meter or
 * corrector record, keeps that record and sets a fixed object type number, and isGisObject later
 * reports whether either record is attached. When no id is set, getId takes one from a static
 * counter shared by all instances, so the id is fixed on first read.
 */
package com.alsavik.android.api.model.workorders.metrology;

import com.alsavik.android.api.ExcludeJSon;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.api.model.workorders.station.StationCorrectorInfoDTO;
import com.alsavik.android.api.model.workorders.station.StationMeterInfoDTO;
import com.alsavik.android.common.ListContainer;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Builder
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ObjectParamDTO extends IdValue {

    public ObjectParamDTO(Long objectTypeId, String meterNumber, Long manufacturerId, Long modelId,
                          List<Long> completedWorkIdList, Long objectsTypeId, Long objectDiameterId, Long pressureId,
                          String comment, String objectName, Double meterOldValue, Double meterNewValue,
                          String correctorSerialNumber, Double correctedValue,
                          Double notCorrectedValue, Boolean meterChange, Boolean correctionChange, String meterNumber2,
                          Long manufacturerId2, Long modelId2, String correctorSerialNumber2, Long manufacturerId3, Long modelId3,
                          String manufacturer_model,
                          ListContainer<Dictionary> completedWorkIdListContainer, StationMeterInfoDTO stationMeterInfo,
                          StationCorrectorInfoDTO correctorInfo, Double correctedValue1,
                          Double notCorrectedValue1) {
        this.objectTypeId = objectTypeId;
        this.meterNumber = meterNumber;
        this.manufacturerId = manufacturerId;
        this.modelId = modelId;
        this.completedWorkIdList = completedWorkIdList;
        this.objectsTypeId = objectsTypeId;
        this.objectDiameterId = objectDiameterId;
        this.pressureId = pressureId;
        this.comment = comment;
        this.objectName = objectName;
        this.meterOldValue = meterOldValue;
        this.meterNewValue = meterNewValue;
        this.correctorSerialNumber = correctorSerialNumber;
        this.correctedValue = correctedValue;
        this.notCorrectedValue = notCorrectedValue;
        this.meterChange = meterChange;
        this.correctionChange = correctionChange;
        this.meterNumber2 = meterNumber2;
        this.manufacturerId2 = manufacturerId2;
        this.modelId2 = modelId2;
        this.correctorSerialNumber2 = correctorSerialNumber2;
        this.manufacturerId3 = manufacturerId3;
        this.modelId3 = modelId3;
        this.manufacturer_model = manufacturer_model;
        this.completedWorkIdListContainer = completedWorkIdListContainer;
        this.stationMeterInfo = stationMeterInfo;
        this.correctorInfo = correctorInfo;
        this.correctedValue1 = correctedValue1;
        this.notCorrectedValue1 = notCorrectedValue1;
    }

    @Getter
    private Long objectTypeId;
    @Getter
    private String meterNumber;
    @Getter
    private Long manufacturerId;
    @Getter
    private Long modelId;
    @Getter
    private List<Long> completedWorkIdList;
    @Getter
    private Long objectsTypeId;
    @Getter
    private Long objectDiameterId;
    @Getter
    private Long pressureId;
    @Getter
    private String comment;
    @Getter
    private String objectName;
    @Getter
    private Double meterOldValue;
    @Getter
    private Double meterNewValue;
    @Getter
    private String correctorSerialNumber;
    @Getter
    private Double correctedValue;
    @Getter
    private Double notCorrectedValue;
    @Getter
    private Boolean meterChange;
    @Getter
    private Boolean correctionChange;
    @Getter
    private String meterNumber2;
    @Getter
    private Long manufacturerId2;
    @Getter
    private Long modelId2;
    @Getter
    private String correctorSerialNumber2;
    @Getter
    private Long manufacturerId3;
    @Getter
    private Long modelId3;
    @Getter
    @ExcludeJSon
    private String manufacturer_model;
    @Getter
    @ExcludeJSon
    private ListContainer<Dictionary> completedWorkIdListContainer;
    @ExcludeJSon
    @Getter
    private StationMeterInfoDTO stationMeterInfo;
    @ExcludeJSon
    @Getter
    private StationCorrectorInfoDTO correctorInfo;
    @Getter
    private Double correctedValue1;
    @Getter
    private Double notCorrectedValue1;


    /**
     * A null record gives null rather than an exception. Otherwise the method stores the meter
     * record, sets objectTypeId to 3 and copies the meter point number, the meter manufacturer and
     * model ids and the model-and-code text. Every other field stays null, including id, which
     * getId assigns later.
     */
    public static ObjectParamDTO create(StationMeterInfoDTO dto) {
        if (dto == null) {
            return null;
        }
        ObjectParamDTO objectParamDTO = new ObjectParamDTO();
        objectParamDTO.setStationMeterInfo(dto);
        objectParamDTO.setObjectTypeId(3L);
        objectParamDTO.setMeterNumber(dto.getMeterPointNumber());
        objectParamDTO.setManufacturerId(dto.getMeterManufacturerId());
        objectParamDTO.setModelId(dto.getMeterModelId());
        objectParamDTO.setManufacturer_model(dto.getModelAndCode());
        return objectParamDTO;
    }

    /**
     * Works like the meter factory but sets objectTypeId to 6 and also copies the corrector serial
     * number. The manufacturer and model ids come from the corrector record, and meterNumber still
     * receives that record's meter point number.
     */
    public static ObjectParamDTO create(StationCorrectorInfoDTO dto) {
        if (dto == null) {
            return null;
        }
        ObjectParamDTO objectParamDTO = new ObjectParamDTO();
        objectParamDTO.setCorrectorInfo(dto);
        objectParamDTO.setObjectTypeId(6L);
        objectParamDTO.setMeterNumber(dto.getMeterPointNumber());
        objectParamDTO.setCorrectorSerialNumber(dto.getCorrectorSerialNumber());
        objectParamDTO.setManufacturerId(dto.getManufacturerId());
        objectParamDTO.setModelId(dto.getModelId());
        objectParamDTO.setManufacturer_model(dto.getModelAndCode());
        return objectParamDTO;
    }

    /**
     * Because the counter is static, one counter serves every instance in the process. It starts
     * at 0, so the first generated id is 1, and incrementAndGet keeps the values unique across
     * threads.
     */
    @ExcludeJSon private static AtomicLong idGenerator = new AtomicLong();

    /**
     * Returns false for an object built through the no-args constructor or the builder unless a
     * station record was also set.
     */
    public boolean isGisObject() {
        return stationMeterInfo != null || correctorInfo != null;
    }

    // Assigns a locally generated id on first access when none is set
    @Override
    public Long getId() {
        // Reading the id has a side effect. If four ids were already drawn, the first call stores
        // 5, and later calls return that same 5. Because callSuper is false, this inherited id
        // plays no part in equals or hashCode.
        if (id == null)
            id = idGenerator.incrementAndGet();

        return super.getId();
    }
}
