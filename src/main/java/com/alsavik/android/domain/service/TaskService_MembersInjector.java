/*
 * Sets the five dependency fields of a TaskService from the providers it was built with. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * asks each provider for a value in a fixed order and passes it to the matching static setter.
 * Each setter assigns the package-visible field directly, so any one of them can also set a single
 * field to a chosen value without going through a provider.
 */
package com.alsavik.android.domain.service;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.login.LoginObserver;
import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that fills the service's five fields.
 */
public final class TaskService_MembersInjector implements MembersInjector<TaskService> {
  /**
   * The providers are final and set only in the constructor; each one is asked for a value once
   * per injectMembers call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TaskService_MembersInjector(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, with no checks on the providers
   * passed in.
   */
  public static MembersInjector<TaskService> create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TaskService_MembersInjector(
        appDatabaseProvider,
        loginObserverProvider,
        jobManagerProvider,
        apiClientProvider,
        appExecutorsProvider);
  }

  /**
   * Each value is fetched and assigned before the next provider is asked. If a provider throws,
   * the fields set before it keep their new values and the later ones keep what they had.
   */
  @Override
  public void injectMembers(TaskService instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The setters take the value as given, null included, and write it straight to the field; no
   * provider is involved.
   */
  public static void injectAppDatabase(TaskService instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLoginObserver(TaskService instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }

  public static void injectJobManager(TaskService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectApiClient(TaskService instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppExecutors(TaskService instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
