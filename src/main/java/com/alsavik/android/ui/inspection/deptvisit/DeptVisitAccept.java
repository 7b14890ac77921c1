/*
 * Shows the accept-or-return step of a department visit: two radio buttons, a transport car picker
 * and a remark box. All three are backed by an AcceptState held in the activity-scoped
 * DeptVisitViewModel. User input flows into that state: the radio choice, the chosen car and the
 * remark text. Responses from the view model flow back through fillMyInfo, which restores the
 * widgets from the state. The view model is only fetched in onActivityCreated, so the listeners
 * that use it assume it is already set.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.listTypes.CmServiceCenterCars;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.accept.AcceptState;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DeptVisitAccept extends BaseFragment {
    private DeptVisitViewModel mViewModel;

    @BindView(R.id.rgAction)
    RadioGroup rgAction;
    @BindView(R.id.rbAccept)
    RadioButton rbAccept;
    @BindView(R.id.rbReturnBack)
    RadioButton rbReturnBack;
    @BindView(R.id.transport)
    EditText transport;
    @BindView(R.id.remark)
    EditText remark;

    public static DeptVisitAccept newInstance() {
        return new DeptVisitAccept();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dept_visit_accept_fragment, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));
        // On a first creation onActivityCreated has not run yet, so mViewModel is null here. This
        // branch only refills the widgets when the view is rebuilt for a fragment that already
        // holds its view model.
        if (mViewModel != null && mViewModel.getCmTask() != null) {
            fillMyInfo(new StateData<>(mViewModel.getCmTask()));
        }
        // Opens a single-choice car list with the current car preselected. On confirm it stores
        // the first checked item in the state and shows its text; if nothing is checked, the state
        // and the field stay unchanged.
        transport.setOnClickListener(v -> {
            Pair<Long, String> transportCar = ((AcceptState) mViewModel.getCurrentState()).getTransport();
            List<Long> preSelected = transportCar == null ? new ArrayList<>() : Collections.singletonList(transportCar.getKey());
            List<Pair<Long, String>> adapterItems = getTransportPairs(preSelected);
            CommonChooser.createDialog(getBaseActivity(), adapterItems, getString(R.string.car_plate_no), () -> {
                for (Pair<Long, String> adapterItem : adapterItems) {
                    if (adapterItem.isChecked()) {
                        ((AcceptState) mViewModel.getCurrentState()).setTransport(adapterItem);
                        transport.setText(adapterItem.getValue());
                        break;
                    }
                }
            });
        });
        // Keeps the state's return flag in step with the radio buttons, and the transport field is
        // shown only for accept. For example, checking rbReturnBack sets the flag to true and
        // hides the field.
        rgAction.setOnCheckedChangeListener((group, checkedId) -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setReturnBack(rbReturnBack.isChecked());
                setTransportVisible();
            }
        });
        return view;
    }

    private void setTransportVisible() {
        ActivityUtils.showHideView(transport, !mViewModel.getCurrentState().isReturnBack());
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity asking for DeptVisitViewModel
        // gets the same instance and the same current state.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(DeptVisitViewModel.class);
        mViewModel.getResponse().observe(this, this::fillMyInfo);
        // Copies each remark edit into the state; the subscription is registered through
        // addDisposable so it can be cleared together with the fragment.
        addDisposable(RXUIHelper.textChanger(remark).subscribe(text -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setRemark(text);
            }
        }, throwable -> {
        }));
        mViewModel.observeSubmit(this);

    }

    /**
     * Builds the car list from the SERVICE_CENTER_CARS process variable, keyed by car id, and
     * passes the preselected ids through to InspectionDispatchFragment.getPairs.
     */
    private List<Pair<Long, String>> getTransportPairs(List<Long> preSelected) {
        return InspectionDispatchFragment.getPairs(preSelected, mViewModel, ProcessVariableName.SERVICE_CENTER_CARS, CmServiceCenterCars::getId, null);
    }

    /**
     * ERROR hides the spinner and reports the error, and LOADING shows the spinner. SUCCESS or any
     * other status hides it and, when data is present, restores the widgets from the view model's
     * state rather than from the task, so user edits are kept.
     */
    private void fillMyInfo(StateData data) {
        switch (data.getStatus()) {
            case ERROR:
                hideLoading();
                onError(data.getError());
                break;
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
            default:
                hideLoading();
                CmTask task = (CmTask) data.getData();
                if (mViewModel != null && data.getData() != null) {
                    if (((AcceptState) mViewModel.getCurrentState()).getTransport() != null) {
                        transport.setText((CharSequence) ((AcceptState) mViewModel.getCurrentState()).getTransport().getValue());
                    }
                    remark.setText(mViewModel.getCurrentState().getRemark());
                    // Setting the buttons fires the group listener, which writes the same flag
                    // back into the state and updates the transport visibility.
                    rbReturnBack.setChecked(mViewModel.getCurrentState().isReturnBack());
                    rbAccept.setChecked(!mViewModel.getCurrentState().isReturnBack());
                    setTransportVisible();
                }
        }
    }
}
