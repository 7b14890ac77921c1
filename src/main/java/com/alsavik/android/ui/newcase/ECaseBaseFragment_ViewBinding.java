/*
 * Connects the four EditText fields of ECaseBaseFragment to views under the fragment's root, and
 * clears them again on unbind.
 */
package com.alsavik.android.ui.newcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class ECaseBaseFragment_ViewBinding implements Unbinder {
  private ECaseBaseFragment target;

  @UiThread
  public ECaseBaseFragment_ViewBinding(ECaseBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an EditText, so a layout lacking
    // one of these fields fails at bind time rather than later.
    target.mAccidentAddress = Utils.findRequiredViewAsType(source, R.id.emergency_case_accident_address, "field 'mAccidentAddress'", EditText.class);
    target.mRequestSource = Utils.findRequiredViewAsType(source, R.id.emergency_case_request_source, "field 'mRequestSource'", EditText.class);
    target.mRequestSourcePhoneNum = Utils.findRequiredViewAsType(source, R.id.emergency_case_request_source_phone_num, "field 'mRequestSourcePhoneNum'", EditText.class);
    target.mEmergencyCaseComment = Utils.findRequiredViewAsType(source, R.id.emergency_case_comment, "field 'mEmergencyCaseComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECaseBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw on the check above.
    this.target = null;

    // After this the fragment holds no view references, so code that uses these fields after
    // unbind will hit nulls.
    target.mAccidentAddress = null;
    target.mRequestSource = null;
    target.mRequestSourcePhoneNum = null;
    target.mEmergencyCaseComment = null;
  }
}
