/*
 * Copies seven dependencies from Dagger providers into the package-visible fields of a
 * ReceiveEmergencyCasesJob. The providers are captured once, through the constructor or through
 * create. Each injectMembers call then asks every provider for a value and passes it to a matching
 * static setter, which assigns that one field. The setters take the instance and value directly,
 * so any caller in this package can use one to set a single field without a provider.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveEmergencyCasesJob_MembersInjector implements MembersInjector<ReceiveEmergencyCasesJob> {
  /**
   * Each field holds the source for one job field. get() is called again on every injection, so
   * whether two jobs share an instance depends on how the binding is scoped, not on this class.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ReceiveEmergencyCasesJob_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<JobManager> jobManagerProvider,
      Provider<RxSubjects> rxSubjectsProvider, Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order, so
   * a caller can get an injector without naming this class.
   */
  public static MembersInjector<ReceiveEmergencyCasesJob> create(
      Provider<ApiClient> apiClientProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider, Provider<RxSubjects> rxSubjectsProvider,
      Provider<TaskService> taskServiceProvider, Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ReceiveEmergencyCasesJob_MembersInjector(apiClientProvider, appDatabaseProvider, jobManagerProvider, rxSubjectsProvider, taskServiceProvider, dictionaryHolderProvider, appExecutorsProvider);
  }

  /**
   * Every call overwrites all seven fields, so injecting the same job twice replaces any value set
   * in between. If a provider's get() throws, the fields assigned before it keep their new values
   * and the rest are left untouched.
   */
  @Override
  public void injectMembers(ReceiveEmergencyCasesJob instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectRxSubjects(instance, rxSubjectsProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The setter assigns the field directly, so the job's field must not be private and must stay in
   * this package.
   */
  public static void injectApiClient(ReceiveEmergencyCasesJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDatabase(ReceiveEmergencyCasesJob instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectJobManager(ReceiveEmergencyCasesJob instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectRxSubjects(ReceiveEmergencyCasesJob instance, RxSubjects rxSubjects) {
    instance.rxSubjects = rxSubjects;
  }

  public static void injectTaskService(ReceiveEmergencyCasesJob instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectDictionaryHolder(ReceiveEmergencyCasesJob instance,
      DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectAppExecutors(ReceiveEmergencyCasesJob instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
