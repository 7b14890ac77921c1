package com.alsavik.android.domain.sourceType;

/**
 * How the source of an emergency case is given. The value is the id of the source type in
 * dictionary 8, whose additional value is the constant's name.
 */
public enum EmergencyCaseSourceType {
    /**
     * Values must stay unique because fromValue returns the first match, and fromString matches
     * the constant names, so renaming a constant breaks every stored name.
     */
    BY_SUBSCRIBER(1, FeatureInfoEnum.SUBSCRIBER),
    /**
     * BY_GIS and BY_UNKNOWN_CUSTOMER have no layer, so getFeatureInfoType returns null for them.
     */
    BY_GIS(2, null),
    BY_VALVE(3, FeatureInfoEnum.VALVE),
    BY_GRS(4, FeatureInfoEnum.GRS),
    BY_STATION(5, FeatureInfoEnum.STATION),
    BY_REGULATOR(6, FeatureInfoEnum.REGULATOR),
    BY_UNKNOWN_CUSTOMER(7, null);

    private final int value;
    private final FeatureInfoEnum featureInfoType;

    EmergencyCaseSourceType(int value, FeatureInfoEnum featureInfoType) {
        this.value = value;
        this.featureInfoType = featureInfoType;
    }

    public int getValue() {
        return value;
    }

    /**
     * The map layer whose features can be picked as this source; null when there is none.
     */
    public FeatureInfoEnum getFeatureInfoType() {
        return featureInfoType;
    }

    /**
     * An unknown customer has no place on the map.
     */
    public boolean isMapHidden() {
        return this == BY_UNKNOWN_CUSTOMER;
    }

    /**
     * Returns null when no constant has this value, for example 0 or 8.
     */
    public static EmergencyCaseSourceType fromValue(int value) {
        for (EmergencyCaseSourceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on the constant name; a null or unknown name gives null.
     */
    public static EmergencyCaseSourceType fromString(String name) {
        for (EmergencyCaseSourceType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
