/*
 * Declares the presenter contract for the task screen: besides the base attach behaviour, it
 * accepts a task result paired with its offline content.
 */
package com.alsavik.android.ui.task.mvp;

import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface TTasksMvpPresenter<V extends TTasksView> extends MvpPresenter<V> {
    void setupResult(Pair<TaskResult, ? extends AOfflineTaskContent> result);
}
