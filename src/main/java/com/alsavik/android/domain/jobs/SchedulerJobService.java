/*
 * Scheduler-driven service that needs a JobManager and obtains it lazily. It first tries Android
 * injection, then falls back to the application's own manager, and logs each attempt and each
 * failure as an Answers custom event. Both onCreate and getJobManager run the same lookup, so a
 * missing manager is sought again on each request, while a manager already set reduces the lookup
 * to null checks.
 */
package com.alsavik.android.domain.jobs;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.alsavik.android.AlsaVikApplication;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SchedulerJobService extends FrameworkJobSchedulerService {

    @Inject
    JobManager jobManager;

    @Override
    public void onCreate() {
        // Resolves the manager before the parent service's own onCreate runs.
        getFromDI();
        super.onCreate();
    }

    public void getFromDI() {
        // Any throwable from injection is caught and logged, so the application fallback below
        // still runs.
        try {
            if (jobManager == null) {
                Answers.getInstance().logCustom(new CustomEvent("SchedulerJobService Trying with AndroidInjection"));
                AndroidInjection.inject(this);
            }
        } catch (Throwable e) {
            Answers.getInstance().logCustom(new CustomEvent("Error SchedulerJobService Trying with AndroidInjection error " + e.getMessage()));
        }
        try {
            if (jobManager == null) {
                Answers.getInstance().logCustom(new CustomEvent("SchedulerJobService Trying with AlsaVikApplication"));
                // The cast throws ClassCastException if the application is not an
                // AlsaVikApplication; the catch below logs it.
                jobManager = ((AlsaVikApplication) this.getApplication()).getJobManager();
            }
        } catch (Throwable e) {
            Answers.getInstance().logCustom(new CustomEvent("Error SchedulerJobService Trying with AlsaVikApplication error " + e.getMessage()));
        }
        // Reaching here with null means both attempts failed; nothing is thrown, so callers
        // receive null.
        if (jobManager == null) {
            Answers.getInstance().logCustom(new CustomEvent("SchedulerJobService is null with all retries"));
        }
    }

    @Override
    protected JobManager getJobManager() {
        getFromDI();
        return jobManager;
    }
}
