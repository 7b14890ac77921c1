/*
 * Implements the task-screen presenter by forwarding a task result and its offline content
 * straight to the attached view, with no transformation or storage. All six collaborators go
 * unchanged to the base presenter constructor.
 */
package com.alsavik.android.ui.task.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TTasksPresenter<V extends TTasksView> extends BasePresenter<V> implements TTasksMvpPresenter<V> {

    private final int SPLASH_DISPLAY_LENGTH = 1_000;

    /**
     * Invoked by the generated factory; the argument order here must match its get and newInstance
     * calls.
     */
    @Inject
    public TTasksPresenter(AppDatabase appDatabase, ApiClient apiClient, LoginObserver loginObserver, CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder) {
        super(appDatabase, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void setupResult(Pair<TaskResult, ? extends AOfflineTaskContent> result) {
        // A result that arrives while no view is attached is dropped, not queued, so the view
        // never sees it after a later attach.
        if (isViewAttached()) {
            getMvpView().setupResult(result);
        }
    }

}
