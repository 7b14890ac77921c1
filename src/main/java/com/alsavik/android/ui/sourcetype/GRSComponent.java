/*
 * Specializes InputComponent's text entry for a GRS number by supplying its hint, invalid-value
 * message, clipboard text and empty-field message key.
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

public class GRSComponent extends InputComponent {
    @Override
    public void init(BaseFragment context,
                     EmergencyCaseSourceType sourceType,
                     LayoutInflater inflater,
                     ViewGroup parent,
                     GisControllerApi gisControllerApi,
                     String mapWhere,
                     MapView mapView,
                     MapViewHelper mapViewHelper) {
        super.init(context, sourceType, inflater, parent, gisControllerApi, mapWhere, mapView, mapViewHelper);
        // The hint is set after super.init has finished the base setup, including clearing the
        // parent.
        mValueCont.setHint(context.getString(R.string.grs_number));
    }

    @Override
    protected CharSequence getErrorText() {
        return context.getString(R.string.invalid_grs_number);
    }

    /**
     * Returns a fixed literal; no entered value is involved.
     */
    @Override
    protected String copyClipboardText() {
        return "02027001";
    }

    /**
     * Returns a string resource id rather than text, unlike getErrorText, which resolves its
     * string through the fragment.
     */
    @Override
    protected int emptyKey() {
        return R.string.case_grs_is_empty;
    }
}
