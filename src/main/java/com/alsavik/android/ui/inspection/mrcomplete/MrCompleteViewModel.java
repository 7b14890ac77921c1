/*
 * Binds the completion screen's view model to MrCompleteState, which the common inspection base
 * obtains through createCurrentState; dependencies come from the app's Dagger component.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.app.Application;
import android.widget.Button;

import com.alsavik.android.R;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class MrCompleteViewModel extends InspectionCommonViewModel<MrCompleteState> {

    public MrCompleteViewModel(Application application) {
        super(application);
    }

    @Override
    protected MrCompleteState createCurrentState() {
        return new MrCompleteState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void setButton(Button button) {
        super.setButton(button);
        // Runs after the base setup, so this label replaces any text the base may have given the
        // button.
        button.setText(R.string.complete);
    }

}
