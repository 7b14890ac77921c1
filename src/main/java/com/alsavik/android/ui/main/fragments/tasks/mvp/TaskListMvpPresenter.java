/*
 * Contract for the task-list presenter, listing the actions its view can trigger, scoped to one
 * activity's lifetime.
 */
package com.alsavik.android.ui.main.fragments.tasks.mvp;

import com.alsavik.android.common.Pair;
import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface TaskListMvpPresenter<V extends TaskListMvpView> extends MvpPresenter<V> {

    void makeOffline(Pair<String, Boolean> pair);

    /**
     * The pair's key is a task id and its value a task type name.
     */
    void offlineAction(Pair<String, String> pair);

    void viewTask(String taskId, String taskType, String caseId, Boolean witnessStatement);

    void refreshTasks();
}
