/*
 * Turns short station records into Dictionary entries for display and selection. Each entry keys
 * on the station code, shows "name - code" text and carries the source DTO, so the caller can get
 * the full record back from a chosen entry.
 */
package com.alsavik.android.api.model.workorders.station;

import com.alsavik.android.api.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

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
public class StationDTOShort {

    private String stationCode;

    private String locationDescription;

    private String globalId;

    private Long objectId;

    private String stationName;

    /**
     * Keeps the input order, one entry per element; an empty list gives an empty list, and a null
     * list throws.
     */
    public static List<Dictionary> toDictionary(List<StationDTOShort> list){
        List<Dictionary> dictList = new ArrayList<>();

        for(StationDTOShort stat : list){
            dictList.add(stat.toDictionary());
        }

        return dictList;
    }

    public Dictionary toDictionary(){
        Dictionary dict = new Dictionary();
        // With stationName "North" and stationCode "ST01", the value is "North - ST01".
        dict.setValue(this.toString());
        dict.setId(stationCode);
        dict.setAdditionalObject(this);
        return dict;
    }

    /**
     * Because this method is written by hand, Lombok's ToString annotation generates no toString
     * of its own.
     */
    @Override
    public String toString(){
        return String.format("%s - %s", stationName, stationCode);
    }

}
