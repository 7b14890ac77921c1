/*
 * View model for the start-inspection screen. It supplies the common inspection base with a
 * CurrentStateStart as its state and routes injection to the component's inject overload for this
 * type.
 */
package com.alsavik.android.ui.inspection.start;

import android.app.Application;

import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class InspectionStartViewModel extends InspectionCommonViewModel<CurrentStateStart> {

	public InspectionStartViewModel(Application application) {
		super(application);
	}

	/**
	 * The base class uses the object returned here as the state, which is why the fragment can
	 * cast getCurrentState() to CurrentStateStart.
	 */
	@Override protected CurrentStateStart createCurrentState() {
		return new CurrentStateStart();
	}

	/**
	 * Injection has to go through the concrete type so that the component selects the members
	 * injector for InspectionStartViewModel.
	 */
	@Override protected void injectThis(AppComponent component) {
		component.inject(this);
	}
}
