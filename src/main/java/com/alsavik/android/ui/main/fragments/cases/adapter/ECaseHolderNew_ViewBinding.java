/*
 * Finds the nine case-row views by id within the row's root, writes them into an ECaseHolderNew's
 * fields, and sets them all back to null on unbind. Each lookup throws if its id is absent or the
 * view has another type, naming the field in the message. The row layout must therefore contain
 * all nine ids.
 */
package com.alsavik.android.ui.main.fragments.cases.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class ECaseHolderNew_ViewBinding implements Unbinder {
  private ECaseHolderNew target;

  @UiThread
  public ECaseHolderNew_ViewBinding(ECaseHolderNew target, View source) {
    this.target = target;

    target.sync = Utils.findRequiredViewAsType(source, R.id.em_sync, "field 'sync'", ImageButton.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.emc_type, "field 'type'", TextView.class);
    target.regDate = Utils.findRequiredViewAsType(source, R.id.em_reg_date, "field 'regDate'", TextView.class);
    target.registrationNumber = Utils.findRequiredViewAsType(source, R.id.em_registration_number, "field 'registrationNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.em_status, "field 'status'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'imgPhone'", ImageView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.emc_source, "field 'source'", TextView.class);
    target.tvRegWorker = Utils.findRequiredViewAsType(source, R.id.tvRegWorker, "field 'tvRegWorker'", TextView.class);
    // ECaseHolderNew adds click listeners to call_worker and sync right after ButterKnife.bind, so
    // both must already be bound here.
    target.call_worker = Utils.findRequiredViewAsType(source, R.id.em_call_worker, "field 'call_worker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECaseHolderNew target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sync = null;
    target.type = null;
    target.regDate = null;
    target.registrationNumber = null;
    target.status = null;
    target.imgPhone = null;
    target.source = null;
    target.tvRegWorker = null;
    target.call_worker = null;
  }
}
