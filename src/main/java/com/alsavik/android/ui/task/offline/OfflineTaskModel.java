/*
 * Holds one offline task's content across fragment recreation and mediates loading and saving
 * through the task service. getTasksResult records the task id and type name that save later
 * reuses, so it must run before save.
 */
package com.alsavik.android.ui.task.offline;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.service.TaskService;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class OfflineTaskModel extends AndroidViewModel {

    private String taskId;
    private String taskTypeName;
    private AOfflineTaskContent offlineTaskContent;

    @Inject
    TaskService taskService;

    /**
     * Injection happens in the constructor because the framework creates this model with only the
     * Application, not through Dagger.
     */
    public OfflineTaskModel(Application application) {
        super(application);
        ((AlsaVikApplication) getApplication()).component().inject(this);
    }

    public Observable<? extends AOfflineTaskContent> getTasksResult(Bundle bundle) {
        taskId = bundle.getString("taskId");
        taskTypeName = bundle.getString("taskTypeName");
        final TaskType.EType eType = TaskType.EType.find(taskTypeName);
        // An unknown type name, a type with no content class or a missing id yields null instead
        // of an observable.
        if (eType != null && eType.getContentClass() != null && taskId != null) {
            return taskService.getOfflineTaskData(eType.getContentClass(), taskId, taskTypeName);
        } else {
            return null;
        }
    }

    public void setData(AOfflineTaskContent taskContent) {
        this.offlineTaskContent = taskContent;

        // A null attachment list is replaced with an empty one, so readers such as the fragment's
        // getParams get a list, never null.
        if (this.offlineTaskContent.getAttachmentParams() == null) {
            this.offlineTaskContent.setAttachmentParams(new ArrayList<>());
        }
    }

    public AOfflineTaskContent getOfflineTaskContent() {
        return offlineTaskContent;
    }

    public TaskService getTaskService() {
        return taskService;
    }

    public Observable<AOfflineTaskContent> save() {
        return taskService.saveOfflineTaskData(offlineTaskContent, taskId, taskTypeName);
    }
}
