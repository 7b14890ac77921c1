/*
 * Fragment for the source-type selection screen with a map, acting as a MapChooserHelper.
 * onCreateView inflates the layout, injects dependencies and binds views. It then takes the
 * TaskViewModel shared with the host activity and creates the map helper and a
 * SourceTypeComponent. The map getters read from the helper and the model, and the pause, resume
 * and destroy callbacks are forwarded to the helper. Most getters return null until onCreateView
 * has run.
 */
package com.alsavik.android.ui.task;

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
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;
import com.alsavik.android.ui.sourcetype.SourceTypeComponent;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TaskSourcetypeFragment extends BaseFragment implements MapChooserHelper {

    private MapViewHelper mapHelper;
    private TaskViewModel model;

    @Inject
    LoginObserver loginObserver;

    SourceTypeComponent sourceTypeComponent;

    public TaskSourcetypeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ecase_source_selector, container, false);
        // Injection happens inside onCreateView, so loginObserver is null before the view is first
        // created, and getWhere falls back until then.
        getAppComponent().inject(this);

        addUnBinder(ButterKnife.bind(this, view));

        // Scoping to the activity gives every fragment of that activity the same TaskViewModel
        // instance. requireNonNull throws if the fragment is not attached.
        model = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(TaskViewModel.class);
        // container is dereferenced here, so inflating with a null parent would throw.
        mapHelper = new MapViewHelper(container.getContext(), view, this);
        mapHelper.hideFullScreen();

        sourceTypeComponent = new SourceTypeComponent(this, view, true);

        return view;
    }

    @Override
    protected void setUp(View container) {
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
        // Without an injected observer, the filter "1=1" matches every row.
        return loginObserver != null ? loginObserver.getGisWhere() : "1=1";
    }

    @Override
    public MapViewHelper getMapViewHelper() {
        return mapHelper;
    }

    @Override
    public Envelope getInitialEnvelope() {
        return model != null ? model.getEnvelope() : null;
    }

    @Override
    public void setInitialEnvelope(Envelope envelope) {
        // Has no null guard, unlike the getters, so it must only be called after onCreateView has
        // set model.
        model.setInitialEnvelope(envelope);
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams(){
        // Reads the attachment params from the same case that getCmEmergencyCase returns.
        return model == null ? null : this.model.getSourceEmergencyCase(true).getEmergencyCaseAttachmentParams();
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase(){
        return model == null ? null : this.model.getSourceEmergencyCase(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the map view is disposed when the view goes away. The helper itself is destroyed
        // later in onDestroy.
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
        // Each forwarding callback checks for a helper, because these can run on an instance whose
        // view was never created.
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

    @Override
    public void showMap(boolean bln) {
        if (mapHelper != null) {
            mapHelper.showMap(bln);
        }
    }
}
