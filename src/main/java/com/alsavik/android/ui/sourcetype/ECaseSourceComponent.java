/*
 * Base class for a source-type component that fills a parent view, ties an emergency case's source
 * identifier to a map and reports validation. If the type has a feature layer, a host calls
 * setFeatureInfo before init, since init is where that feature info gets its filter and context.
 * init also clears the parent and registers the component with the map view for callbacks.
 * Afterwards, setCmEmergencyCase draws the case's source point, addFeatureLayer and
 * removeFeatureLayer toggle the feature layer, and destroy clears subscriptions. Subclasses supply
 * validation, search and state saving, and may override the map callbacks, whose defaults do
 * nothing.
 */
package com.alsavik.android.ui.sourcetype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.api.model.details.CmEmergencyCaseSourceDetail;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.FeatureSelectionResult;
import com.alsavik.android.ui.gis.MapView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ECaseSourceComponent<T extends CmEmergencyCaseSourceDetail> {
    protected LayoutInflater inflater;
    protected ViewGroup parent;
    protected GisControllerApi gisControllerApi;
    protected EmergencyCaseSourceType sourceType;
    protected MapView mapView;
    protected CmEmergencyCase cmEmergencyCase;
    protected Bundle savedInstanceState;
    protected FeatureInfo featureInfo;
    /**
     * Created with the component. destroy clears it rather than disposing it, so it can still
     * accept subscriptions afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected BaseFragment context;
    protected MapViewHelper mapViewHelper;
    protected String where;

    public void setFeatureInfo(FeatureInfo featureInfo) {
        this.featureInfo = featureInfo;
    }

    public void init(BaseFragment context, EmergencyCaseSourceType sourceType,
                     LayoutInflater inflater,
                     ViewGroup parent,
                     GisControllerApi gisControllerApi,
                     String where,
                     MapView mapView,
                     MapViewHelper mapViewHelper) {
        this.context = context;
        this.mapView = mapView;
        this.mapViewHelper = mapViewHelper;
        this.sourceType = sourceType;
        this.inflater = inflater;
        this.parent = parent;
        this.gisControllerApi = gisControllerApi;
        this.where = where;
        // Drops whatever views the parent held before, so components swapped into the same parent
        // do not stack.
        parent.removeAllViews();

        setWhere(where);
        if(featureInfo != null) {
            this.featureInfo.setContext(context.getContext());
        }
        mapView.registerCallBack(this);
    }

    protected void setWhere(String where) {
        if(featureInfo != null) {
            featureInfo.setWhere(where);
        }
    }

    public void setCmEmergencyCase(CmEmergencyCase cmEmergencyCase) {
        this.cmEmergencyCase = cmEmergencyCase;
        // Subclasses that return false from neetMapPoint store the case but draw nothing.
        if(!neetMapPoint()){return;}
        if(cmEmergencyCase != null && cmEmergencyCase.getSourceIdentifier() != null) {
            // Draw the source point on the UI thread after a short delay
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (Thread.currentThread()) {
                            Thread.currentThread().wait(100);
                        }
                    } catch (Throwable ignored) {}
                    mapViewHelper.getChooserHelper().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mapViewHelper.addGraphicForPoint(cmEmergencyCase.getSourceIdentifier(), true);
                        }
                    });
                }
            }).start();

        }
    }

    public void destroy() {
        disposables.clear();
    }

    /**
     * The default is a no-op; focus is passed through for subclasses that load data.
     */
    public void loadData(boolean focus) {}

    public abstract boolean validate();

    public abstract Pair<Integer, View> getValidationError();

    public abstract void search(CmSourceIdentifier sourceIdentifier);

    public abstract void searchFull(CmSourceIdentifier sourceIdentifier);

    protected boolean neetMapPoint() {
        return true;
    }

    /**
     * Replaces the stored map view, hides the feature layer if there is one, then asks the helper
     * to clean its graphics.
     */
    public void removeFeatureLayer(MapView mapView) {
        this.mapView = mapView;
        if(featureInfo != null) {
            featureInfo.removeFeature(mapView);
        }
        mapViewHelper.cleanGraphics();
    }

    public void addPoint(CmSourceIdentifier sourceIdentifier, boolean focus) {
        mapViewHelper.addGraphicForPoint(sourceIdentifier, focus);
    }

    /**
     * mapChooserHelper is not used here; without feature info, only the map view reference
     * changes.
     */
    public void addFeatureLayer(MapView mapView, MapChooserHelper mapChooserHelper) {
        this.mapView = mapView;
        if(featureInfo != null) {
            featureInfo.addFeatureLayer(mapView);
        }
    }

    public abstract void saveState(Bundle outState);

    public abstract void restoreState(Bundle savedInstanceState);

    /**
     * Does nothing until setCmEmergencyCase has supplied a case.
     */
    protected void setCmSourceIdentifier(CmSourceIdentifier identifier) {
        if(this.cmEmergencyCase != null) {
            this.cmEmergencyCase.setSourceIdentifier(identifier);
        }
    }

    public void onPointMoved(MapPoint geometry) {}

    public boolean addGisPoint() {return false;}

    public void featureSelected(FeatureSelectionResult featureSelectionResult) {}
}
