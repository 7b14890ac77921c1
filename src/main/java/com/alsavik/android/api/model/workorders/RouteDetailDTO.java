/*
 * Lombok-generated accessors, builder and constructors bundle one route, its calculated GIS route
 * and a list of specialists.
 */
package com.alsavik.android.api.model.workorders;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RouteDetailDTO {
    private GISRouteCalculatedDTO gisRouteCalculatedDTO;
    private RouteDTO routeDTO;
    private List<SpecialistDTO> specialists;
}
