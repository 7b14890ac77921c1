/*
 * Provides the pieces that make up the job queue. The logger forwards to Timber. NetworkUtils and
 * NetworkObserver are both built from the application context and the LoginObserver, and the
 * NetworkObserver also takes the ApiClient. jobManager combines the logger, NetworkUtils, an
 * injector and a framework scheduler into one Configuration. Every method builds a new object on
 * each call.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.jobs.SchedulerJobService;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.network.NetworkObserver;
import com.alsavik.android.utils.network.NetworkUtils;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import dagger.Module;
import dagger.Provides;
import timber.log.Timber;

/**
 * The job queue: jobs get their dependencies from the app component when they are added or loaded,
 * wait for network through NetworkUtils (none while logged out) and are woken by SchedulerJobService.
 */
@Module(includes = ContextModule.class)
public class JobsModule {

    @Provides
    public CustomLogger customLogger() {
        // Each method forwards its arguments unchanged to the Timber method of the same name.
        return new CustomLogger() {
            @Override
            public boolean isDebugEnabled() {
                // Reports debug logging as disabled, although d still forwards to Timber whenever
                // it is called.
                return false;
            }

            @Override
            public void d(String text, Object... args) {
                Timber.d(text, args);
            }

            @Override
            public void e(Throwable t, String text, Object... args) {
                Timber.e(t, text, args);
            }

            @Override
            public void e(String text, Object... args) {
                Timber.e(text, args);
            }

            @Override
            public void v(String text, Object... args) {
                Timber.v(text, args);
            }
        };
    }

    @Provides
    public NetworkUtils networkUtils(@ApplicationContext Context context, LoginObserver loginObserver) {
        // A new instance is built on each call, tied to the given login state.
        return new NetworkUtils(context, loginObserver);
    }

    @Provides
    public JobManager jobManager(@ApplicationContext AlsaVikApplication application, @ApplicationContext Context context,
                                 CustomLogger customLogger, NetworkUtils networkUtils) {
        // The injector casts every job to BaseJob, so a job that does not extend it fails with
        // ClassCastException when injected; the scheduler is bound to SchedulerJobService.
        Configuration configuration = new Configuration.Builder(context)
                .customLogger(customLogger)
                .networkUtil(networkUtils)
                .injector(job -> ((BaseJob) job).inject(application.component()))
                .scheduler(FrameworkJobSchedulerService.createSchedulerFor(context, SchedulerJobService.class), true)
                .build();
        // Each call of this method builds a new JobManager with its own configuration.
        return new JobManager(configuration);
    }

    @Provides
    public NetworkObserver networkObserver(@ApplicationContext Context context, ApiClient apiClient, LoginObserver loginObserver) {
        // The ApiClient and the LoginObserver come from the injected graph; a new observer is
        // built on each call.
        return new NetworkObserver(context, apiClient, loginObserver);
    }
}
