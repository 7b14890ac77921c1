/*
 * Contract the task-list screen fulfils so that its presenter can push task rows, ask the user a
 * yes/no question and open a task.
 */
package com.alsavik.android.ui.main.fragments.tasks.mvp;

import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.MvpView;

import io.reactivex.Single;

import java.util.List;

public interface TaskListMvpView extends MvpView {

    void addTaskItems(List<EmergencyCaseTaskModel> tasks);

    /**
     * Emits the user's answer, and only true makes the presenter take the task offline.
     */
    Single<Boolean> askForOffline();

    void viewTask(Pair<TaskResult, ? extends AOfflineTaskContent> pair);

    void viewTask(String taskId, String taskType, String caseId, Boolean witnessStatement);
}
