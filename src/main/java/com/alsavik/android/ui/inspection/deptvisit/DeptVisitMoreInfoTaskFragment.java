/*
 * Read-only panel that shows four task details: group head, specialist, registration date and
 * subscriber total. It observes the response of the shared inspection view model. On every update
 * it pulls the process variables out of a CmTask and writes them into the matching fields. Fields
 * are always cleared first, so a response without a task or without a variable leaves them blank
 * rather than showing old values.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class DeptVisitMoreInfoTaskFragment extends BaseFragment {

    @BindView(R.id.group_leader)
    EditText groupLeader;
    @BindView(R.id.specialist)
    EditText specialist;
    @BindView(R.id.em_reg_date)
    EditText emRegDate;
    @BindView(R.id.total_customers)
    EditText totalCustomers;

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When no view model is returned, nothing is observed and the fields keep whatever the
        // layout gave them.
        InspectionCommonViewModel mViewModel = InspectionCommonViewModel.getViewModel(DeptVisitMoreInfoTaskFragment.this);
        if (mViewModel != null) {
            // Observed with the fragment's view as owner, so updates arrive only while this
            // fragment's view exists.
            mViewModel.getResponse().observe(getViewLifecycleOwner(), this::setRouteDetailFields);
        }
    }

    /**
     * Accepts either a StateData wrapper or a bare value. Anything that is not a CmTask after
     * unwrapping, including null data, yields no variables.
     */
    private void setRouteDetailFields(Object o) {
        if (o instanceof StateData) {
            o = ((StateData) o).getData();
        }
        Map<String, Object> variables = null;
        if (o != null) {
            if (o instanceof CmTask) {
                variables = ((CmTask) o).getVariables();
            }
        }
        // Clearing before the null check means an update without a task empties all four fields.
        setNull(groupLeader);
        setNull(specialist);
        setNull(totalCustomers);
        setNull(emRegDate);
        if (variables == null) {
            return;
        }

        // Each key is read by its ProcessVariableName value, and a missing key leaves its field
        // cleared.
        setNullValue(groupLeader, variables.get(ProcessVariableName.GROUP_HEAD_INFO.getValue()));
        setNullValue(specialist, variables.get(ProcessVariableName.SPECIALIST_INFO.getValue()));
        setNullValue(emRegDate, variables.get(ProcessVariableName.REG_DATE.getValue()));
        setNullValue(totalCustomers, variables.get(ProcessVariableName.TOTAL_SUBSCRIBERS.getValue()));
    }

    private void setNull(EditText editText) {
        editText.setText(null);
    }

    /**
     * A Date prints as a two-digit day, two-digit month and four-digit year joined by dashes; any
     * other value uses toString, so an Integer 42 shows as 42. A null value leaves the text
     * untouched.
     */
    private void setNullValue(EditText editText, Object data) {
        if (data != null) {
            editText.setText(data instanceof Date ? new SimpleDateFormat("dd-MM-yyyy").format(data) : data.toString());
        }
    }

    private void setDictionaryData(Dictionary groupLeader, EditText view) {
        view.setText(groupLeader == null ? null : groupLeader.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_info_dept_visit, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));
        return view;
    }
}
