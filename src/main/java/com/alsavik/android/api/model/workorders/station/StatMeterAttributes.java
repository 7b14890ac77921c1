/*
 * Gson model for one meter record, where each field is bound to an exact JSON key by its
 * annotation.
 */
package com.alsavik.android.api.model.workorders.station;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatMeterAttributes {

    /**
     * Key matching is exact, so a payload key "oid" would not fill this field; it would keep 0, as
     * would any numeric field whose key is absent, while absent text fields stay null.
     */
    @SerializedName("OID")
    public int oID;

    @SerializedName("Station_OBJECTID")
    public int station_OBJECTID;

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
