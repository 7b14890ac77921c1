/*
 * Persisted, network-bound job that downloads the active task list and stores it through
 * TaskService. onRun makes a synchronous API call and turns a failed response into a
 * RemoteException for BaseJob's retry rule. Otherwise it hands the body to the disk executor,
 * where a single transaction wraps the insert.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.jobs.JobPriority;
import com.alsavik.android.domain.service.TaskService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class ReceiveEmergencyCaseTasksJob extends BaseJob {
    private final static String TAG = ReceiveEmergencyCaseTasksJob.class.getCanonicalName();

    @Inject
    transient ApiClient apiClient;
    @Inject
    transient AppDatabase appDatabase;
    @Inject
    transient TaskService taskService;
    @Inject
    transient DictionaryHolder dictionaryHolder;
    @Inject
    transient AppExecutors appExecutors;

    /**
     * Takes no arguments, so instances differ only in their transient injected fields; all of them
     * share one group and run one at a time.
     */
    public ReceiveEmergencyCaseTasksJob() {
        super(new Params(JobPriority.HIGH)
            .requireNetwork()
            .groupBy(TAG)
            .persist());

    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Timber.d("Executing onRun() for emergencyCaseTasks ");
        Response response = apiClient.createService(EmergencyCaseControllerApi.class)
            .getActiveTasksUsingGET(true)
            .execute();
        // No null check is needed here: Retrofit's execute either returns a response or throws.
        if (!response.isSuccessful() || response.errorBody() != null) {
            throw new RemoteException(response);
        }
        Timber.d("successful remote response: %s", response.body());
        appExecutors.diskIO().execute(() -> {
            // The body is an untyped List, passed as is to addTasks with no cases and false as the
            // third argument.
            List body = (List) response.body();
            try {
                appDatabase.beginTransaction();
                taskService.addTasks(body, null, false);
                appDatabase.setTransactionSuccessful();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                appDatabase.endTransaction();
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d(throwable, "canceling job. reason: %d", cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Delegates to BaseJob: status 400 to 500 cancels, and anything else retries up to
        // BaseJob's limit of two.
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
