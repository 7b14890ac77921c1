/*
 * Persisted, network-bound job that fetches one emergency case by guid and stores it locally.
 * onRun calls the API synchronously and throws RemoteException on failure, so
 * shouldReRunOnThrowable can choose retry or cancel through BaseJob. Otherwise it hands the body
 * to the disk executor, which calls success. success is static so ReceiveEmergencyCasesJob can
 * reuse it for each case of a batch.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.jobs.JobPriority;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class ReceiveEmergencyCaseJob extends BaseJob {
    private final static String TAG = ReceiveEmergencyCaseJob.class.getCanonicalName();

    /**
     * Injected fields are transient, so they are left out when the persisted job is serialized and
     * must be set again through inject before the job runs.
     */
    @Inject
    transient ApiClient apiClient;
    @Inject
    transient AppDatabase appDatabase;
    @Inject
    transient JobManager jobManager;
    @Inject
    transient DictionaryHolder dictionaryHolder;
    @Inject
    transient AppExecutors appExecutors;

    /**
     * The only state that survives persistence; it identifies the case to fetch.
     */
    private final String guid;

    public ReceiveEmergencyCaseJob(String guid) {
        // Jobs share a group named after this class, so the queue runs them one at a time; persist
        // keeps them across process restarts.
        super(new Params(JobPriority.HIGH)
            .requireNetwork()
            .groupBy(TAG)
            .persist());
        this.guid = guid;
    }

    @Override
    public void onAdded() {
        Timber.d("Executing onAdded() for emergencyCase %s", guid);
    }

    @Override
    public void onRun() throws Throwable {
        Timber.d("Executing onRun() for emergencyCase %s", guid);
        Response<CmEmergencyCase> response = apiClient.createService(EmergencyCaseControllerApi.class)
            .getByGuidGET(guid)
            .execute();
        // Any non-2xx response or error body becomes a RemoteException; BaseJob then cancels on
        // status 400 to 500 and retries otherwise.
        if (response == null || !response.isSuccessful() || response.errorBody() != null) {
            throw new RemoteException(response);
        }
        Timber.d("successful remote response: %s", response.body());
        // The database write runs on the disk executor, so onRun returns, and the job counts as
        // done, before the case is stored; a failure there is only printed and never retried.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                success(dictionaryHolder, appDatabase, response.body());
            }
        });

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d(throwable, "canceling job. reason: %d", cancelReason);
    }

    /**
     * Expects a non-null remote case with a global id. Any throwable is caught and printed;
     * because setTransactionSuccessful is then skipped, endTransaction in finally rolls the write
     * back.
     */
    public static void success(DictionaryHolder dictionaryHolder, AppDatabase appDatabase, CmEmergencyCase remote) {
        try {
            appDatabase.beginTransaction();
            String globalId = remote.getGlobalId();
            appDatabase.emergencyCaseDao().delete(globalId);
            EmergencyCaseModel model = appDatabase.emergencyCaseDao().get(globalId);
            // Only a newly created model gets a registration date, taken from the remote receive
            // date.
            if (model == null) {
                model = new EmergencyCaseModel();
                model.setGlobalId(globalId);
                model.setRegistrationDate(remote.getReceiveDate());
            }
            model.setCmEmergencyCase(remote);
            model.setStatus(remote.getStatusId());
            model.setRemotelId(remote.getId());
            // Marks the local copy as matching the server.
            model.setSynchronizationState(SynchronizationState.SUCCEED);
            model.applyAllFields(dictionaryHolder, appDatabase);
            appDatabase.emergencyCaseDao().update(model);
            appDatabase.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            appDatabase.endTransaction();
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
