/*
 * Binds six views of an EditorComponent from its root view by resource id and nulls the same
 * fields on unbind. The spinner, layout, text view and checkbox are fetched with a type check,
 * while coordinatesUnavalable and coordinatesNeeded are fetched as plain View, so any view class
 * is accepted for those two.
 */
package com.alsavik.android.ui.inspection.completion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class EditorComponent_ViewBinding implements Unbinder {
  private EditorComponent target;

  @UiThread
  public EditorComponent_ViewBinding(EditorComponent target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from source or the view found is not a
    // MaterialSpinner.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MaterialSpinner.class);
    target.minorRepairComponent = Utils.findRequiredViewAsType(source, R.id.minor_repair_component, "field 'minorRepairComponent'", LinearLayout.class);
    target.coordinatesUnavalable = Utils.findRequiredView(source, R.id.no_coords_avalable, "field 'coordinatesUnavalable'");
    target.coordinates = Utils.findRequiredViewAsType(source, R.id.coordinates, "field 'coordinates'", TextView.class);
    target.coordinatesNeeded = Utils.findRequiredView(source, R.id.coordinates_needed, "field 'coordinatesNeeded'");
    target.saveWithoutCoordinates = Utils.findRequiredViewAsType(source, R.id.save_without_coordinates, "field 'saveWithoutCoordinates'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorComponent target = this.target;
    // A cleared target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.minorRepairComponent = null;
    target.coordinatesUnavalable = null;
    target.coordinates = null;
    target.coordinatesNeeded = null;
    target.saveWithoutCoordinates = null;
  }
}
