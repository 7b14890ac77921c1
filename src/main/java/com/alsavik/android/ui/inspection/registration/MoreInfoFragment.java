/*
 * Shows read-only route details for an inspection registration in six text fields. Once
 * onCreateView has inflated and bound the view, onActivityCreated picks the view model class the
 * same way MyInfoFragment does. It fetches that model from the activity-scoped provider, so
 * sibling fragments of one activity that resolve the same class share one instance. Each route
 * detail emitted by the model's LiveData is copied into the fields, and a missing detail blanks
 * them all.
 */
package com.alsavik.android.ui.inspection.registration;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.workorders.GISRouteCalculatedDTO;
import com.alsavik.android.api.model.workorders.RouteDetailDTO;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BaseFragment;

public class MoreInfoFragment extends BaseFragment {

    @BindView(R.id.route_address)
    EditText routeAddress;
    @BindView(R.id.district_meter_no)
    EditText districtMeterNo;
    @BindView(R.id.total_customers)
    EditText totalCustomers;
    @BindView(R.id.total_regulators)
    EditText totalRegulators;
    @BindView(R.id.total_pipelines)
    EditText totalPipelines;
    @BindView(R.id.total_valves)
    EditText totalValves;

    /**
     * Activity-scoped view model, assigned in onActivityCreated and null before that.
     */
    private InspectionRegistrationViewModel viewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseActivity activity = getBaseActivity();
        // Reusing MyInfoFragment's lookup keeps both fragments on the same view model class, and
        // so on the same instance within this activity.
        Class<? extends InspectionRegistrationViewModel> targetClazz = MyInfoFragment.getModelClass(activity, savedInstanceState);
        viewModel = ViewModelProviders.of(activity)
                .get(targetClazz);

        // The fragment is the lifecycle owner, so updates arrive only while it is started, and the
        // latest value is delivered when it becomes active. The bound fields already exist here
        // because onCreateView runs first.
        this.viewModel.getRouteDetails()
                .observe(this, this::setRouteDetailFields);
    }

    private void setRouteDetailFields(RouteDetailDTO routeDetailDTO) {
        // A null detail, or a detail without GIS data, sets every field to null, which clears any
        // text left from an earlier emission.
        GISRouteCalculatedDTO gisRouteCalculatedDTO = routeDetailDTO == null ? null : routeDetailDTO.getGisRouteCalculatedDTO();
        routeAddress.setText(gisRouteCalculatedDTO == null ? null : gisRouteCalculatedDTO.getAddress());
        districtMeterNo.setText(gisRouteCalculatedDTO == null ? null : gisRouteCalculatedDTO.getMeterCode());
        totalCustomers.setText(gisRouteCalculatedDTO == null ? null : StringUtil.toStringOrNull(gisRouteCalculatedDTO.getCustomers()));
        totalRegulators.setText(gisRouteCalculatedDTO == null ? null : StringUtil.toStringOrNull(gisRouteCalculatedDTO.getRegulators()));
        totalPipelines.setText(gisRouteCalculatedDTO == null ? null : StringUtil.toStringOrNull(gisRouteCalculatedDTO.getPipelines()));
        totalValves.setText(gisRouteCalculatedDTO == null ? null : StringUtil.toStringOrNull(gisRouteCalculatedDTO.getValves()));
    }

    @Override
    protected void setUp(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_info, container, false);
        // Injection runs before binding and before onActivityCreated reads the view model.
        getAppComponent().inject(this);
        // The unbinder is handed to the base class so the bound views can be released there.
        this.addUnBinder(ButterKnife.bind(this, rootView));
        return rootView;
    }
}
