/*
 * Supplies TaskViewModel's @Inject fields from Dagger providers. It keeps one Provider per field,
 * and injectMembers takes one value from each provider and assigns it directly through a static
 * helper. Because of this direct assignment, those fields in TaskViewModel cannot be private. Each
 * static inject method sets a single field and can also be called on its own.
 */
package com.alsavik.android.ui.task;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the six providers it is given, so one instance can inject any number of
 * TaskViewModel objects.
 */
public final class TaskViewModel_MembersInjector implements MembersInjector<TaskViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public TaskViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LoginObserver> loginObserverProvider) {
    this.apiClientProvider = apiClientProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns it typed as MembersInjector.
   */
  public static MembersInjector<TaskViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LoginObserver> loginObserverProvider) {
    return new TaskViewModel_MembersInjector(apiClientProvider, taskServiceProvider, dictionaryHolderProvider, appDatabaseProvider, appExecutorsProvider, loginObserverProvider);
  }

  /**
   * Fields are set in declaration order, each from a fresh get(). If one provider throws, the
   * fields set before it keep their values and the later ones stay null.
   */
  @Override
  public void injectMembers(TaskViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.apiClient
   * @value com.alsavik.android.api.ApiClient
   */
  public static void injectApiClient(TaskViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.taskService
   * @value com.alsavik.android.domain.service.TaskService
   */
  public static void injectTaskService(TaskViewModel instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.dictionaryHolder
   * @value com.alsavik.android.domain.dictionary.DictionaryHolder
   */
  public static void injectDictionaryHolder(TaskViewModel instance,
      DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.appDatabase
   * @value com.alsavik.android.db.AppDatabase
   */
  public static void injectAppDatabase(TaskViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.appExecutors
   * @value com.alsavik.android.common.AppExecutors
   */
  public static void injectAppExecutors(TaskViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * @injected fields
   * @instance com.alsavik.android.ui.task.TaskViewModel.loginObserver
   * @value com.alsavik.android.domain.login.LoginObserver
   */
  public static void injectLoginObserver(TaskViewModel instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
