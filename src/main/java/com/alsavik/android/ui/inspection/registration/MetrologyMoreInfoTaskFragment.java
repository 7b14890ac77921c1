/*
 * Shows the details of a maintenance task in eleven text fields, using the same layout as the
 * metrology info screen. The data does not come from a fixed view model class. The hosting
 * activity's intent carries a FragmentInjectionContainer under "FRAGMENT_VIEW", and that container
 * names the class of an InspectionCommonViewModel to fetch at activity scope. The fragment
 * observes that view model's response and passes each value to setRouteDetailFields. That method
 * unwraps a StateData if present, accepts only a CmTask that has a work order view, clears all
 * fields, and then copies the work order's values in, formatting any Date as day-month-year. Any
 * failure during this wiring is printed, and the fields stay empty.
 */
package com.alsavik.android.ui.inspection.registration;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.utils.ActivityUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class MetrologyMoreInfoTaskFragment extends BaseFragment {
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
     * Specialist and registration date are the two fields this variant adds to the metrology
     * layout. They are bound here and filled from the work order.
     */
    @BindView(R.id.specialist)
    EditText specialist;
    @BindView(R.id.em_reg_date)
    EditText emRegDate;

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getBaseActivity() is called twice, so both calls must give the same activity for the
        // null check to cover the getIntent() call.
        Intent intent = getBaseActivity() != null ? getBaseActivity().getIntent() : null;
        if (intent != null) {
            try {
                // The hosting activity's intent names the view model that holds the task data
                Serializable container = intent.getSerializableExtra("FRAGMENT_VIEW");
                // instanceof also rejects a missing extra, because null is never an instance. In
                // that case no observer is registered and the fields keep their initial state.
                if (container instanceof FragmentInjectionContainer) {
                    // The cast assumes the named class extends InspectionCommonViewModel. If it
                    // does not, the ClassCastException is caught below.
                    InspectionCommonViewModel viewModel = (InspectionCommonViewModel) ViewModelProviders.of(getBaseActivity()).get(((FragmentInjectionContainer) container).getViewModelClass());
                    // Observed with this fragment's view as owner, so each recreated view gets
                    // its own observer and updates stop once that view is destroyed.
                    viewModel.getResponse().observe(getViewLifecycleOwner(), this::setRouteDetailFields);
                }
            } catch (Throwable e) {
                // Catching Throwable keeps a bad intent extra from crashing the screen, and the
                // stack trace is the only trace of the failure.
                e.printStackTrace();
            }

        }
    }

    /**
     * The parameter is Object because the observed response may be a StateData wrapper or the
     * payload itself. After unwrapping, anything other than a non-null CmTask is treated as no
     * data, and every field is left empty.
     */
    private void setRouteDetailFields(Object data) {
        if(data instanceof StateData){
            data = ((StateData)data).getData();
        }
        CmTask inspection = null;
        if (data != null && data instanceof CmTask) {
            inspection = (CmTask) data;
        }
        // The two task-only fields go through ActivityUtils.showView on every update, including
        // empty ones, before any text is set.
        ActivityUtils.showView(specialist);
        ActivityUtils.showView(emRegDate);
        // Clearing must come first because setNullValue skips null values. Without it, a work
        // order with no address would keep the address from the previous emission.
        setNull(region);
        setNull(specialist);
        setNull(subject);
        setNull(serviceCenter);
        setNull(stationNameCode);
        setNull(correctorNumber);
        setNull(stationAddress);
        setNull(tvMeterNo);
        setNull(mfManufacturerModel);
        setNull(correctorManufacturerModel);
        setNull(emRegDate);
        // A task without a work order view shows the same empty fields as no task at all.
        if (inspection == null || inspection.getCmWorkOrderView() == null) {
            return;
        }
        CmWorkOrderView workOrderView = inspection.getCmWorkOrderView();
        // Each getter maps one work-order value onto one field. The getter names, odd spellings
        // included, must match CmWorkOrderView exactly.
        setNullValue(region, workOrderView.getRegionLocal());
        setNullValue(subject, workOrderView.getEmergencyTypeLocal());
        setNullValue(specialist, workOrderView.getRegisteredWorker());
        setNullValue(emRegDate, workOrderView.getRegisterDate());
        setNullValue(serviceCenter, workOrderView.getServiceCenterocal());
        setNullValue(stationNameCode, workOrderView.getStation_name_and_code());
        setNullValue(correctorNumber, workOrderView.getCorrector_number());
        setNullValue(stationAddress, workOrderView.getAddress());
        setNullValue(tvMeterNo, workOrderView.getMp_number());
        setNullValue(mfManufacturerModel, workOrderView.getMp_man_and_model());
        setNullValue(correctorManufacturerModel, workOrderView.getCorrector_man_and_model());
    }

    private void setNull(EditText editText) {
        editText.setText(null);
    }

    /**
     * A null value leaves the field untouched, which relies on the earlier clearing pass. A Date
     * is written as two-digit day, two-digit month and four-digit year joined by hyphens, using a
     * new SimpleDateFormat with the default locale and time zone. Any other object is shown
     * through its toString().
     */
    private void setNullValue(EditText editText, Object value) {
        if (value != null) {
            editText.setText(value instanceof Date ? new SimpleDateFormat("dd-MM-yyyy").format(value) : value.toString());
        }
    }

    private void setDictionaryData(Dictionary value, EditText editText) {
        editText.setText(value == null ? null : value.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses fragment_more_info_metrology, so that layout must also contain the specialist and
        // em_reg_date views, or binding fails.
        View view = inflater.inflate(R.layout.fragment_more_info_metrology, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));
        return view;
    }
}
