/*
 * Shows the metrology details of a registration in nine text fields that follow one shared view
 * model. onCreateView inflates the layout, lets the app component inject the base-class services,
 * and binds the fields with ButterKnife. onActivityCreated then looks up the view model at
 * activity scope and observes its metrology info. Each value the view model emits goes to
 * setRouteDetailFields, which first empties every field and then refills those whose source
 * objects are present. Field binding has to finish before the first emission, because the observer
 * writes straight into the bound EditTexts.
 */
package com.alsavik.android.ui.inspection.registration;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.ui.base.BaseFragment;

public class MetrologyMoreInfoFragment extends BaseFragment {

    @BindView(R.id.region)
    EditText region;

    @BindView(R.id.station_name_code)
    EditText stationNameCode;

    @BindView(R.id.service_center)
    EditText serviceCenter;

    @BindView(R.id.corrector_number)
    EditText correctorNumber;

    @BindView(R.id.subject)
    EditText subject;

    @BindView(R.id.station_address)
    EditText stationAddress;

    @BindView(R.id.tv_meter_no)
    EditText tvMeterNo;

    @BindView(R.id.mf_manufacturer_model)
    EditText mfManufacturerModel;

    @BindView(R.id.corrector_manufacturer_model)
    EditText correctorManufacturerModel;

    /**
     * Taken from the hosting activity's ViewModelProviders scope, so any other fragment of the
     * same activity that asks for this class gets the same instance and sees the same metrology
     * info.
     */
    private MetrologyRegistrationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_info_metrology, container, false);
        // Injection runs before binding; it fills only the fields declared in BaseFragment, as the
        // generated members injector shows.
        getAppComponent().inject(this);
        // The Unbinder returned by bind is passed to the base class rather than being kept here.
        addUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity instead of the fragment, so the data survives this fragment being
        // replaced within the same activity.
        viewModel = ViewModelProviders.of(getBaseActivity()).get(MetrologyRegistrationViewModel.class);

        // The fragment itself is the lifecycle owner, so the observer is removed when the fragment
        // is destroyed. LiveData replays its latest value to a new observer, so the fields fill at
        // once if data already exists.
        viewModel.getMetrologyInfo().observe(this, this::setRouteDetailFields);
    }

    /**
     * All fields are emptied before any is filled, so nothing stale survives from an earlier
     * emission. For example, if the first value has a station and the next has none, the station
     * name and address end up empty rather than showing the old station. A null argument leaves
     * every field empty.
     */
    private void setRouteDetailFields(MetrologyRegistrationViewModel.MetrologyInfo metrologyInfo) {
        setDictionaryData(metrologyInfo == null ? null : metrologyInfo.getRegion(), region);
        setDictionaryData(metrologyInfo == null ? null : metrologyInfo.getSubject(), subject);
        setDictionaryData(metrologyInfo == null ? null : metrologyInfo.getServiceCenter(),
                serviceCenter);
        setNull(stationNameCode);
        setNull(correctorNumber);
        setNull(stationAddress);
        setNull(tvMeterNo);
        setNull(mfManufacturerModel);
        setNull(correctorManufacturerModel);
        if (metrologyInfo == null) {
            return;
        }
        if (metrologyInfo.getStation() != null) {
            // The station's toString() supplies the name-and-code text, while the address comes
            // from its location description.
            stationNameCode.setText(metrologyInfo.getStation().toString());
            stationAddress.setText(metrologyInfo.getStation().getLocationDescription());
        }
        // The corrector block and its two nested parts are checked separately. A missing meter
        // part still lets the corrector serial number and model be shown, and the reverse also
        // holds.
        if (metrologyInfo.getCorrectorInfoDTO() != null) {
            if (metrologyInfo.getCorrectorInfoDTO().
                    getStationCorrectorInfoDTO() != null) {
                correctorManufacturerModel.setText(metrologyInfo.getCorrectorInfoDTO().
                        getStationCorrectorInfoDTO().getModelAndCode());
                correctorNumber.setText(metrologyInfo.getCorrectorInfoDTO().
                        getStationCorrectorInfoDTO().getCorrectorSerialNumber());
            }
            if (metrologyInfo.getCorrectorInfoDTO().
                    getStationMeterInfoDTO() != null) {
                tvMeterNo.setText(metrologyInfo.getCorrectorInfoDTO().
                        getStationMeterInfoDTO().getMeterPointNumber());
                mfManufacturerModel.setText(metrologyInfo.getCorrectorInfoDTO().
                        getStationMeterInfoDTO().getModelAndCode());
            }
        }
    }

    private void setNull(EditText editText) {
        editText.setText(null);
    }

    /**
     * A missing dictionary entry clears the field instead of leaving its previous text.
     */
    private void setDictionaryData(Dictionary value, EditText editText) {
        editText.setText(value == null ? null : value.getValue());
    }
}
