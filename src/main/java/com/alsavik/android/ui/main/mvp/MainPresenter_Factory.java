/*
 * Builds MainPresenter instances for dependency injection from seven providers, one per
 * constructor argument. get resolves every provider on each call and passes the values to the
 * constructor by position. create wraps the providers in a new factory, and newInstance takes
 * ready values instead of providers. Any change to the MainPresenter constructor has to be matched
 * in the fields, the constructor, get, create and newInstance.
 */
package com.alsavik.android.ui.main.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.TaskService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V stays open, so one factory serves any view type that implements MainMvpView.
 */
public final class MainPresenter_Factory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  /**
   * There is no AppExecutors provider here, which matches MainPresenter's constructor.
   */
  private final Provider<TaskService> taskServiceProvider;

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public MainPresenter_Factory(Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<TaskService> taskServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Resolves all seven providers again on each call, so whether dependencies are shared is
    // decided by each provider.
    return new MainPresenter<V>(dataManagerProvider.get(), apiClientProvider.get(), loginObserverProvider.get(), compositeDisposableProvider.get(), dictionaryHolderProvider.get(), imageCacheHolderProvider.get(), taskServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<AppDatabase> dataManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<TaskService> taskServiceProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, apiClientProvider, loginObserverProvider, compositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, taskServiceProvider);
  }

  /**
   * Builds a presenter directly from values the caller already holds, without any provider.
   */
  public static <V extends MainMvpView> MainPresenter<V> newInstance(AppDatabase dataManager,
      ApiClient apiClient, LoginObserver loginObserver, CompositeDisposable compositeDisposable,
      DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder,
      TaskService taskService) {
    return new MainPresenter<V>(dataManager, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder, taskService);
  }
}
