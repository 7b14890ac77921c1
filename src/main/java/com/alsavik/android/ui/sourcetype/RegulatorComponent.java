/*
 * Regulator-number variant of the input component: it sets the field hint after the shared setup
 * and supplies the invalid-number error text, the empty-value message key and a fixed clipboard
 * string.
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

public class RegulatorComponent extends InputComponent {

    @Override
    public void init(BaseFragment context, EmergencyCaseSourceType emergencyCaseSourceType,
                     LayoutInflater inflater, ViewGroup panel, GisControllerApi gisControllerApi,
                     String where, MapView mapView, MapViewHelper mapViewHelper) {
        super.init(context, emergencyCaseSourceType, inflater, panel, gisControllerApi, where, mapView, mapViewHelper);
        // The hint is set after super.init because mValueCont exists only once the shared layout
        // is inflated.
        mValueCont.setHint(context.getString(R.string.regulator_number));
    }

    @Override
    protected CharSequence getErrorText() {
        return context.getString(R.string.invalid_regulator_number);
    }

    @Override
    protected String copyClipboardText() {
        // InputComponent.init copies this string to the clipboard.
        return "02027001-26";
    }

    @Override
    protected int emptyKey() {
        return R.string.case_regulator_is_empty;
    }
}
