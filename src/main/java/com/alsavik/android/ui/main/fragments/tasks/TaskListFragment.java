/*
 * Shows the task list and keeps it fresh by asking the presenter to refresh every ten seconds
 * while the fragment is resumed. onCreateView injects dependencies, binds views, attaches the
 * presenter and installs the adapter, which also receives the presenter. The presenter later calls
 * back into this view with new items, navigation requests or an offline-mode question. Every
 * navigation path and the offline prompt first cancel the pending task alarm. Timer ticks run on a
 * background thread, so they are posted through a Handler before they reach the presenter.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.db.converters.BooleanTypeConverter;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.base.ListViewModel;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchViewModel;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;
import com.alsavik.android.ui.task.TaskActivity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class TaskListFragment extends BaseFragment implements TaskListMvpView {


    /**
     * Timer period in milliseconds: 10000 ms gives ten seconds between refresh calls.
     */
    private static final long EVERY_10_SECONDS = 10000L;
    @BindView(R.id.data_list)
    RecyclerView emergencyCaseTasks;
    @Inject
    TaskListMvpPresenter<TaskListMvpView> mPresenter;
    @Inject
    ApiClient apiClient;
    private TaskListViewAdapter recyclerViewAdapter;
    private ListViewModel<EmergencyCaseTaskModel> viewModel;
    /**
     * Recreated on every resume and cancelled on every pause, so at most one timer is running
     * while the fragment is visible.
     */
    private Timer timer;
    /**
     * Bound to the Looper of the thread that constructs the fragment; timer ticks are posted here
     * so refreshes run on that thread.
     */
    private final Handler handler = new Handler();


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recycler_view_holder, container, false);
        // Injection must come before binding and attaching, because attachPresenter and the
        // adapter both use mPresenter.
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, v));
        attachPresenter(this, mPresenter);
        // The adapter starts empty and is given the presenter so row actions can reach it.
        recyclerViewAdapter = new TaskListViewAdapter(new ArrayList<>(),
                mPresenter);
        emergencyCaseTasks.setAdapter(recyclerViewAdapter);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause keeps refresh calls from reaching the presenter while the fragment is
        // off screen.
        stopTimer();
    }

    private void stopTimer() {
        if (timer != null) {
            // cancel stops future runs, and purge removes the cancelled task from the timer's
            // queue.
            timer.cancel();
            timer.purge();
        }
    }

    private void startTimer() {
        timer = new Timer();
        TimerTask updateTask = new TimerTask() {
            public void run() {
                // A TimerTask runs on the timer's own thread; posting moves the refresh onto the
                // handler's thread.
                handler.post(() -> {
                    if (mPresenter != null)
                        mPresenter.refreshTasks();
                });
            }
        };
        // Zero delay refreshes at once on resume, then every ten seconds. Timer.schedule is
        // fixed-delay, so a slow tick pushes later ones back.
        timer.schedule(updateTask, 0, EVERY_10_SECONDS);
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void addTaskItems(List<EmergencyCaseTaskModel> items) {
        // Copies the incoming items into a new list, one entry per item, before handing them to
        // the adapter.
        List<EmergencyCaseTaskModel> list = new ArrayList<>();
        for (EmergencyCaseTaskModel item : items) {
            for (int i = 0; i < 1; i++)
                list.add(item);
        }
        recyclerViewAdapter.addItems(list);
    }

    @Override
    public void viewTask(String taskId, String taskTypeName, String caseGuid, Boolean isSimpleTask) {
        cancelAlarm();
        // Simple tasks open in a single-fragment host whose fragment is chosen from the task type
        // name and given the task id and type as data; all other tasks open TaskActivity.
        if (BooleanTypeConverter.toSimple(isSimpleTask)) {
            Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
            intent.putExtra("FRAGMENT_VIEW", InspectionDispatchViewModel.createFragmentInjectionContainer(taskTypeName)
                    .setData(new com.alsavik.android.common.Pair<>(taskId, taskTypeName)));
            startActivity(intent);
        } else {
            Intent i = new Intent(getContext(), TaskActivity.class);
            // taskId is optional; when it is null, TaskActivity receives only the type name and
            // the case GUID.
            if (taskId != null)
                i.putExtra("taskId", taskId);
            i.putExtra("taskTypeName", taskTypeName);
            i.putExtra("caseGuid", caseGuid);
            Objects.requireNonNull(getContext()).startActivity(i);
        }
    }

    @Override
    public Single<Boolean> askForOffline() {
        // The alarm is cancelled as soon as the prompt is requested, before anyone subscribes.
        cancelAlarm();
        // The dialog is built and shown on each subscription. The result is true only for the
        // positive button and false for any other button or a cancel. The isDisposed checks drop
        // answers that arrive after the subscriber has gone. The single emission followed by
        // completion becomes the Single's success value.
        return Observable.<Boolean>create(emitter -> new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                .title(R.string.offline_mode_title)
                .content(R.string.offline_mode_text)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onAny((dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(which.equals(DialogAction.POSITIVE));
                        emitter.onComplete();
                    }
                })
                .cancelListener(dialog -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }).show())
                .singleOrError();
    }

    @Override
    public void viewTask(com.alsavik.android.common.Pair<TaskResult, ? extends AOfflineTaskContent> result) {
        cancelAlarm();
        Intent i = new Intent(getContext(), TaskActivity.class);
        // The task result and its offline content travel together as one extra under taskResult.
        i.putExtra("taskResult", result);
        Objects.requireNonNull(getContext()).startActivity(i);
    }

    public void cancelAlarm() {
        TaskAlarmManager.forceCancelAlarm(getContext());
    }
}
