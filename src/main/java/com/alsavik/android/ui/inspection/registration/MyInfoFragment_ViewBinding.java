/*
 * Binds MyInfoFragment's five EditText fields to the views of its inflated layout by id, and
 * clears them in unbind. Unbind must run only once; afterwards the fragment holds no reference to
 * those views.
 */
package com.alsavik.android.ui.inspection.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  @UiThread
  public MyInfoFragment_ViewBinding(MyInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not an EditText.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", EditText.class);
    target.registrar = Utils.findRequiredViewAsType(source, R.id.registrar, "field 'registrar'", EditText.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", EditText.class);
    target.serviceCenter = Utils.findRequiredViewAsType(source, R.id.service_center, "field 'serviceCenter'", EditText.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.registrar = null;
    target.region = null;
    target.serviceCenter = null;
    target.district = null;
  }
}
