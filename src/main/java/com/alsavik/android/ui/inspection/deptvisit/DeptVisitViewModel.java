/*
 * Activity-scoped view model for the department visit screens, with an AcceptState as its current
 * state and injection routed through the app component. DeptVisitAccept relies on this when it
 * casts the current state to AcceptState.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.app.Application;

import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.accept.AcceptState;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class DeptVisitViewModel extends InspectionCommonViewModel<AcceptState> {
    public DeptVisitViewModel(Application application) {
        super(application);
    }
    @Override
    protected AcceptState createCurrentState() {
        return new AcceptState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
