/*
 * Fills the two view fields of a MapViewHelper from a root view, then clears them when unbind is
 * called.
 */
package com.alsavik.android.ui.esource;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MapViewHelper_ViewBinding implements Unbinder {
  private MapViewHelper target;

  public MapViewHelper_ViewBinding(MapViewHelper target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", WebView.class);
    // The container is looked up as optional and may be left null, while the map view is required.
    target.mapContainer = Utils.findOptionalViewAsType(source, R.id.map_container, "field 'mapContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MapViewHelper target = this.target;
    // The target is cleared just below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mapContainer = null;
  }
}
