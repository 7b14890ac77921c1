/*
 * Holds one map feature layer's descriptor, its current filter clause and the map view it was last
 * shown on, so a filter change reaches a layer already on screen. Instances come only from create.
 */
package com.alsavik.android.ui.sourcetype;

import android.content.Context;

import com.alsavik.android.domain.sourceType.FeatureInfoDescriptor;
import com.alsavik.android.domain.sourceType.FeatureInfoEnum;
import com.alsavik.android.ui.gis.MapView;

public class FeatureInfo {
    private final FeatureInfoDescriptor descriptor;
    private String where = "1=1";
    private Context context;
    private boolean visible = false;
    private MapView mapView;
    private double minZoom;

    private FeatureInfo(FeatureInfoEnum fie) {
        this.descriptor = fie.getFeatureInfo();
    }

    public static FeatureInfo create(FeatureInfoEnum fie) {
        return new FeatureInfo(fie);
    }

    /**
     * When the descriptor has a converter, it rewrites the clause before the clause is stored and
     * pushed to the current map view. With no map view yet, the clause is only stored for later.
     */
    public FeatureInfo setWhere(String where) {
        if(descriptor.getWhereConverter() != null) {
            where = descriptor.getWhereConverter().convert(where);
        }
        this.where = where;
        if(this.mapView != null) {
            this.mapView.setWhere(where);
        }
        return this;
    }

    public FeatureInfo setContext(Context context) {
        this.context = context;
        return this;
    }

    public void removeFeature(MapView newMapView) {
        this.mapView = newMapView;
        if(this.mapView != null){
            newMapView.setWhere(where);}
        this.visible = false;
    }

    /**
     * Requires a non-null map view, which is dereferenced at once.
     */
    public void addFeatureLayer(MapView newMapView) {
        this.mapView = newMapView;
        this.mapView.showLayer(this.descriptor);
        this.visible = true;
    }

    public double getMinZoom() {
        return minZoom;
    }

    public FeatureInfo setMinZoom(double minZoom){
        this.minZoom = minZoom;
        return this;
    }


}
