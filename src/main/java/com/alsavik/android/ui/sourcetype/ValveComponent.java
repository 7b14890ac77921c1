/*
 * Configures InputComponent for valve numbers by supplying the field hint, the text shown for an
 * invalid number, the message key for an empty value and a fixed string returned by
 * copyClipboardText.
 */
package com.alsavik.android.ui.sourcetype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alsavik.android.R;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

public class ValveComponent extends InputComponent {
	
	@Override
	public void init(BaseFragment context, 
			EmergencyCaseSourceType sourceType, LayoutInflater inflater,
			ViewGroup contentView, GisControllerApi apiAdapter,String mapId, MapView mapView,MapViewHelper mapViewHelper) {
		super.init(context, sourceType, inflater, contentView, apiAdapter,mapId,mapView,mapViewHelper);
		// Reads mValueCont only after super.init has run.
		mValueCont.setHint(context.getString(R.string.valve_number));
	}

	@Override
	protected CharSequence getErrorText() {
		return context.getString(R.string.invalid_valve_number);
	}

	@Override
	protected String copyClipboardText() {
		return "02027001000-07";
	}

	@Override
	protected int emptyKey() {
		return R.string.case_valve_is_empty;
	}
	
}
