/*
 * Shows the close step of an inspection: two radio buttons choose between confirming and sending
 * back, and a text field takes a remark. Both inputs write straight into the CloseState held by
 * the activity-scoped view model. Each task response from that model refills the widgets from the
 * same state, so edits survive view recreation. Submission is wired by the view model's
 * observeSubmit, registered against this fragment.
 */
package com.alsavik.android.ui.inspection.close;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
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
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInstrument;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;

import java.util.List;
import java.util.Objects;

public class InspectionCloseTask extends BaseFragment {

    @BindView(R.id.confirm_task)
    RadioButton confirmTask;
    @BindView(R.id.return_back)
    RadioButton returnBack;

    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.accept_state)
    RadioGroup acceptState;

    /**
     * Set in onActivityCreated, which runs after onCreateView, so it is null while the first view
     * is built and must be checked before use.
     */
    private InspectionCloseTaskViewModel mViewModel;

    public static InspectionCloseTask newInstance() {
        return new InspectionCloseTask();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.inspection_close_task_fragment, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, rootView));
        // True only when the view is rebuilt while the fragment keeps its model, as on return from
        // the back stack; the widgets are then refilled at once from the saved state instead of
        // waiting for a new response.
        if (mViewModel != null && mViewModel.getCmTask()!= null) {
            fillMyInfo(new StateData<>(mViewModel.getCmTask()));
        }
        // Reads returnBack rather than checkedId, so the stored flag is true exactly when that
        // button is checked.
        acceptState.setOnCheckedChangeListener((group, checkedId) -> {
            if (null != mViewModel) {
                mViewModel.getCurrentState().setReturnBack( returnBack.isChecked() );
            }
        });

        return rootView;
    }

    /**
     * Delegates to the dispatch fragment's static helper with the service-centre cars variable,
     * the car id getter and null as the last argument.
     */
    private List<Pair<Long, String>> getTransportPairs(List<Long> ids) {
        return InspectionDispatchFragment.getPairs(ids, mViewModel, ProcessVariableName.SERVICE_CENTER_CARS,
                CmServiceCenterCars::getId, null);
    }

    /**
     * Same helper as above, keyed by the work order instruments variable and the instrument id
     * getter.
     */
    private List<Pair<Long, String>> getInstrumentsPairs(List<Long> ids) {
        return InspectionDispatchFragment.getPairs(ids, mViewModel, ProcessVariableName.WORK_ORDER_INSTRUMENTS,
                CmWorkOrderInstrument::getId, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the same model and state outlive this fragment's views and
        // are shared with any fragment of that activity asking for this class.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InspectionCloseTaskViewModel.class);
        // The observer is tied to the fragment's lifecycle; each emitted StateData goes through
        // fillMyInfo.
        mViewModel.getResponse().observe(this, this::fillMyInfo);
        // Each text change is copied into the state's remark; the disposable is handed to the base
        // class for release, and the empty error handler means a failing stream simply stops
        // updating.
        addDisposable(RXUIHelper.textChanger(remark)
                .subscribe(s -> {if (mViewModel!= null) {mViewModel.getCurrentState().setRemark(s);} }, e -> {})
        );
        mViewModel.observeSubmit(this);
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Loading shows the spinner; error hides it and reports through onError; any other status
     * hides it and, when data is present, copies remark and choice from the state back into the
     * views. Setting the widgets fires the listeners above, which write back the values just read,
     * leaving the state unchanged.
     */
    private void fillMyInfo(final StateData<CmTask> data) {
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
                if (mViewModel!= null && data.getData() != null) {
                    remark.setText(mViewModel.getCurrentState().getRemark());
                    returnBack.setChecked(mViewModel.getCurrentState().isReturnBack());
                    // Set opposite to returnBack so exactly one of the two buttons ends up
                    // checked.
                    confirmTask.setChecked(!mViewModel.getCurrentState().isReturnBack());
                }
                break;
        }
    }

}
