/*
 * Dagger factory for RxSubjects that holds one provider per constructor argument. Values are
 * resolved from the providers only when get() is called, and each call builds a separate
 * RxSubjects with its own subscriptions and MessageListener. The static create method wraps
 * providers, while newInstance builds directly from values that are already resolved.
 */
package com.alsavik.android.domain;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxSubjects_Factory implements Factory<RxSubjects> {
  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  public RxSubjects_Factory(
      Provider<LoginObserver> loginObserverProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider) {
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
    // Arguments follow the constructor's order, which differs from this class's field order only
    // in name. Every call re-runs setupSubjects and so registers messaging again.
    return new RxSubjects(loginObserverProvider.get(), appDatabaseProvider.get(), contextProvider.get(), apiClientProvider.get(), jobManagerProvider.get(), lifecycleCallbackProvider.get(), appExecutorsProvider.get(), taskServiceProvider.get());
  }

  public static RxSubjects_Factory create(
      Provider<LoginObserver> loginObserverProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new RxSubjects_Factory(loginObserverProvider, appDatabaseProvider, contextProvider, apiClientProvider, jobManagerProvider, lifecycleCallbackProvider, appExecutorsProvider, taskServiceProvider);
  }

  public static RxSubjects newInstance(LoginObserver loginObserver, AppDatabase appDatabase,
      Context context, ApiClient apiClient, JobManager jobManager,
      ActivitiesLifecycleCallback lifecycleCallback, AppExecutors appExecutors,
      TaskService taskService) {
    // Skips the providers and constructs from values already obtained.
    return new RxSubjects(loginObserver, appDatabase, context, apiClient, jobManager, lifecycleCallback, appExecutors, taskService);
  }
}
