/*
 * Holds one station meter record as parsed from JSON by Gson, with each public field bound to the
 * exact JSON key named in its SerializedName annotation. Lombok supplies both constructors,
 * accessors, equals, hashCode and toString, so the class has no logic of its own.
 */
package com.alsavik.android.api.model.workorders.station;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class StatMeterFieldAliases {
    /**
     * Renaming a Java field is harmless, but changing a SerializedName value changes which JSON
     * key fills that field.
     */
    @SerializedName("OID")
    public String oID;
    @SerializedName("Station_OBJECTID")
    public String station_OBJECTID;
    @SerializedName("StationName")
    public String stationName;
    @SerializedName("StationCode")
    public String stationCode;
    @SerializedName("MeterPointNumber")
    public String meterPointNumber;
    @SerializedName("MeterSerialNumber")
    public String meterSerialNumber;
    @SerializedName("MeterManufacturer")
    public String meterManufacturer;
    @SerializedName("MeterModel")
    public String meterModel;
    @SerializedName("ManufacturerUniqueCode")
    public String manufacturerUniqueCode;
    @SerializedName("ModelUniqueCode")
    public String modelUniqueCode;
}
