/*
 * Drives a map shown in a WebView. ButterKnife binds the WebView and an optional container, and a
 * MapView is then built around that WebView using the chooser helper's where clause, Gson instance
 * and activity. Point markers, read-only points, lifecycle calls (resume, pause, destroy) and
 * visibility changes are passed on to that MapView. The chooser helper is shared state: it
 * supplies the map's inputs and the initial envelope, and it receives the ButterKnife unbinder.
 */
package com.alsavik.android.ui.esource;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.gis.MapView;
import com.alsavik.android.ui.newcase.PermissionUtils;
import com.alsavik.android.utils.ActivityUtils;

public class MapViewHelper {

    private static final int MY_LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int LOCATION_LAYER_PERMISSION_REQUEST_CODE = 2;

    @BindView(R.id.map)
    WebView mMapView;
    @BindView(R.id.map_container)
    ViewGroup mapContainer;

    MapView mapView;

    /**
     * Public, static and not final, so other code can change it, and getMinScale then returns the
     * new value.
     */
    public static double MIN_SCALE = 38565.23467832395;

    private final Double minZoom = null;

    boolean pointAdded = false;
    MapChooserHelper chooserHelper;

    private boolean myLocationRequested;
    private final Context context;
    private boolean myLocationEnabled;

    /**
     * Passes readOnly as false, so the map is editable and the constructor also moves it to the
     * region envelope.
     */
    public MapViewHelper(Context context, View view, MapChooserHelper chooserHelper) {

        this(context, view, chooserHelper, false);
    }

    public MapViewHelper(Context context, View view, MapChooserHelper chooserHelper, boolean readOnly) {

        this.chooserHelper = chooserHelper;
        this.context = context;
        // Binding has to run before the MapView is built, because the MapView constructor reads
        // mMapView, which only ButterKnife fills in. The unbinder goes to chooserHelper, which
        // then owns releasing it.
        bind(view);
        mapView = new MapView(
                mMapView,
                chooserHelper.getWhere(),
                chooserHelper.getApiClient().getJson().getGson(),
                chooserHelper.getActivity(),
                readOnly
        );
        // Only editable maps move to the helper's initial envelope; read-only maps keep the
        // MapView's own starting view.
        if (!readOnly) {
            moveToRegionEnvelope();
        }
    }

    public MapChooserHelper getChooserHelper() {
        return chooserHelper;
    }

    public void bind(View view) {
        chooserHelper.addUnBinder(ButterKnife.bind(this, view));
    }

    public void moveToRegionEnvelope() {

        // Does nothing when either the helper or its initial envelope is null.
        Envelope envelope = chooserHelper == null ? null :
                chooserHelper.getInitialEnvelope();

        if (envelope != null) {

            setEnvelope(envelope, true);
        }
    }

    public void moveToPointCenter() {
    }

    public void addGraphicForPoint(CmSourceIdentifier point, boolean fireEvent) {
        // Under overload resolution, fireEvent becomes the moveTo argument and scale becomes
        // false.
        addGraphicForPoint(point, fireEvent, false);
    }

    public void addReadOnlyMapPoint(MapPoint mapPoint) {
        mapView.addReadOnlyMapPoint(mapPoint);
    }

    public void addGraphicForPoint(CmSourceIdentifier point, boolean moveTo, boolean scale) {

        // The single scale flag is used for both scale and centerOnly.
        addGraphicForPoint(point, moveTo, scale, scale);
    }

    public void addGraphicForPoint(CmSourceIdentifier point, boolean moveTo, boolean scale, boolean centerOnly) {

        // Clears earlier graphics first, so that only the newest point is marked.
        cleanGraphics();

        // Only srid, x and y are copied from the identifier into the MapPoint.
        MapPoint mapPoint = new MapPoint()
                .srid(point.getSrid())
                .x(point.getX())
                .y(point.getY());

        // After destroy has nulled mapView, the point is built but no marker is placed.
        if (mapView != null) {
            mapView.addMarkerOnly(mapPoint);
        }
    }

    public void cleanGraphics() {
    }

    public void destroy() {

        // Errors thrown during teardown are swallowed. If dispose throws, mapView is not nulled.
        try {
            if (mapView != null) {
                mapView.dispose();
            }
            if (mapContainer != null) {
                mapContainer.removeAllViews();
            }
            // Nulling mapView turns later resume, pause and marker calls into no-ops.
            mapView = null;
        } catch (Throwable e) {

        }
    }

    public void resume() {

        if (mapView != null) {

            mapView.resume();
        }
    }

    public void pause() {

        if (mapView != null) {

            mapView.pause();
        }
    }

    public void setEnvelope(Envelope envelope) {

        setEnvelope(envelope, false);
    }

    public void setCenter(MapPoint mapPoint) {
    }

    public void setEnvelope(Envelope envelope, boolean zoomTo) {
    }

    public MapView getMap() {
        return mapView;
    }

    public void showMap(boolean show) {
        // There is no null check here, so calling this after destroy throws a
        // NullPointerException.
        mapView.showMap(show);
        ActivityUtils.showHideView(getMapContainer(), show);
    }

    public void hideFullScreen() {
    }

    public View getMapContainer() {

        return mapContainer;
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The grant results are checked but not acted upon.
        if (requestCode == MY_LOCATION_PERMISSION_REQUEST_CODE) {
            // Both request codes check the same fine-location permission.
            PermissionUtils.isPermissionGranted(permissions, grantResults,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (requestCode == LOCATION_LAYER_PERMISSION_REQUEST_CODE) {
            PermissionUtils.isPermissionGranted(permissions, grantResults,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    protected double getMinScale() {
        // minZoom is a final field set to null, so this returns MIN_SCALE.
        return minZoom == null ? MIN_SCALE : minZoom;
    }

    public void disableNavigation() {
    }
}
