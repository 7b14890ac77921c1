/*
 * Creates RxSubjects for the dependency graph from eight dependencies: login observer, database,
 * context, API client, job manager, activity lifecycle callback, executors and TaskService. Each
 * is held as a Provider and read only when get() runs, so building the factory does not build its
 * dependencies. get() then delegates to the static rxSubjects, which calls
 * RxSubjectModule.rxSubjects and rejects a null result. Callers that already hold the eight values
 * can call rxSubjects directly.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxSubjectModule_RxSubjectsFactory implements Factory<RxSubjects> {
  private final RxSubjectModule module;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Unqualified within this class; which Context binding it carries is decided by whoever passes
   * the provider in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved at construction.
   */
  public RxSubjectModule_RxSubjectsFactory(RxSubjectModule module,
      Provider<LoginObserver> loginObserverProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider) {
    this.module = module;
    this.loginObserverProvider = loginObserverProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.lifecycleCallbackProvider = lifecycleCallbackProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public RxSubjects get() {
    // Each provider is read once per call, in declaration order, so TaskService is resolved last;
    // unscoped dependencies are new objects on every get().
    return rxSubjects(
        module,
        loginObserverProvider.get(),
        appDatabaseProvider.get(),
        contextProvider.get(),
        apiClientProvider.get(),
        jobManagerProvider.get(),
        lifecycleCallbackProvider.get(),
        appExecutorsProvider.get(),
        taskServiceProvider.get());
  }

  /**
   * Behaves like the constructor: the providers are stored, not invoked.
   */
  public static RxSubjectModule_RxSubjectsFactory create(RxSubjectModule module,
      Provider<LoginObserver> loginObserverProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider) {
    return new RxSubjectModule_RxSubjectsFactory(
        module,
        loginObserverProvider,
        appDatabaseProvider,
        contextProvider,
        apiClientProvider,
        jobManagerProvider,
        lifecycleCallbackProvider,
        appExecutorsProvider,
        taskServiceProvider);
  }

  public static RxSubjects rxSubjects(RxSubjectModule instance, LoginObserver loginObserver,
      AppDatabase appDatabase, Context context, ApiClient apiClient, JobManager jobManager,
      ActivitiesLifecycleCallback lifecycleCallback, AppExecutors appExecutors,
      TaskService taskService) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(
        instance.rxSubjects(
            loginObserver,
            appDatabase,
            context,
            apiClient,
            jobManager,
            lifecycleCallback,
            appExecutors,
            taskService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
