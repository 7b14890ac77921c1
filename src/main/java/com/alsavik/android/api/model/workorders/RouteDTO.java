/*
 * Holds one route with its group, specialist and division details, and turns routes into
 * Dictionary entries. Each entry shows "name (code)", uses the route id as its id, and carries the
 * route itself. Lombok supplies the accessors, builder and constructors.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RouteDTO {
    private Long gisRouteId;
    private String gisRouteName;
    private String gisRouteCode;
    private Long gisGroupId;
    private String gisGroupCode;
    private Long gisSpecialistId;
    private String gisSpecialistCode;
    private Long scDivisionId;
    private Long srDivisionId;
    private String scDivisionName;
    private String srDivisionName;
    private String specialistFullName;
    private String groupHeadFullName;
    private Long gisGroupHeadWorkerId;
    private Long gisSpecialistWorkerId;
    private String groupHeadPhoneNumber;
    private String specialistPhoneNumber;
    private Long districtDivisionId;

    /**
     * Converts each route in list order. An empty list gives an empty result, and a null list
     * throws NullPointerException.
     */
    public static List<Dictionary> toDictionary(List<RouteDTO> list){
        List<Dictionary> dictionaries = new ArrayList<>();
        for (RouteDTO dto: list){
            dictionaries.add(dto.toDictionary());
        }
        return dictionaries;
    }

    public Dictionary toDictionary(){
        Dictionary dictionary = new Dictionary();
        // For example, name "North" and code "N1" give "North (N1)". A null field prints as
        // "null".
        dictionary.setValue(String.format("%s (%s)", getGisRouteName(), getGisRouteCode()));
        // gisRouteId must be set, or toString throws NullPointerException.
        dictionary.setId(gisRouteId.toString());
        // Holds a reference to this DTO, so a chosen entry can give back the whole route.
        dictionary.setAdditionalObject(this);
        return dictionary;
    }
}
