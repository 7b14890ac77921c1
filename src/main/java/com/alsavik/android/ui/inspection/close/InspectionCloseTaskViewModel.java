/*
 * Supplies the close screen's view model: the shared inspection base does the loading and
 * submitting, and this subclass only fixes CloseState as its state type and routes injection to
 * the component.
 */
package com.alsavik.android.ui.inspection.close;

import android.app.Application;

import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class InspectionCloseTaskViewModel extends InspectionCommonViewModel<CloseState> {


    public InspectionCloseTaskViewModel(Application app) {
        super(app);
    }

    @Override
    protected CloseState createCurrentState() {
        // Each call returns a fresh CloseState whose returnBack starts false.
        return new CloseState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }

}
