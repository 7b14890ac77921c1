package com.alsavik.android.domain.messages;

import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.birbit.android.jobqueue.JobManager;

/**
 * Fetches one case from the server into the local database through the job queue.
 */
public class EmergencyCaseRetriever {

    private final JobManager jobManager;

    public EmergencyCaseRetriever(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    public void retrieve(String caseGuid) {
        // Returns without waiting. The case reaches the database later, when the job queue runs
        // the job.
        jobManager.addJobInBackground(new ReceiveEmergencyCaseJob(caseGuid));
    }
}
