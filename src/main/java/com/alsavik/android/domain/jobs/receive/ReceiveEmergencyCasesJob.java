/*
 * Persisted, network-bound job that posts an emergency-case filter and stores the returned cases
 * and their active tasks. onRun sends the filter synchronously and raises RemoteException on a
 * failed response for BaseJob's retry rule. On the disk executor it then stores the tasks in one
 * transaction and the cases in batches, each case through ReceiveEmergencyCaseJob.success.
 * synchGuids ties the lifecycle callbacks to local rows: onAdded marks them STARTED, and a cancel
 * with a throwable marks them ERROR.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencCasesAndTasks;
import com.alsavik.android.api.model.EmergencyCaseFilter;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.jobs.JobPriority;
import com.alsavik.android.domain.service.TaskService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class ReceiveEmergencyCasesJob extends BaseJob {

    private final static String TAG = ReceiveEmergencyCasesJob.class.getCanonicalName();
    /**
     * Guids of local cases whose state this job tracks; the field is not transient, so it is kept
     * with the persisted job. An empty list means no state is updated.
     */
    List<String> synchGuids = new ArrayList<>();
    @Inject
    transient ApiClient apiClient;
    @Inject
    transient AppDatabase appDatabase;
    @Inject
    transient JobManager jobManager;
    @Inject
    transient TaskService taskService;
    @Inject
    transient AppExecutors appExecutors;
    @Inject
    transient DictionaryHolder dictionaryHolder;
    @Inject
    transient RxSubjects rxSubjects;
    /**
     * Not transient, so the filter is persisted with the job and reused on each retry.
     */
    EmergencyCaseFilter emergencyCaseFilter;

    public ReceiveEmergencyCasesJob() {
        super(new Params(JobPriority.HIGH)
            .requireNetwork()
            .groupBy(TAG)
            .persist());
        emergencyCaseFilter = new EmergencyCaseFilter();
        // The filter starts with -1 in its exclude list.
        emergencyCaseFilter.addExcludeIdsItem(-1L);
    }

    @Override
    public void onAdded() {
        Timber.d("Executing onAdded() for emergencyCases %s", emergencyCaseFilter);
        if (!CollectionUtils.isEmpty(synchGuids)) {
            // The state update runs on the disk executor, off the thread that called onAdded.
            appExecutors.diskIO().execute(() -> appDatabase.emergencyCaseDao().updateState(synchGuids, SynchronizationState.STARTED));
        }
    }

    @Override
    public void onRun() throws Throwable {
        // A null filter ends the run at once with no request, and the job completes as if it had
        // succeeded.
        if (emergencyCaseFilter == null) {
            return;
        }
        Timber.d("Executing onRun() for emergencyCases %s", emergencyCaseFilter);
        Response<EmergencCasesAndTasks> response = apiClient.createService(EmergencyCaseControllerApi.class)
            .filterAndActiveUsingPOST(emergencyCaseFilter)
            .execute();
        if (response == null || !response.isSuccessful() || response.errorBody() != null) {
            throw new RemoteException(response);
        }
        // The response's key holds the cases and its value holds the untyped task list.
        List<CmEmergencyCase> emergencyCases = response.body().getKey();
        List tasks = response.body().getValue();

        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.beginTransaction();
                    // Tasks are stored first, in their own transaction, with the cases passed
                    // along; a failure rolls back only the tasks, and the case loop below still
                    // runs.
                    taskService.addTasks(tasks, emergencyCases, false);
                    appDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    appDatabase.endTransaction();
                }
                try {
                    appDatabase.beginTransaction();
                    // count reaches 6 before each commit, so cases are written in batches of six:
                    // with 14 cases, commits follow the 6th and 12th cases, and the last 2 are
                    // committed after the loop.
                    int count = 0;
                    for (CmEmergencyCase remote : emergencyCases) {
                        count++;
                        // success opens its own transaction inside the batch transaction and
                        // catches its own errors.
                        ReceiveEmergencyCaseJob.success(dictionaryHolder, appDatabase, remote);
                        if (count > 5) {
                            // Commit the current batch and start a new one
                            appDatabase.setTransactionSuccessful();
                            appDatabase.endTransaction();
                            appDatabase.beginTransaction();
                            count = 0;
                        }
                    }
                    appDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    // An error here rolls back only the current, uncommitted batch; earlier
                    // batches stay written.
                    e.printStackTrace();
                } finally {
                    appDatabase.endTransaction();
                }
            }
        });

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d(throwable, "canceling job. reason: %d", cancelReason);

        // Only a cancel caused by a throwable marks the tracked cases ERROR, and this update runs
        // on the thread that calls onCancel.
        if (throwable != null) {
            if (!CollectionUtils.isEmpty(synchGuids)) {
                appDatabase.emergencyCaseDao().updateState(synchGuids, SynchronizationState.ERROR);
            }

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.RETRY;
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
