/*
 * Fragment for one step of a new-case flow, where the user picks a case source on a map and the
 * step is then checked for completeness. onCreateView inflates the layout, injects dependencies,
 * binds views and gets the ECaseViewModel scoped to the host activity, so every fragment of that
 * activity asking for the class shares one instance. It then builds a MapViewHelper and a
 * SourceTypeComponent over the same root view. The MapChooserHelper callbacks read and write map
 * state and case data through those two objects. The lifecycle overrides pass resume, pause,
 * permission results and teardown on to the helper, and verify reports the first problem found.
 */
package com.alsavik.android.ui.newcase;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.ui.common.FrameVerification;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;
import com.alsavik.android.ui.sourcetype.SourceTypeComponent;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SourceFragment extends FrameVerification implements MapChooserHelper {

    /**
     * Null until onCreateView runs, so each accessor and lifecycle forwarder below checks it and
     * returns null or does nothing before the view exists.
     */
    private MapViewHelper mapHelper;

    /**
     * Filled in onCreateView from the activity's ViewModelProvider; holds the case being built,
     * which getParams and getCmEmergencyCase read.
     */
    ECaseViewModel eCaseViewModel;
    SourceTypeComponent sourceTypeComponent;

    /**
     * Set by the injector inside onCreateView; getWhere falls back to a match-all filter while it
     * is still null.
     */
    @Inject
    LoginObserver loginObserver;

    public SourceFragment() {
        eCaseViewModel = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ecase_source_selector,
                container, false);
        // Injection runs before anything below, so loginObserver is ready by the time the map
        // helper can call back into getWhere.
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, v));
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        eCaseViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ECaseViewModel.class);
        // Uses the container's context, so this path expects a non-null container.
        mapHelper = new MapViewHelper(container.getContext(), v, this);
        mapHelper.hideFullScreen();
        sourceTypeComponent = new SourceTypeComponent(this,v,false);
        return v;
    }

    /**
     * Results are passed on so the map helper can act on permissions it asked for through this
     * fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mapHelper != null) {
            mapHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public MapView getMapView() {
        return mapHelper == null ? null : mapHelper.getMap();
    }

    @Override
    public View getMapContainer() {
        return mapHelper == null ? null : mapHelper.getMapContainer();
    }

    @Override
    public String getWhere() {
        // "1=1" is a condition that matches every row, so without an observer no features are
        // filtered out.
        return loginObserver != null ? loginObserver.getGisWhere() : "1=1";
    }

    @Override
    public MapViewHelper getMapViewHelper() {
        return mapHelper;
    }

    @Override
    public Envelope getInitialEnvelope() {
        return eCaseViewModel != null ? eCaseViewModel.getEnvelope() : null;
    }

    /**
     * Unlike the getters, there is no null check here: calling this before onCreateView throws a
     * NullPointerException.
     */
    @Override
    public void setInitialEnvelope(Envelope e) {
        eCaseViewModel.setInitialEnvelope(e);
    }

    @Override
    public void showMap(boolean isVisible) {
        if (mapHelper != null) {
            mapHelper.showMap(isVisible);
        }
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        // Assumes the view model always holds a case; a null case would throw here.
        return eCaseViewModel == null ? null :
                eCaseViewModel.getEmergencyCase().getEmergencyCaseAttachmentParams();
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return eCaseViewModel == null ? null : eCaseViewModel.getEmergencyCase();
    }


    /**
     * The map view is disposed with the view, while the helper itself is destroyed later in
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getMapView() != null) {
            getMapView().dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyMap();
    }

    public void destroyMap() {
        if (mapHelper != null) {
            mapHelper.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapHelper != null) {
            mapHelper.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapHelper != null) {
            mapHelper.pause();
        }
    }

    /**
     * Returns null when the step is valid, else a pair of an error string resource and the view to
     * show it on. Checks run in order: no component gives case_source_type on the root view; then
     * any error from the component's own validate is returned as is; finally a missing case or a
     * case with no source identifier gives case_source_type again.
     */
    @Override
    public Pair<Integer, View> verify() {
        if(sourceTypeComponent == null){
            return new Pair<>(R.string.case_source_type, getView());
        }else{
            Pair<Integer,View> verify = sourceTypeComponent.validate();
            if(verify != null){
                return verify;
            }else{
                CmEmergencyCase ecase = getCmEmergencyCase();
                if(ecase == null || ecase.getSourceIdentifier() == null){
                    return new Pair<>(R.string.case_source_type, getView());
                }
            }
        }
        return null;
    }
}
