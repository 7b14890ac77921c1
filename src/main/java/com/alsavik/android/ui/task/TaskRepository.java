/*
 * Builds a stream that pairs a task result from the server with optional offline task content. The
 * argument bundle supplies the case id, task id and task type name. The task id chooses between
 * fetching a stored result and simulating one. The type and the id decide whether local content is
 * fetched as well.
 */
package com.alsavik.android.ui.task;

import android.os.Bundle;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.service.TaskService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class TaskRepository {

    private final TaskService taskService;
    private final ApiClient apiClient;

    public TaskRepository(ApiClient apiClient,
                          TaskService taskService) {
        this.apiClient = apiClient;
        this.taskService = taskService;
    }


    /**
     * Returns null when args is null, so callers must check. Example: with taskId "42" and a type
     * whose content class is known, each server result is zipped with offline data into one Pair.
     * With no taskId, the simulate call is used and the pair's second element is null.
     */
    public Flowable<Pair<TaskResult, ? extends AOfflineTaskContent>> getTasksResult(Bundle args) {
        final EmergencyCaseControllerApi caseApi = apiClient.createService(EmergencyCaseControllerApi.class);
        if (args != null) {
            final String emergencyCaseId = args.getString("caseGuid");
            final String taskResultId = args.getString("taskId");
            final String taskType = args.getString("taskTypeName");
            final Flowable<TaskResult> taskResultFlowable;
            // A missing or empty task id leads to a simulated result, built from the type name and
            // the case id.
            if (StringUtil.notEmpty(taskResultId)) {
                taskResultFlowable = caseApi.getTaskResult(taskResultId);
            } else {
                taskResultFlowable = caseApi.getTaskResultSimulate(taskType, emergencyCaseId);
            }
            final TaskType.EType eType = TaskType.EType.find(taskType);
            // Offline data needs a type that find recognises, a content class for that type, and a
            // non-null task id; otherwise the result is wrapped alone.
            if (eType != null && eType.getContentClass() != null && taskResultId != null){
                // The service result is turned into a Flowable with a buffering strategy. zipWith
                // emits a pair only once both sides have produced an item.
                return taskResultFlowable.zipWith(taskService.getOfflineTaskData(
                        eType.getContentClass(), taskResultId, taskType).toFlowable(BackpressureStrategy.BUFFER), Pair::new);
            } else {
                return taskResultFlowable.map(t -> new Pair<>(t, null));
            }
        }
        return null;
    }
}
