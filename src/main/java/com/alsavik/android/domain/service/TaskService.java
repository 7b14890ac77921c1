/*
 * Mirrors the server's task list in the local EmergencyCaseTaskDao and keeps offline form data per
 * case, task type and worker. addTasks turns CmTask objects into EmergencyCaseTaskModel rows,
 * keeps each task's stored offline switch and one random colour per case id, then pushes the
 * table's total and the number of new tasks onto loginObserver.getNewTasks(). submitTask posts a
 * task to the server and feeds the tasks it returns back through addTasks in append mode. Offline
 * data is stored and read under the task's case guid, so it is shared by the tasks of one case.
 */
package com.alsavik.android.domain.service;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.TaskCount;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.api.model.proxy.TaskControllerApi;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.db.TaskColor;
import com.alsavik.android.db.dao.EmergencyCaseTaskDao;
import com.alsavik.android.db.dao.OfflineTaskData;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseTasksJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.ActivityUtils;
import com.birbit.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the local task table in step with the server and holds the data of tasks done offline.
 */
public class TaskService {

    @Inject
    AppDatabase appDatabase;
    @Inject
    LoginObserver loginObserver;
    @Inject
    JobManager jobManager;
    @Inject
    ApiClient apiClient;
    @Inject
    AppExecutors appExecutors;

    public TaskService(AlsaVikApplication application) {
        // Every injected field is null until this call returns.
        application.component().inject(this);
    }

    /**
     * Stores the tasks (replacing the table unless append is set), keeping each task's offline
     * switch and giving the tasks of one case one colour. The cases are not stored here.
     */
    public void addTasks(List<CmTask> tasks, List<CmEmergencyCase> cases, boolean append) {
        EmergencyCaseTaskDao dao = appDatabase.emergencyCaseTaskDao();
        Map<String, Integer> colors = new HashMap<>();
        // Stored colours are loaded first so that a case keeps its colour across refreshes. Only
        // case ids not seen before get a new random colour.
        for (TaskColor color : dao.getAllColors()) {
            colors.put(color.getCaseGlobalId(), color.getColorValue());
        }
        List<TaskColor> newColors = new ArrayList<>();
        List<EmergencyCaseTaskModel> models = new ArrayList<>();
        int newCount = 0;
        for (CmTask task : tasks) {
            // The old row is read before the table may be cleared below. That way the carried-over
            // offline switch and newCount describe what was stored before this call.
            EmergencyCaseTaskModel old = dao.get(task.getId());
            if (old == null) {
                newCount++;
            }
            // A task without a case id is filed under the empty string, so all such tasks share
            // one colour entry. Example: with no stored colours, tasks for cases X, X and none
            // create two new colours, X and the empty key.
            String caseGuid = task.getEmergencyCaseId() == null ? "" : task.getEmergencyCaseId();
            if (!colors.containsKey(caseGuid)) {
                TaskColor color = new TaskColor();
                color.setCaseGlobalId(caseGuid);
                color.setColorValue(ActivityUtils.rndColor());
                colors.put(caseGuid, color.getColorValue());
                newColors.add(color);
            }
            EmergencyCaseTaskModel model = new EmergencyCaseTaskModel();
            model.setGlobalId(task.getId());
            model.setEmergencyCaseId(caseGuid);
            model.setEmergencyCaseCode(task.getEmergencyCaseCode() == null ? "" : task.getEmergencyCaseCode());
            model.setTypeName(task.getType() == null ? "" : task.getType());
            model.setProcessId(task.getProcessId() == null ? "" : task.getProcessId());
            model.setProcessType(task.getProcessType() == null ? "" : task.getProcessType());
            model.setAllowOfflineMode(TaskType.allowOfflineMode(task.getType()));
            // Only an explicit TRUE carries over. A null value, or a task not stored before, gives
            // false.
            model.setOfflineMode(old != null && Boolean.TRUE.equals(old.getOfflineMode()));
            model.setCreateTime(task.getCreateTime());
            model.setRequestSource(task.getRequestSource());
            model.setColorValue(colors.get(caseGuid));
            model.setProcessDefinitionId(task.getProcessDefinitionId());
            model.setWorkOrderId(task.getWorkOrderId());
            model.setWorkOrderCode(task.getWorkOrderCode());
            // The work-order flag is true exactly when the task has a work order id.
            model.setWorkOrderType(task.getWorkOrderId() != null);
            models.add(model);
        }
        if (!append) {
            // deleteAll runs after the lookups above. Moving it before the loop would make every
            // task look new and would drop every offline switch.
            dao.deleteAll();
        }
        // Only the colours created in this call are inserted, because the ones loaded at the start
        // are already stored.
        dao.insertAllColor(newColors);
        dao.insertAll(models);
        // blockingGet blocks the caller until the count arrives. The first number is the table
        // total after the insert, the second the tasks not stored before. Example: 5 rows stored
        // and 3 distinct tasks arriving, 1 of them new, with append false, give TaskCount(3, 1).
        loginObserver.getNewTasks().onNext(new TaskCount(dao.count().blockingGet(), newCount));
    }

    public void refreshTasks() {
        // The fetch is left to the job queue, so the table changes later, not by the time this
        // returns.
        jobManager.addJobInBackground(new ReceiveEmergencyCaseTasksJob());
    }

    public void makeOffline(String taskGuid, Boolean offline) {
        // This returns at once. The switch changes only when the disk executor runs the update.
        appExecutors.diskIO().execute(() -> appDatabase.emergencyCaseTaskDao().makeOffline(offline, taskGuid));
    }

    /** The data stored for the task's case and type by this worker, or a new empty content. */
    public Observable<? extends AOfflineTaskContent> getOfflineTaskData(Class<? extends AOfflineTaskContent> contentClass,
                                                                        String taskId, String typeName) {
        return Observable.fromCallable(() -> {
            EmergencyCaseTaskDao dao = appDatabase.emergencyCaseTaskDao();
            // The case guid is looked up from the task id first. Data saved through one task is
            // therefore read by every task of the same case with the same type name and worker.
            OfflineTaskData data = dao.getOfflineData(dao.getCaseGuid(taskId), typeName, loginObserver.getUserData().getWorkerId());
            // When nothing is stored, contentClass needs an accessible no-argument constructor;
            // otherwise newInstance throws and the Observable errors.
            return data == null ? contentClass.newInstance() : apiClient.getJson().getGson().fromJson(data.getJson_data(), contentClass);
        }).subscribeOn(Schedulers.io());
    }

    public Observable<AOfflineTaskContent> saveOfflineTaskData(AOfflineTaskContent content, String taskId, String typeName) {
        return Observable.fromCallable(() -> {
            EmergencyCaseTaskDao dao = appDatabase.emergencyCaseTaskDao();
            // This writes under the same case guid, type name and worker key that
            // getOfflineTaskData reads. The content is stored as Gson JSON.
            dao.setOfflineData(new OfflineTaskData(dao.getCaseGuid(taskId), typeName, loginObserver.getUserData().getWorkerId(),
                    apiClient.getJson().getGson().toJson(content)));
            // The same object it was given is emitted, after the write has finished on the io
            // thread.
            return content;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Completes the task on the server, then replaces it locally by the tasks that follow; the
     * offline data of the task goes too when removeAfterFinish is set.
     */
    public Flowable<Boolean> submitTask(String processName, String taskTypeName, CmTask task, boolean removeAfterFinish) {
        // map runs on an io thread once for each list of tasks the server emits. Nothing local
        // changes unless the POST succeeds.
        return apiClient.createService(TaskControllerApi.class)
                .startProcessByCallCenterUsingPOST(processName, taskTypeName, task)
                .observeOn(Schedulers.io())
                .map(next -> {
                    EmergencyCaseTaskDao dao = appDatabase.emergencyCaseTaskDao();
                    if (removeAfterFinish) {
                        // This removal is keyed by the task's own case id, type name and worker
                        // id.
                        dao.removeOfflineData(task.getEmergencyCaseId(), taskTypeName, loginObserver.getUserData().getWorkerId());
                    }
                    // The finished task is deleted first, and the returned tasks are then appended
                    // without clearing the table, so the other stored tasks stay. Returned tasks
                    // already in the table do not add to newCount.
                    dao.delete(task.getId());
                    addTasks(next, null, true);
                    return true;
                });
    }
}
