/*
 * Binds the four annotated views of ResolveCaseComponent from an inflated layout and releases them
 * again. The constructor looks up each view by id and casts it to the field's type; a missing view
 * or a wrong type fails at that point. unbind nulls the same fields so the views can be released,
 * and it may run only once.
 */
package com.alsavik.android.ui.task.components;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsavik.android.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class ResolveCaseComponent_ViewBinding implements Unbinder {
    private ResolveCaseComponent target;

    public ResolveCaseComponent_ViewBinding(ResolveCaseComponent target, View source) {
        this.target = target;

        target.mDiagnose = Utils.findRequiredViewAsType(source, R.id.sp_completed_work, "field 'mDiagnose'", MaterialSpinner.class);
        target.mCompleteTask = Utils.findRequiredViewAsType(source, R.id.rvdiagnose, "field 'mCompleteTask'", ListView.class);
        target.rgCompleteCategory = Utils.findRequiredViewAsType(source, R.id.rg_complete_category, "field 'rgCompleteCategory'", RadioGroup.class);
        target.additionalPhoneNumber = Utils.findRequiredViewAsType(source, R.id.additional_phone_number, "field 'additionalPhoneNumber'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        ResolveCaseComponent target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDiagnose = null;
        target.mCompleteTask = null;
        target.rgCompleteCategory = null;
        target.additionalPhoneNumber = null;
    }
}
