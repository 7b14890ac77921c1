/*
 * Fragment whose setUp does nothing, leaving all behaviour to BaseFragment.
 */
package com.alsavik.android.ui.inspection;

import android.view.View;

import com.alsavik.android.ui.base.BaseFragment;

public class InspectionStage2 extends BaseFragment {

    @Override
    protected void setUp(View view) {

    }
}
