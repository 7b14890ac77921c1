/*
 * Input component in which the switch chooses between subscriber and meter numbers. init shows the
 * switch and starts in subscriber mode, and each toggle changes the hint and the allowed input.
 * The error text and empty-value key follow the switch state. The inherited filter is rewritten
 * for meter-point columns, and programmatic searches return to subscriber mode first.
 */
package com.alsavik.android.ui.sourcetype;

import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavik.android.R;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

public class SubscriberComponent extends InputComponent{

    @Override
    public void init(BaseFragment context, EmergencyCaseSourceType emergencyCaseSourceType,
                     LayoutInflater inflater, ViewGroup panel, GisControllerApi gisControllerApi,
                     String where, MapView mapView, MapViewHelper mapViewHelper) {
        super.init(context, emergencyCaseSourceType, inflater, panel, gisControllerApi, where, mapView, mapViewHelper);
        // Making the switch visible lets getFlowable send its checked state.
        mSwitch.setVisibility(View.VISIBLE);
        setSubscriberInput(false);
        mSwitch.setOnCheckedChangeListener((v,e) -> setSubscriberInput(e));
    }

    /**
     * Meter mode accepts free text, while subscriber mode limits input to the digits 0 to 9
     * through both the input type and the key listener.
     */
    private void setSubscriberInput(boolean meter){
        mValueCont.setHint(context.getString(meter?R.string.meter_number:R.string.subscriber_number));
        if(meter){
            mValue.setInputType(InputType.TYPE_CLASS_TEXT);
            mValue.setKeyListener(TextKeyListener.getInstance());
        }else{
            mValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789");
            mValue.setKeyListener(digitsKeyListener);
        }
    }

    @Override
    protected CharSequence getErrorText() {
        return context.getString(mSwitch.isChecked() ? R.string.invalid_meter_number : R.string.invalid_subscriber_number);
    }

    @Override
    protected int emptyKey() {
        // The invalid-number strings also serve as the empty-value message, chosen by the switch
        // state.
        return mSwitch.isChecked() ? R.string.invalid_meter_number : R.string.invalid_subscriber_number;
    }

    // Rewrites the filter to use the meter point's district and region columns
    @Override
    protected void setWhere(String where) {
        // Every "0" character is removed before the column names are replaced; for example,
        // "DistrictCode = 10" becomes "MeterPointDistrict = 1".
        this.where = where.replaceAll("0", "").replaceAll("DistrictCode", "MeterPointDistrict").replaceAll("RegionCode", "MeterPointRegionId");
    }

    @Override
    protected void preSearch() {
        // Unchecking fires the switch listener, so the field is back in digits-only subscriber
        // mode before searchValue sets the text.
        mSwitch.setChecked(false);
    }

    @Override
    protected String copyClipboardText() {
        return "1014471998";
    }
}
