/*
 * Fills nine text fields with details of the task's work order view: group head, specialist, route
 * number and address, district meter number, and counts of customers, regulators, pipelines and
 * valves. It finds the view model the same way CommentsFragment does. A container in the activity
 * intent names the class, the activity-scoped provider supplies the instance, and its response is
 * observed for the view's lifetime. Each emission overwrites every field.
 */
package com.alsavik.android.ui.inspection.common;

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
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;

import java.io.Serializable;
import java.util.Objects;

public class MoreInfoCommonFragment extends BaseFragment {
    @BindView(R.id.group_leader)
    EditText groupLeader;
    @BindView(R.id.specialist)
    EditText specialist;
    @BindView(R.id.district_meter_no)
    EditText districtMeterNo;
    @BindView(R.id.route_address)
    EditText routeAddress;
    @BindView(R.id.route_code)
    EditText routeCode;
    @BindView(R.id.total_customers)
    EditText totalCustomers;
    @BindView(R.id.total_regulators)
    EditText totalRegulators;
    @BindView(R.id.total_pipelines)
    EditText totalPipelines;
    @BindView(R.id.total_valves)
    EditText totalValves;

    @Override
    protected void setUp(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getBaseActivity() != null ?
                getBaseActivity().getIntent() :
                null;

        if (intent != null) {
            try {
                // Nothing is observed unless the intent carries a FragmentInjectionContainer under
                // "FRAGMENT_VIEW"; the fields then keep whatever the layout gives them.
                Serializable o = intent.getSerializableExtra("FRAGMENT_VIEW");
                if (o instanceof FragmentInjectionContainer) {
                    ((InspectionCommonViewModel) ViewModelProviders.of(getBaseActivity()).get(((FragmentInjectionContainer)o).getViewModelClass())).getResponse()
                            .observe(getViewLifecycleOwner(), o2 -> this.setRouteDetailFields(o2));
                }
            } catch (Throwable e) {
                // Errors while resolving or observing the view model are logged and otherwise
                // ignored.
                e.printStackTrace();
            }
        }
    }

    private void setRouteDetailFields(Object data) {
        if (data instanceof StateData) {
            data = ((StateData)data).getData();
        }

        // Null data, data that is not a CmTask, and a task with no work order view all leave
        // workOrderView null, which clears every field below.
        CmWorkOrderView workOrderView = data == null || !(data instanceof CmTask) ?
                null :
                ((CmTask)data).getCmWorkOrderView();

        // Setting null text on an EditText shows it empty, so values from an earlier task do not
        // stay on screen.
        this.groupLeader.setText(workOrderView == null ?
                null :
                workOrderView.getGisGroupHead());

        this.specialist.setText(workOrderView == null ?
                null :
                workOrderView.getGisSpecialistName());

        this.routeCode.setText(workOrderView == null ?
                null :
                workOrderView.getGis_route_number());

        this.routeAddress.setText(workOrderView == null ?
                null :
                workOrderView.getGisRouteAddress());

        this.districtMeterNo.setText(workOrderView == null ?
                null :
                workOrderView.getDistrict_meter_no());

        // The four counts go through StringUtil.toStringOrNull before display, unlike the text
        // fields above, which are set directly.
        this.totalCustomers.setText(workOrderView == null ?
                null :
                StringUtil.toStringOrNull(workOrderView.getNum_of_customers()));

        this.totalRegulators.setText(workOrderView == null ?
                null :
                StringUtil.toStringOrNull(workOrderView.getNum_of_regulators()));

        this.totalPipelines.setText(workOrderView == null ?
                null :
                StringUtil.toStringOrNull(workOrderView.getNum_of_pipelines()));

        this.totalValves.setText(workOrderView == null ?
                null :
                StringUtil.toStringOrNull(workOrderView.getNum_of_valves()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_info_common, container, false);
        // Injection runs before binding. The bound views are ready by onActivityCreated, which is
        // when the observer that writes to them is attached.
        getAppComponent().inject(this);
        // The Unbinder is handed to the base class instead of being kept here.
        addUnBinder(ButterKnife.bind(this, rootView));
        return rootView;
    }
}
