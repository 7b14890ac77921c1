/*
 * Shows the accept step of an inspection and keeps its widgets in step with an AcceptState. The
 * state lives in an activity-scoped InspectionAceptTaskViewModel that is fetched in
 * onActivityCreated, which runs after onCreateView, so the listeners set up in onCreateView read
 * the view model only when the user acts. Transport and instruments are picked in CommonChooser
 * dialogs, built by InspectionDispatchFragment.getPairs from the ids chosen so far. Radio and
 * remark changes are written straight into the state, and fillMyInfo copies the state back into
 * the widgets when the task response arrives.
 */
package com.alsavik.android.ui.inspection.accept;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.listTypes.CmServiceCenterCars;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInstrument;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InspectionAceptTask extends BaseFragment {
    @BindView(R.id.transport)
    EditText transport;
    @BindView(R.id.add_instruments_btn)
    Button addInstrumentsBtn;
    @BindView(R.id.accept_task)
    RadioButton acceptTask;
    @BindView(R.id.return_back)
    RadioButton returnBack;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;

    @BindView(R.id.accept_state)
    RadioGroup acceptState;
    private InspectionAceptTaskViewModel mViewModel;

    public static InspectionAceptTask newInstance() {
        return new InspectionAceptTask();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection_acept_task_fragment, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));
        // On a first creation mViewModel is still null here, so the response observer does the
        // fill later. This branch covers a view rebuilt on a fragment instance that already holds
        // its view model.
        if (mViewModel != null && mViewModel.getCmTask() != null) {
            fillMyInfo(new StateData<>(mViewModel.getCmTask()));
        }
        transport.setOnClickListener(v -> {
            Pair<Long, String> current = ((AcceptState) mViewModel.getCurrentState()).getTransport();
            // The current car id, if any, is passed as a one-element list; with no car an empty
            // list is passed.
            List<Pair<Long, String>> pairs = getTransportPairs(current != null ? Collections.singletonList(current.getKey()) : new ArrayList<>());
            CommonChooser.createDialog(getBaseActivity(),
                    pairs, getString(R.string.car_plate_no), () -> {
                        // Takes the first checked pair and stops; if none is checked, the state
                        // and the field stay as they were.
                        for (Pair<Long, String> x : pairs)
                            if (x.isChecked()) {
                                ((AcceptState) mViewModel.getCurrentState()).setTransport(x);
                                transport.setText(x.getValue());
                                break;
                            }
                    });
        });

        acceptState.setOnCheckedChangeListener((radioGroup, i) -> {
            if (mViewModel != null) {
                // Reads the return-back button rather than the checked id, so checking the accept
                // button stores false.
                mViewModel.getCurrentState().setReturnBack(returnBack.isChecked());
            }
        });
        addInstrumentsBtn.setOnClickListener(v -> {
            List<Pair<Long, String>> instruments = ((AcceptState) mViewModel.getCurrentState()).getInstruments();
            List<Long> currentIds = new ArrayList<>();
            // Ids of the instruments already chosen; the list stays empty when the state holds
            // none.
            if (instruments != null)
                for (Pair<Long, String> pair : instruments) {
                    currentIds.add(pair.getKey());
                }
            List<Pair<Long, String>> instrumentsPairs = getInstrumentsPairs(currentIds);
            CommonChooser.createDialog(getBaseActivity(),
                    instrumentsPairs, getString(R.string.instruments), true,
                    () -> {
                        // Every checked pair is kept, so unchecking all of them stores an empty
                        // list, which validateAndGet sends as null.
                        List<Pair<Long, String>> pairs = new ArrayList<>();
                        for (Pair<Long, String> pair : instrumentsPairs) {
                            if (pair.isChecked()) {
                                pairs.add(pair);
                            }
                        }
                        setInstruments(pairs);
                    });
        });
        return view;
    }

    private List<Pair<Long, String>> getTransportPairs(List<Long> currentIds) {
        // METROLOGY orders pick from REGION_CARS and all others from SERVICE_CENTER_CARS; both
        // lists are keyed by CmServiceCenterCars ids.
        return InspectionDispatchFragment.getPairs(currentIds, mViewModel,
                mViewModel.getCurrentState().getWorkOrderType().equals(WorkOrderType.METROLOGY) ? ProcessVariableName.REGION_CARS : ProcessVariableName.SERVICE_CENTER_CARS,
                CmServiceCenterCars::getId, null);
    }

    private List<Pair<Long, String>> getInstrumentsPairs(List<Long> currentIds) {
        return InspectionDispatchFragment.getPairs(currentIds, mViewModel,
                ProcessVariableName.WORK_ORDER_INSTRUMENTS,
                CmWorkOrderInstrument::getId, null);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the state outlives this fragment's view; requireNonNull
        // throws if the fragment is not attached.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InspectionAceptTaskViewModel.class);
        mViewModel.getResponse().observe(this, this::fillMyInfo);
        // Each remark edit is stored in the state, and the subscription is handed to
        // addDisposable; the error handler does nothing.
        addDisposable(RXUIHelper.textChanger(remark).subscribe(s -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setRemark(s);
            }
        }, throwable -> {
        }));
        mViewModel.observeSubmit(this);
    }

    private void fillMyInfo(StateData<CmTask> data) {
        // ERROR and LOADING only switch the loading indicator, and ERROR also reports the error.
        // Any other status hides the indicator and, when data is present, refills the widgets.
        switch (data.getStatus()) {
            case ERROR:
                hideLoading();
                onError(data.getError());
                break;
            case LOADING:
                showLoading();
                break;
            default:
                hideLoading();
                if (mViewModel != null && data.getData() != null) {
                    // Widgets are filled from the stored state, not from the task itself; the task
                    // only decides whether to fill.
                    setInstruments(((AcceptState) mViewModel.getCurrentState()).getInstruments());
                    if (((AcceptState) mViewModel.getCurrentState()).getTransport() != null)
                        transport.setText(((AcceptState) mViewModel.getCurrentState()).getTransport().getValue());
                    remark.setText(mViewModel.getCurrentState().getRemark());
                    // Both buttons are set so that the group shows the stored choice either way.
                    returnBack.setChecked(mViewModel.getCurrentState().isReturnBack());
                    acceptTask.setChecked(!mViewModel.getCurrentState().isReturnBack());
                    // The instruments button is hidden for METROLOGY orders, and nothing in this
                    // class shows it again.
                    if (mViewModel.getCurrentState().getWorkOrderType().equals(WorkOrderType.METROLOGY)) {
                        ActivityUtils.hideView(addInstrumentsBtn);
                    }
                }
                break;
        }
    }

    private void setInstruments(List<Pair<Long, String>> instruments) {
        // The setter writes this same list into the state, and the getter reads the state's list
        // back through the view model.
        InspectionDispatchFragment.setClipList(instruments, common -> {
                    ((AcceptState) common).setInstruments(instruments);
                },
                () -> ((AcceptState) mViewModel.getCurrentState()).getInstruments(),
                mViewModel, chipGroup);
    }


    @Override
    protected void setUp(View view) {

    }
}
