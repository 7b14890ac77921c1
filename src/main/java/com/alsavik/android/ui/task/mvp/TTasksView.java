/*
 * Defines the view side of the task screen, which receives a task result paired with its offline
 * content.
 */
package com.alsavik.android.ui.task.mvp;

import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.MvpView;

public interface TTasksView extends MvpView {

    void setupResult(Pair<TaskResult, ? extends AOfflineTaskContent> result );
}
