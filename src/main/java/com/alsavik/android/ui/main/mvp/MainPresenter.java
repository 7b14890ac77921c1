/*
 * Feeds the main screen the logged-in worker's data and a task count. On attach it queries the
 * stored task count and subscribes to the login observer's worker-data and new-task streams. The
 * tasksReceived flag makes a count from the new-task stream win over the stored count, whichever
 * arrives first.
 */
package com.alsavik.android.ui.main.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.TaskCount;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {
    /**
     * Set once a non-null count arrives from the new-task stream, and it is never reset, so after
     * that the stored count is not shown.
     */
    private boolean tasksReceived = false;
    private final TaskService taskService;

    @Inject
    public MainPresenter(AppDatabase dataManager, ApiClient apiClient, LoginObserver loginObserver, CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder, TaskService taskService) {
        super(dataManager, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder);
        this.taskService = taskService;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        addDisposable(getDataManager().emergencyCaseTaskDao().count()
                .compose(RxHelper.applySingleSchedulers())
                .subscribe(integer -> {
                    // For example, a stored count of 5 shows as TaskCount(5, 0), but if a new-task
                    // count has already set the flag, the stored result is dropped.
                    if (!tasksReceived && isViewAttached())
                        getMvpView().setTaskCount(new TaskCount(integer, 0));
                }, e -> {

                }));

        if (isViewAttached()) {
            // Shows a zero count right away and seeds the view with the worker data the login
            // observer holds now.
            getMvpView().setTaskCount(new TaskCount(0, 0));
            getMvpView().workerDataReceived(getLoginObserver().getWorkerData());
        }

        addDisposable(RxHelper.subscribeAndObserve(getLoginObserver().getWorkerDataSubject()).subscribe(workerData -> {
            if (isViewAttached()) {
                getMvpView().workerDataReceived(workerData);
            }
        }, e -> {
        }));

        addDisposable(RxHelper.subscribeAndObserve(getLoginObserver().getNewTasks()).subscribe(count -> {
            if (count != null && isViewAttached()) {
                getMvpView().setTaskCount(count);
                tasksReceived = true;
            }
        }, e -> {
        }));
    }

    @Override
    public void refreshTasks() {
        if (taskService != null)
            try {
                taskService.refreshTasks();
            } catch (Throwable throwable) {
            }
    }
}
