/*
 * Drives the task list. On attach it subscribes to the stored task table and hands each emitted
 * list to the view. Taking a task offline waits for the view's confirmation and then calls the
 * task service. Offline actions either open the case directly or launch a host activity showing
 * the offline task screen. Each callback checks again that a view is attached, because results can
 * arrive after the view has gone.
 */
package com.alsavik.android.ui.main.fragments.tasks.mvp;

import android.content.Intent;

import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BasePresenter;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter;
import com.alsavik.android.ui.task.offline.OfflineTaskFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

public class TaskListPresenter<V extends TaskListMvpView> extends BasePresenter<V> implements TaskListMvpPresenter<V> {
    private final AppExecutors appExecutors;
    /**
     * Performs the offline switch and the refresh, and refreshTasks tolerates it being null.
     */
    private final TaskService taskService;

    @Inject
    public TaskListPresenter(AppDatabase dataManager, ApiClient apiClient, LoginObserver loginObserver, CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder, AppExecutors appExecutors, TaskService taskService) {
        super(dataManager, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder);

        this.appExecutors = appExecutors;
        this.taskService = taskService;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The Flowable may emit more than once, and each list it emits goes to addTaskItems while
        // a view is attached.
        addDisposable(getDataManager().emergencyCaseTaskDao().getAll()
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(list -> {
                            if (isViewAttached())
                                getMvpView().addTaskItems(list);
                        }
                        , e -> e.printStackTrace()));
    }

    @Override
    public void makeOffline(Pair<String, Boolean> pair) {
        if (isViewAttached()) {
            // Nothing happens unless the user confirms, and a false answer is ignored. Errors from
            // the dialog and errors from the service both reach the view's onError.
            addDisposable(getMvpView().askForOffline().subscribe(b -> {

                if (b) {
                    try {
                        taskService.makeOffline(pair.getKey(), pair.getValue());
                    } catch (Throwable e) {
                        if (isViewAttached())
                            getMvpView().onError(e);
                    }
                }
            }, e -> {
                if (isViewAttached())
                    getMvpView().onError(e);
            }));
        }
    }

    @Override
    public void offlineAction(Pair<String, String> result) {


        if (!isViewAttached()) return;

        // For the view-case type, any pending task alarm is cancelled and the case whose id is the
        // key is opened. Every other type opens the offline task screen.
        if (TaskType.EType.find(result.getValue()).equals(TaskType.EType.E_VIEW_CASE)) {
            TaskAlarmManager.forceCancelAlarm(getContext());
            CaseListPresenter.globalViewCase(getContext(), result.getKey());
        } else {
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            // The extra pairs the title string resource with the fragment class to show, and the
            // task id and type name follow as separate extras.
            intent.putExtra("FRAGMENT_VIEW", new Pair<>(R.string.offline_mode_title, OfflineTaskFragment.class));
            intent.putExtra("taskId", result.getKey());
            intent.putExtra("taskTypeName", result.getValue());
            // requireNonNull throws here if there is no context, before startActivity is reached.
            Objects.requireNonNull(getContext()).startActivity(intent);
        }
    }

    @Override
    public void viewTask(String type, String id, String id2, Boolean edit) {
        if (isViewAttached()) {
            // Forwards the four arguments to the view's viewTask in the order received.
            getMvpView().viewTask(type, id, id2, edit);
        }
    }

    @Override
    public void refreshTasks() {
        // A null service makes this a no-op, and any throwable from the refresh is caught here and
        // not passed on.
        if (taskService != null)
            try {
                taskService.refreshTasks();
            } catch (Throwable throwable) {
            }
    }
}
