package com.alsavik.android.domain.sourceType;

import com.alsavik.android.ui.gis.LayerInfo;
import com.alsavik.android.utils.Settings;

/**
 * A feature layer of the GIS server: its path under the GIS url, the key field, the fields shown
 * and the popup template, and how the worker's where clause is rewritten for it.
 */
public class FeatureInfoDescriptor {

    /**
     * Rewrites the where clause for a layer whose field names differ. It may be null, so callers
     * must check it before calling convert.
     */
    public interface WhereConverter {
        String convert(String where);
    }

    static final int SRID = 32638;

    private final String name;
    private final String path;
    private final String keyName;
    private final String[] fields;
    private final boolean pointLayer;
    private final WhereConverter whereConverter;

    /**
     * The fields array is stored, not copied, so changing it later affects every LayerInfo built
     * from this descriptor.
     */
    FeatureInfoDescriptor(String name, String path, String keyName, String[] fields, boolean pointLayer, WhereConverter whereConverter) {
        this.name = name;
        this.path = path;
        this.keyName = keyName;
        this.fields = fields;
        this.pointLayer = pointLayer;
        this.whereConverter = whereConverter;
    }

    /**
     * The path is appended with no separator, so the GIS url must end with "/". For REGION, the
     * url becomes the GIS url followed by "rest/services/Gas/MapServer/0", and the template is
     * "{RegionCode}".
     */
    public LayerInfo toLayerInfo(String where) {
        return new LayerInfo(name, keyName)
                .setUrl(Settings.getGisUrl() + path)
                .setWhere(where)
                .setFields(fields)
                .setTemplate("{" + keyName + "}")
                .setExpectedSRID(SRID)
                .setPointLayer(pointLayer);
    }

    public WhereConverter getWhereConverter() {
        return whereConverter;
    }
}
