/*
 * Copies one station meter's attributes into a flat object whose id, through the overridden getId
 * and setId, is the station object id.
 */
package com.alsavik.android.api.model.workorders.station;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Setter
public class StationMeterInfoDTO extends IdValue {

    /**
     * The attributes constructor never sets these two ids, so they stay null unless assigned
     * directly.
     */
    public Long meterManufacturerId;
    public Long meterModelId;
    private int stationObjectId;
    private String stationName;
    private String stationCode;

    private String meterPointNumber;
    private String meterSerialNumber;

    private String meterManufacturer;
    private String meterModel;
    private String manufacturerUniqueCode;
    private String modelUniqueCode;

    /**
     * Copies station, meter point, serial, manufacturer and model values field by field from the
     * attributes object.
     */
    public StationMeterInfoDTO(StatMeterAttributes statMeterAttributes){
        this.setStationObjectId(statMeterAttributes.getStation_OBJECTID());
        this.setStationName(statMeterAttributes.getStationName());
        this.setStationCode(statMeterAttributes.getStationCode());

        this.setMeterPointNumber(statMeterAttributes.getMeterPointNumber());
        this.setMeterManufacturer(statMeterAttributes.getMeterManufacturer());
        this.setMeterModel(statMeterAttributes.getMeterModel());
        this.setMeterSerialNumber(statMeterAttributes.getMeterSerialNumber());

        this.setManufacturerUniqueCode(statMeterAttributes.getManufacturerUniqueCode());
        this.setModelUniqueCode(statMeterAttributes.getModelUniqueCode());
    }

    /**
     * Joins manufacturer and model, e.g. "M1" and "G4" give "M1 / G4"; a null part prints as
     * "null".
     */
    public String getModelAndCode() {
        return String.format("%s / %s", meterManufacturer, meterModel);
    }

    @Override
    public Long getId() {
        // Widens the int field, so the result is never null and is 0 when nothing was set.
        return (long)stationObjectId;
    }

    // Without an id, the station code's hash stands in for the station object id
    @Override
    public void setId(Long id) {
        // intValue keeps only the low 32 bits, so 4294967297 becomes 1; with a null id,
        // stationCode must already be set or this throws NullPointerException.
        stationObjectId = id == null ? stationCode.hashCode() : id.intValue();
    }
}
