/*
 * Dagger factory that builds CaseListPresenter instances from eight providers, one per constructor
 * argument. The instance form keeps the providers. On each get call it pulls a value from every
 * provider and constructs a new presenter, so scoping is left to the providers and to whatever
 * wraps this factory. The static create method only wraps providers, while newInstance skips
 * providers and takes ready values. Arguments are passed in the presenter constructor's order:
 * database, API client, login observer, disposables, dictionary, image cache, job manager and
 * executors.
 */
package com.alsavik.android.ui.main.fragments.cases.mvp;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CaseListPresenter_Factory<V extends CaseListMvpView> implements Factory<CaseListPresenter<V>> {
  /**
   * Provider for the AppDatabase, which is the presenter's first constructor argument.
   */
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  /**
   * Each get call draws from this provider, so whether presenters share one CompositeDisposable
   * depends on how it is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Supplies the executors that retry uses to move between the disk I/O thread and the main
   * thread.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public CaseListPresenter_Factory(Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<JobManager> jobManagerProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public CaseListPresenter<V> get() {
    // Builds a fresh presenter on every call; any provider that is not scoped also yields fresh
    // dependencies each time.
    return new CaseListPresenter<V>(dataManagerProvider.get(), apiClientProvider.get(), loginObserverProvider.get(), compositeDisposableProvider.get(), dictionaryHolderProvider.get(), imageCacheHolderProvider.get(), jobManagerProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it stores the providers without calling any of
   * them.
   */
  public static <V extends CaseListMvpView> CaseListPresenter_Factory<V> create(Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<JobManager> jobManagerProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new CaseListPresenter_Factory<V>(dataManagerProvider, apiClientProvider, loginObserverProvider, compositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, jobManagerProvider, appExecutorsProvider);
  }

  public static <V extends CaseListMvpView> CaseListPresenter<V> newInstance(
      AppDatabase appDatabase, ApiClient apiClient, LoginObserver loginObserver,
      CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder,
      ImageCacheHolder imageCacheHolder, JobManager jobManager, AppExecutors appExecutors) {
    // Direct construction for callers that already hold the dependencies, with no providers
    // involved.
    return new CaseListPresenter<V>(appDatabase, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder, jobManager, appExecutors);
  }
}
