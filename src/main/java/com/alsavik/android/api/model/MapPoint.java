package com.alsavik.android.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A map point in the given spatial reference; readOnly points cannot be moved on the map.
 */
@Data
public class MapPoint implements Serializable {
    private Double x;
    private Double y;
    private Integer srid;
    private boolean readOnly;

    /**
     * These fluent setters return this for chaining. Lombok's void setters exist alongside them.
     */
    public MapPoint x(Double x) {
        this.x = x;
        return this;
    }

    public MapPoint y(Double y) {
        this.y = y;
        return this;
    }

    public MapPoint srid(Integer srid) {
        this.srid = srid;
        return this;
    }
}
