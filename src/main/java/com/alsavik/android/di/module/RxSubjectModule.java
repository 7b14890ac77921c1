/*
 * Supplies RxSubjects, assembled from the login observer, database, application context, API
 * client, job manager, activity lifecycle callback, executors and TaskService. It includes
 * LoginModule, DBModule and NetworkModule, and the last of these supplies the ApiClient binding.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;

import dagger.Provides;

@dagger.Module(includes = { LoginModule.class, DBModule.class, NetworkModule.class })
public class RxSubjectModule {
    @Provides
    public RxSubjects rxSubjects(LoginObserver loginObserver,
                                       AppDatabase appDatabase,
                                       @ApplicationContext Context ctx,
                                       ApiClient apiClient,
                                       JobManager jobManager,
                                       ActivitiesLifecycleCallback lifecycleCallback,
                                       AppExecutors appExecutors,
                                       TaskService taskService) {
        // Arguments reach the constructor in the order they are declared, and the Context passed
        // on is the @ApplicationContext-qualified binding.
        return new RxSubjects(loginObserver, appDatabase, ctx, apiClient, jobManager, lifecycleCallback, appExecutors, taskService);
    }
}
