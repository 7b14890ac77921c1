/*
 * Edits the dispatch state of InspectionDispatchViewModel: clicks open a single-choice chooser for
 * the main executor, a chooser for further executors whose result is drawn as closable chips, and
 * a date picker for the deadline, while text-change streams copy the remark and docflow number
 * into the state as typed. Chooser entries come from the worker list stored in the task's
 * WORKERS_DATA variable. fillMyInfo runs on each view model response and redraws every field from
 * the state, so the state, not the views, holds the values. The view model is set in
 * onActivityCreated, after onCreateView, and the click handlers read it only when clicked.
 */
package com.alsavik.android.ui.inspection.dispatch;

import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.MyFunction;
import com.alsavik.android.api.MySupplier;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.listTypes.WorkerShortDTO;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.utils.CommonUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for dispatching a task: a main executor, further executors (as chips), a deadline, a
 * docflow number and a remark, all kept in the shared view model's DispatchState.
 */
public class InspectionDispatchFragment extends BaseFragment {
    @BindView(R.id.main_executor)
    EditText mainExecutor;
    @BindView(R.id.date)
    EditText date;
    @BindView(R.id.docflow_number)
    EditText docflowNumber;
    @BindView(R.id.add_executor_btn)
    Button addExecutorBtn;
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;
    @BindView(R.id.remark)
    EditText remark;

    private InspectionDispatchViewModel mViewModel;

    /**
     * Turns the list held in the task variable into chooser pairs, checking those whose id is in
     * checkedIds; the label is the item's toString unless labelOf is given.
     */
    public static <T> List<Pair<Long, String>> getPairs(List<Long> checkedIds, InspectionCommonViewModel<?> viewModel,
                                                        ProcessVariableName key, MyFunction<T, Long> idOf, MyFunction<T, String> labelOf) {
        List<Pair<Long, String>> pairs = new ArrayList<>();
        List<T> items = viewModel.getVariableList(key);
        for (T item : items) {
            Pair<Long, String> pair = new Pair<>(idOf.apply(item), labelOf == null ? String.valueOf(item) : labelOf.apply(item));
            pair.setChecked(checkedIds != null && checkedIds.contains(pair.getKey()));
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Stores the list through store, then shows each item as a chip; closing a chip removes it from
     * the list that current returns and draws the chips again.
     */
    public static void setClipList(List<Pair<Long, String>> items, MyConsumer<CurrentStateCommon> store,
                                   MySupplier<List<Pair<Long, String>>> current, InspectionCommonViewModel<?> viewModel, ChipGroup chipGroup) {
        // The list is stored first, so the state holds it even when it is null and the group is
        // only cleared.
        store.accept(viewModel.getCurrentState());
        chipGroup.removeAllViews();
        if (items == null) {
            return;
        }
        for (Pair<Long, String> item : items) {
            Chip chip = new Chip(chipGroup.getContext());
            chip.setText(item.getValue());
            chip.setCloseIconVisible(true);
            // The handler holds the item, not an index, so it removes the right entry after
            // earlier chips were closed; the list is then stored again and every chip is rebuilt.
            chip.setOnCloseIconClickListener(v -> {
                List<Pair<Long, String>> list = current.get();
                if (list != null) {
                    list.remove(item);
                }
                setClipList(list, store, current, viewModel, chipGroup);
            });
            chipGroup.addView(chip);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection_dispatch_fragment, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));
        // mViewModel is still null on the first pass, as onActivityCreated sets it; when the view
        // is created again for the same fragment it is set and the fields are filled at once.
        if (mViewModel != null && mViewModel.getCmTask() != null) {
            fillMyInfo(new StateData<>(mViewModel.getCmTask()));
        }
        mainExecutor.setOnClickListener(v -> {
            Pair<Long, String> current = mViewModel.getCurrentState().getMainExecutor();
            // The current main executor becomes the only checked id, so the chooser opens with it
            // marked.
            List<Pair<Long, String>> pairs = getWorkerPairs(current != null ? Collections.singletonList(current.getKey()) : new ArrayList<>());
            // The chooser checks pairs in place; the first checked one wins, and with none checked
            // the state keeps its old main executor.
            CommonChooser.createDialog(getBaseActivity(), pairs, getString(R.string.main_executor), () -> {
                for (Pair<Long, String> x : pairs)
                    if (x.isChecked()) {
                        mViewModel.getCurrentState().setMainExecutor(x);
                        mainExecutor.setText(x.getValue());
                        break;
                    }
            });
        });
        addExecutorBtn.setOnClickListener(v -> {
            // Ids already chosen, so the chooser opens with them checked.
            List<Long> currentIds = new ArrayList<>();
            List<Pair<Long, String>> executors = mViewModel.getCurrentState().getExecutors();
            if (executors != null)
                for (Pair<Long, String> pair : executors) {
                    currentIds.add(pair.getKey());
                }
            List<Pair<Long, String>> pairs = getWorkerPairs(currentIds);
            CommonChooser.createDialog(getBaseActivity(), pairs, getString(R.string.executors), true, () -> {
                // Every checked pair is collected in chooser order and replaces the executor list;
                // none checked gives an empty list.
                List<Pair<Long, String>> checked = new ArrayList<>();
                for (Pair<Long, String> pair : pairs) {
                    if (pair.isChecked()) {
                        checked.add(pair);
                    }
                }
                setExecutors(checked);
            });
        });
        date.setOnClickListener(v -> {
            // The picker opens on the stored deadline, or on today when there is none.
            Calendar calendar = Calendar.getInstance();
            Long current = mViewModel.getCurrentState().getDeadLineInMillis();
            if (current != null) {
                calendar.setTimeInMillis(current);
            }
            new DatePickerDialog(getBaseActivity(), (picker, year, month, dayOfMonth) -> {
                Calendar picked = Calendar.getInstance();
                // Calendar months are 0-based as DatePickerDialog reports them, so month passes
                // straight through; the time of day still comes from now when CommonUtils.trunc
                // gets the calendar.
                picked.set(year, month, dayOfMonth);
                setDeadLine(CommonUtils.trunc(picked).getTimeInMillis());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        return view;
    }

    private List<Pair<Long, String>> getWorkerPairs(List<Long> currentIds) {
        // Labels come from WorkerShortDTO's toString, since no label function is given.
        return getPairs(currentIds, mViewModel, ProcessVariableName.WORKERS_DATA, WorkerShortDTO::getWorkerId, null);
    }

    private void setExecutors(List<Pair<Long, String>> executors) {
        // store casts the common state to DispatchState; the supplier reads the list back from the
        // view model each time a chip is closed.
        setClipList(executors, common -> ((DispatchState) common).setExecutors(executors),
                () -> mViewModel.getCurrentState().getExecutors(), mViewModel, chipGroup);
    }

    private void setDeadLine(Long millis) {
        mViewModel.getCurrentState().setDeadLineInMillis(millis);
        // null clears the field; otherwise DateFormat.format takes the Long as milliseconds and
        // prints it in the default locale's medium date style.
        date.setText(millis == null ? null : DateFormat.getDateInstance().format(millis));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment there that asks for this class gets the same
        // model and state.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InspectionDispatchViewModel.class);
        mViewModel.getResponse().observe(this, this::fillMyInfo);
        // Each change is written straight to the state; an error ends the stream and is ignored.
        addDisposable(RXUIHelper.textChanger(remark).subscribe(s -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setRemark(s);
            }
        }, throwable -> {
        }));
        addDisposable(RXUIHelper.textChanger(docflowNumber).subscribe(s -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setDocFlowNumber(s);
            }
        }, throwable -> {
        }));
        mViewModel.observeSubmit(this);
    }

    private void fillMyInfo(StateData<CmTask> data) {
        // LOADING shows the loading view; ERROR hides it and reports the error; any other status
        // hides it and redraws.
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
                // Redraws from the state, not from data, which only has to be non-null, so values
                // already entered survive a new response.
                if (mViewModel != null && data.getData() != null) {
                    DispatchState state = mViewModel.getCurrentState();
                    setExecutors(state.getExecutors());
                    // A null main executor leaves the field's text as it is.
                    if (state.getMainExecutor() != null)
                        mainExecutor.setText(state.getMainExecutor().getValue());
                    setDeadLine(state.getDeadLineInMillis());
                    docflowNumber.setText(state.getDocFlowNumber());
                    remark.setText(state.getRemark());
                }
                break;
        }
    }

    @Override
    protected void setUp(View view) {

    }
}
