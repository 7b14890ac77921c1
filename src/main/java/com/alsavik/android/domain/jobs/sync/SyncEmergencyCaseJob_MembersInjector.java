/*
 * Fills the five injected fields of a SyncEmergencyCaseJob from dependency providers.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods. Those methods write the job's package-private fields directly, so this class must stay
 * in the job's package.
 */
package com.alsavik.android.domain.jobs.sync;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncEmergencyCaseJob_MembersInjector
    implements MembersInjector<SyncEmergencyCaseJob> {
  /**
   * Each provider is asked again on every injectMembers call, so what a job receives depends on
   * that provider's own scoping.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SyncEmergencyCaseJob_MembersInjector(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SyncEmergencyCaseJob> create(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SyncEmergencyCaseJob_MembersInjector(
        apiClientProvider,
        appDatabaseProvider,
        taskServiceProvider,
        jobManagerProvider,
        appExecutorsProvider);
  }

  @Override
  public void injectMembers(SyncEmergencyCaseJob instance) {
    // Each field is set independently, so the order of these calls has no effect on the job, and
    // all five are set before it runs.
    injectApiClient(instance, apiClientProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Sets one field without touching a provider, for callers that already hold the value.
   */
  public static void injectApiClient(SyncEmergencyCaseJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDatabase(SyncEmergencyCaseJob instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectTaskService(SyncEmergencyCaseJob instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectJobManager(SyncEmergencyCaseJob instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectAppExecutors(SyncEmergencyCaseJob instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
