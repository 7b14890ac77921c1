/*
 * Fills the five injected fields of a ReceiveEmergencyCaseJob from Providers. injectMembers takes
 * one value from each provider in declaration order and passes it to a static setter. The setters
 * write the package-visible fields directly, so this class must stay in the job's package. Because
 * the job's fields are transient, they hold nothing until this class or its static setters run.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveEmergencyCaseJob_MembersInjector
    implements MembersInjector<ReceiveEmergencyCaseJob> {
  /**
   * Each provider is asked for a value at every injectMembers call; whether that yields a shared
   * or a new instance depends on the provider's binding.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ReceiveEmergencyCaseJob_MembersInjector(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ReceiveEmergencyCaseJob> create(
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ReceiveEmergencyCaseJob_MembersInjector(
        apiClientProvider,
        appDatabaseProvider,
        jobManagerProvider,
        dictionaryHolderProvider,
        appExecutorsProvider);
  }

  @Override
  public void injectMembers(ReceiveEmergencyCaseJob instance) {
    // The five assignments follow field declaration order, and none depends on another.
    injectApiClient(instance, apiClientProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Each setter can also be called on its own to set one dependency without the others.
   */
  public static void injectApiClient(ReceiveEmergencyCaseJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDatabase(ReceiveEmergencyCaseJob instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectJobManager(ReceiveEmergencyCaseJob instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectDictionaryHolder(
      ReceiveEmergencyCaseJob instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectAppExecutors(
      ReceiveEmergencyCaseJob instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
