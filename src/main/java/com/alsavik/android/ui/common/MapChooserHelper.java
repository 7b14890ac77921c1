/*
 * Extends ChooserHelper with what a map-based chooser needs: the map container, MapView and its
 * helper, showing or hiding the map, an initial Envelope, cloning an emergency case, and a where
 * clause string. addDisposable, addUnBinder and getActivity repeat the parent's signatures and add
 * no new contract.
 */
package com.alsavik.android.ui.common;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;

import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

import io.reactivex.disposables.Disposable;

public interface MapChooserHelper extends ChooserHelper {

    public View getMapContainer();

    public void addDisposable(Disposable disposable);

    public MapView getMapView();

    public MapViewHelper getMapViewHelper();

    public void showMap(boolean b);

    public void setInitialEnvelope(Envelope param);

    public void addUnBinder(Unbinder unbinder);

    public CmEmergencyCase cloneCase(CmEmergencyCase cmEmergencyCase);

    public Envelope getInitialEnvelope();

    public Activity getActivity();

    public String getWhere();
}
