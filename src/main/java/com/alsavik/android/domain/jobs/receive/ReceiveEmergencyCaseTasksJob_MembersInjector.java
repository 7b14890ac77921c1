/*
 * Fills the five injected fields of a ReceiveEmergencyCaseTasksJob, including TaskService, from
 * Providers. injectMembers pulls one value from each provider and hands it to the matching static
 * setter, which assigns the package-visible field directly. That direct assignment is why the
 * class must live in the job's package. The setters also let a caller set one field without the
 * others.
 */
package com.alsavik.android.domain.jobs.receive;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveEmergencyCaseTasksJob_MembersInjector
    implements MembersInjector<ReceiveEmergencyCaseTasksJob> {
  /**
   * Providers are held, not resolved: values are fetched only when injectMembers runs, so each
   * call may see a different instance depending on the binding.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ReceiveEmergencyCaseTasksJob_MembersInjector(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<ReceiveEmergencyCaseTasksJob> create(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ReceiveEmergencyCaseTasksJob_MembersInjector(
        apiClientProvider,
        appDatabaseProvider,
        taskServiceProvider,
        dictionaryHolderProvider,
        appExecutorsProvider);
  }

  @Override
  public void injectMembers(ReceiveEmergencyCaseTasksJob instance) {
    // Every field is set on each call, replacing any value already present.
    injectApiClient(instance, apiClientProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectApiClient(ReceiveEmergencyCaseTasksJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDatabase(
      ReceiveEmergencyCaseTasksJob instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * Sets the service that the disk-executor step uses to store the downloaded tasks.
   */
  public static void injectTaskService(
      ReceiveEmergencyCaseTasksJob instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectDictionaryHolder(
      ReceiveEmergencyCaseTasksJob instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectAppExecutors(
      ReceiveEmergencyCaseTasksJob instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
