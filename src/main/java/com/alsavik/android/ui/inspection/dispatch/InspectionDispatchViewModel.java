/*
 * Dispatch screen view model: the common inspection base is given a fresh DispatchState as its
 * current state.
 */
package com.alsavik.android.ui.inspection.dispatch;

import android.app.Application;

import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class InspectionDispatchViewModel extends InspectionCommonViewModel<DispatchState> {
    public InspectionDispatchViewModel(Application application) {
        super(application);
    }

    @Override
    protected DispatchState createCurrentState() {
        return new DispatchState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
