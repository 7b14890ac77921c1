/*
 * A source component with no input fields of its own: its parent container is hidden, and the
 * source is set by placing a point on the map. onPointMoved turns each moved point into a source
 * identifier on the current case and marks the component as filled, which is all that validate and
 * getValidationError check.
 */
package com.alsavik.android.ui.sourcetype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.api.model.details.CmEmergencyCaseSourceDetailPoint;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

public class GisComponent extends ECaseSourceComponent<CmEmergencyCaseSourceDetailPoint> {
    private boolean added;

    @Override
    public void init(BaseFragment context,
                     EmergencyCaseSourceType sourceType,
                     LayoutInflater inflater,
                     ViewGroup parent,
                     GisControllerApi gisControllerApi,
                     String mapWhere,
                     MapView mapView,
                     MapViewHelper mapViewHelper) {
        super.init(context, sourceType, inflater, parent, gisControllerApi, mapWhere, mapView, mapViewHelper);
        // Hidden after the base init has cleared the parent, so this type shows no form at all.
        parent.setVisibility(View.GONE);

    }



    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public boolean validate() {
        return this.added;
    }

    @Override
    public Pair<Integer, View> getValidationError() {
        // Example: before any point is placed, this returns the gis-data-empty message with no
        // view to focus; after a point is placed, it returns null.
        return this.added ? null : new Pair<>(R.string.case_gis_data_is_empty, null);
    }

    @Override
    public void search(CmSourceIdentifier sourceIdentifier){

    }

    @Override
    public void searchFull(CmSourceIdentifier sourceIdentifier) {

    }

    @Override
    public void removeFeatureLayer(MapView mapView) {
        super.removeFeatureLayer(mapView);
    }

    @Override
    public void addFeatureLayer(MapView mapView, MapChooserHelper mapChooserHelper) {
        super.addFeatureLayer(mapView, mapChooserHelper);
    }

    @Override
    public void onPointMoved(MapPoint geometry) {
        // Copies x, y and srid from the geometry and takes the type id from the component's source
        // type.
        CmSourceIdentifier sourceIdentifier = new CmSourceIdentifier()
                .sourceTypeId(Long.valueOf(this.sourceType.getValue()))
                .x(geometry.getX())
                .y(geometry.getY())
                .srid(geometry.getSrid());
        // Set even when no case is attached. In that case setCmSourceIdentifier stores nothing,
        // yet validation still passes.
        this.added = true;
        setCmSourceIdentifier(sourceIdentifier);
    }

    /**
     * Overrides the base default of false.
     */
    @Override
    public boolean addGisPoint() {
        return true;
    }
}
