/*
 * Dagger members injector that writes one value from each of six providers into the
 * package-private @Inject fields of EmergencyCaseService. injectMembers fetches the values and
 * calls the six static setters in field-declaration order. Each static setter only assigns its
 * field, so any one can be used on its own.
 */
package com.alsavik.android.domain.service;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that fills the service's six fields.
 */
public final class EmergencyCaseService_MembersInjector implements MembersInjector<EmergencyCaseService> {
  /**
   * The injector holds providers, not values. A value is fetched only when injectMembers runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  /**
   * Only stores the providers. The parameter order matches create, which passes its arguments
   * straight through.
   */
  public EmergencyCaseService_MembersInjector(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  /**
   * The result is typed as MembersInjector, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<EmergencyCaseService> create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new EmergencyCaseService_MembersInjector(
        appDatabaseProvider,
        jobManagerProvider,
        apiClientProvider,
        mediaDataServiceProvider,
        dictionaryHolderProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(EmergencyCaseService instance) {
    // Each provider is asked once, at injection time. The service keeps whatever instance it got
    // then, and later changes in what a provider returns are not seen by an already injected
    // service.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    // The setters run in this order. If one provider throws, the fields set before it keep their
    // values and the fields after it stay null.
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  /**
   * The static setters assign the fields directly. That works only because this class shares
   * EmergencyCaseService's package and the fields are not private.
   */
  public static void injectAppDatabase(EmergencyCaseService instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectJobManager(EmergencyCaseService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectApiClient(EmergencyCaseService instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectMediaDataService(EmergencyCaseService instance, MediaDataService mediaDataService) {
    instance.mediaDataService = mediaDataService;
  }

  public static void injectDictionaryHolder(EmergencyCaseService instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectLoginObserver(EmergencyCaseService instance, LoginObserver loginObserver) {
    // The last of the six setters. Each one assigns exactly one field and does nothing else.
    instance.loginObserver = loginObserver;
  }
}
