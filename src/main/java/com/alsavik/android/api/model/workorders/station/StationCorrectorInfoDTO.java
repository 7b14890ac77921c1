/*
 * Describes a station's corrector device for use as an id/value pair, since it extends IdValue.
 * The id is not stored separately: it is read from and written to stationObjectId.
 */
package com.alsavik.android.api.model.workorders.station;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class StationCorrectorInfoDTO extends IdValue {



    private String manufacturerUniqueCode;

    private String modelUniqueCode;

    private int stationObjectId;

    private String stationName;

    private String stationCode;

    private String meterPointNumber;

    private String correctorSerialNumber;

    private String correctorManufacturer;

    private String correctorType;

    private Long manufacturerId;

    private Long modelId;

    /**
     * Joins manufacturer and type, not the unique codes, for example "Acme / T1"; a null field
     * prints as "null".
     */
    public String getModelAndCode(){
        return String.format("%s / %s", correctorManufacturer, correctorType);
    }

    @Override
    public Long getId() {
        // Widening the int to Long means the id always fits, and a stored value of 0 is returned
        // as 0, never null.
        return (long)stationObjectId;
    }

    // Without an id, the station code's hash serves as the identifier
    @Override
    public void setId(Long id) {
        // A null id needs a non-null stationCode or this throws; a non-null id keeps only its low
        // 32 bits.
        stationObjectId = id == null ? stationCode.hashCode() : id.intValue();
    }
}
