/*
 * Queues a persistent, network-gated job that sends one stored emergency case to the server and
 * records the result on the case itself. onAdded marks the case INITIAL and writes it to the
 * database. onRun posts the case, hands the returned task list to TaskService on the disk
 * executor, asks EmergencyCaseRetriever to fetch the case again and then marks it SUCCEED. A
 * thrown failure goes to shouldReRunOnThrowable, and a cancelled job marks the case ERROR. The
 * injected services are filled in by inject before the job uses them.
 */
package com.alsavik.android.domain.jobs.sync;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.messages.EmergencyCaseRetriever;
import com.alsavik.android.domain.service.TaskService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class SyncEmergencyCaseJob extends BaseJob {

    private final static String TAG = SyncEmergencyCaseJob.class.getCanonicalName();
    /**
     * Transient so these services stay out of the persisted job state; inject supplies them again.
     */
    @Inject
    transient ApiClient apiClient;
    @Inject
    transient AppDatabase appDatabase;
    @Inject
    transient TaskService taskService;
    @Inject
    transient JobManager jobManager;
    @Inject
    transient AppExecutors appExecutors;

    private final EmergencyCaseModel emergencyCase;

    public SyncEmergencyCaseJob(EmergencyCaseModel emergencyCase) {
        // Priority 500; the job runs only with a network, one at a time among jobs of this group,
        // and survives app restarts.
        super(new Params(500).requireNetwork().groupBy(TAG).persist());
        this.emergencyCase = emergencyCase;
    }

    public SyncEmergencyCaseJob(AppDatabase appDatabase, String globalId) {
        // Reads the case from the database on the calling thread; the job then holds that loaded
        // object.
        this(appDatabase.emergencyCaseDao().get(globalId));
    }

    /**
     * Changes the held object and writes it back, so the stored row follows every state change.
     */
    private void setState(SynchronizationState synchronizationState) {
        emergencyCase.setSynchronizationState(synchronizationState);
        appDatabase.emergencyCaseDao().update(emergencyCase);
    }

    @Override
    public void onAdded() {
        Timber.d("Executing onAdded() for emergencyCase %s", emergencyCase.getGlobalId());
        setState(SynchronizationState.INITIAL);
    }

    @Override
    public void onRun() throws Throwable {
        Timber.d("Executing onRun() for emergencyCase " + emergencyCase.getGlobalId());
        final EmergencyCaseControllerApi emergencyCaseApi =
                apiClient.createService(EmergencyCaseControllerApi.class);
        Response<List<CmTask>> response = emergencyCaseApi
                .startProcessByAlsaVikApplicationUsingPOST(emergencyCase.getCmEmergencyCase())
                .execute();
        // An unsuccessful status or an error body throws, which leaves the state unchanged and
        // lets the retry policy decide.
        if (response == null || !response.isSuccessful() || response.errorBody() != null) {
            throw new RemoteException(response);
        }
        // Tasks are stored asynchronously, so the state can reach SUCCEED before they are saved.
        appExecutors.diskIO().execute(() -> taskService.addTasks(response.body(), null, true));
        new EmergencyCaseRetriever(jobManager).retrieve(emergencyCase.getGlobalId());
        Timber.d("successful remote response: %s", response.body());
        setState(SynchronizationState.SUCCEED);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("canceling job. reason: %d, throwable: %s", cancelReason, throwable);
        setState(SynchronizationState.ERROR);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable,
                                                     int runCount, int maxRunCount) {
        // The decision is left to BaseJob.shouldRetry; CANCEL leads to onCancel and the ERROR
        // state.
        return shouldRetry(throwable) ? RetryConstraint.RETRY : RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
