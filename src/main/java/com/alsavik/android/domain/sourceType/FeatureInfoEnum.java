/*
 * Maps each map layer to a descriptor holding its display name, its service path under the GIS
 * url, its key field, the fields it shows, whether it is a point layer, and an optional rewrite of
 * the where clause. The descriptors are built once, together with the enum constants, and
 * getFeatureInfo returns them as they are.
 */
package com.alsavik.android.domain.sourceType;

/**
 * The GIS layers the map shows: the worker's region (and its masters' areas) and one layer per
 * source type that is picked on the map.
 */
public enum FeatureInfoEnum {
    /**
     * The two area layers are not point layers and have no where rewrite.
     */
    REGION(new FeatureInfoDescriptor("Region", "rest/services/Gas/MapServer/0", "RegionCode",
            new String[]{"RegionCode", "DistrictCode", "Name"}, false, null)),
    REGION_MASTERS(new FeatureInfoDescriptor("RegionMasters", "rest/services/Gas/MapServer/1", "DistrictCode",
            new String[]{"RegionCode", "DistrictCode", "Name"}, false, null)),
    /**
     * Subscribers name the area columns differently, so the where clause is rewritten. For example
     * "DistrictCode = 5 AND RegionCode = 2" becomes "MeterPointDistrict = 5 AND MeterPointRegionId
     * = 2". replaceAll treats its first argument as a regex, but these names contain no special
     * characters.
     */
    SUBSCRIBER(new FeatureInfoDescriptor("Subscribers", "rest/services/Gas/MapServer/2", "CustomerNumber",
            new String[]{"CustomerNumber", "MeterNumber", "Address"}, true,
            where -> where.replaceAll("DistrictCode", "MeterPointDistrict").replaceAll("RegionCode", "MeterPointRegionId"))),
    /**
     * This layer and the three after it pass a null converter, so getWhereConverter returns null
     * for them.
     */
    VALVE(new FeatureInfoDescriptor("Valves", "rest/services/Gas/MapServer/3", "ValveNumber",
            new String[]{"ValveNumber", "Address"}, true, null)),
    REGULATOR(new FeatureInfoDescriptor("Regulators", "rest/services/Gas/MapServer/4", "RegulatorNumber",
            new String[]{"RegulatorNumber", "Address"}, true, null)),
    STATION(new FeatureInfoDescriptor("Stations", "rest/services/Gas/MapServer/5", "StationNumber",
            new String[]{"StationNumber", "Address"}, true, null)),
    GRS(new FeatureInfoDescriptor("GRS", "rest/services/Gas/MapServer/6", "GRSNumber",
            new String[]{"GRSNumber", "Address"}, true, null));

    private final FeatureInfoDescriptor featureInfo;

    FeatureInfoEnum(FeatureInfoDescriptor featureInfo) {
        this.featureInfo = featureInfo;
    }

    public FeatureInfoDescriptor getFeatureInfo() {
        return featureInfo;
    }
}
