/*
 * Builds TaskListPresenter instances for dependency injection. It holds one Provider per
 * constructor argument, and on every get it asks each provider for a value and passes the values
 * to the constructor in order. create wraps a set of providers in a new factory, while newInstance
 * builds a presenter from values the caller already holds. Any change to the presenter's
 * constructor has to be matched in the fields, the constructor, get, create and newInstance.
 */
package com.alsavik.android.ui.main.fragments.tasks.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.TaskService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V stays open, so one factory serves any view type that implements TaskListMvpView.
 */
public final class TaskListPresenter_Factory<V extends TaskListMvpView> implements Factory<TaskListPresenter<V>> {
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public TaskListPresenter_Factory(Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public TaskListPresenter<V> get() {
    // Each call resolves all eight providers again, so whether dependencies are shared between
    // presenters is decided by each provider.
    return new TaskListPresenter<V>(dataManagerProvider.get(), apiClientProvider.get(), loginObserverProvider.get(), compositeDisposableProvider.get(), dictionaryHolderProvider.get(), imageCacheHolderProvider.get(), appExecutorsProvider.get(), taskServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static <V extends TaskListMvpView> TaskListPresenter_Factory<V> create(
      Provider<AppDatabase> dataManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider) {
    return new TaskListPresenter_Factory<V>(dataManagerProvider, apiClientProvider, loginObserverProvider, compositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, appExecutorsProvider, taskServiceProvider);
  }

  /**
   * Skips providers and builds the presenter straight from the values the caller passes in.
   */
  public static <V extends TaskListMvpView> TaskListPresenter<V> newInstance(AppDatabase dataManager,
      ApiClient apiClient, LoginObserver loginObserver, CompositeDisposable compositeDisposable,
      DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder,
      AppExecutors appExecutors, TaskService taskService) {
    return new TaskListPresenter<V>(dataManager, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder, appExecutors, taskService);
  }
}
