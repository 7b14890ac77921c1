/*
 * Finds the eight views an InspectionComplitionFragment uses, by resource id inside the inflated
 * layout, writes them into its package-visible fields, and nulls them again on unbind.
 * ButterKnife.bind in the fragment's onCreateView produces this binding, and the fragment keeps
 * the returned Unbinder through addUnBinder, so its listeners and adapter may touch these fields
 * only between binding and unbind.
 */
package com.alsavik.android.ui.inspection.completion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

public class InspectionComplitionFragment_ViewBinding implements Unbinder {
  private InspectionComplitionFragment target;

  @UiThread
  public InspectionComplitionFragment_ViewBinding(InspectionComplitionFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time, with
    // the field named in the message.
    target.recicleViewData = Utils.findRequiredViewAsType(source, R.id.recicle_view_data, "field 'recicleViewData'", RecyclerView.class);
    target.swReadonly = Utils.findRequiredViewAsType(source, R.id.sw_readonly, "field 'swReadonly'", Switch.class);
    target.editorComponent = Utils.findRequiredViewAsType(source, R.id.editor_component, "field 'editorComponent'", CardView.class);
    target.discardEditing = Utils.findRequiredViewAsType(source, R.id.discard_editing, "field 'discardEditing'", Button.class);
    target.btnSaveObject = Utils.findRequiredViewAsType(source, R.id.btn_save_object, "field 'btnSaveObject'", Button.class);
    target.tvObjectType = Utils.findRequiredViewAsType(source, R.id.tv_object_type, "field 'tvObjectType'", TextView.class);
    target.editorContainer = Utils.findRequiredViewAsType(source, R.id.editor_container, "field 'editorContainer'", LinearLayout.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionComplitionFragment target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so any later call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that runs later must not reach
    // them.
    target.recicleViewData = null;
    target.swReadonly = null;
    target.editorComponent = null;
    target.discardEditing = null;
    target.btnSaveObject = null;
    target.tvObjectType = null;
    target.editorContainer = null;
    target.addBtn = null;
  }
}
