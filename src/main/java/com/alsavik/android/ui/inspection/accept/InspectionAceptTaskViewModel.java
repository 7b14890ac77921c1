/*
 * Gives the common inspection view model a fresh AcceptState as its current state and has the app
 * component inject its services.
 */
package com.alsavik.android.ui.inspection.accept;

import android.app.Application;

import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class InspectionAceptTaskViewModel extends InspectionCommonViewModel<AcceptState> {
    public InspectionAceptTaskViewModel(Application application) {
        super(application);
    }

    @Override
    protected AcceptState createCurrentState() {
        // A new, empty state: returnBack is false, with no transport and no instruments.
        return new AcceptState();
    }

    @Override
    protected void injectThis(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
