/*
 * Builds task-screen presenters for Dagger from six providers, one per presenter constructor
 * argument. create stores the providers without resolving them. get resolves all six and
 * constructs a fresh presenter on every call, so any sharing of instances depends on the
 * providers' own scoping. newInstance skips providers entirely and takes already-resolved values.
 */
package com.alsavik.android.ui.task.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TTasksPresenter_Factory<V extends TTasksView> implements Factory<TTasksPresenter<V>> {
  /**
   * Supplies the AppDatabase that becomes the presenter's first constructor argument, despite the
   * field's name.
   */
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  /**
   * Holds each provider as given; none is checked for null here, so a missing one fails only
   * inside get.
   */
  public TTasksPresenter_Factory(
      Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
  }

  /**
   * Resolves each provider in constructor-argument order and returns a new presenter; nothing is
   * cached, so two calls give two presenters.
   */
  @Override
  public TTasksPresenter<V> get() {
    return new TTasksPresenter<V>(
        dataManagerProvider.get(),
        apiClientProvider.get(),
        loginObserverProvider.get(),
        compositeDisposableProvider.get(),
        dictionaryHolderProvider.get(),
        imageCacheHolderProvider.get());
  }

  /**
   * Static entry point for the component; it only wraps the providers, so none of them is resolved
   * until get is called.
   */
  public static <V extends TTasksView> TTasksPresenter_Factory<V> create(
      Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider) {
    return new TTasksPresenter_Factory<V>(
        dataManagerProvider,
        apiClientProvider,
        loginObserverProvider,
        compositeDisposableProvider,
        dictionaryHolderProvider,
        imageCacheHolderProvider);
  }

  /**
   * Constructs directly from concrete dependencies, for callers that already hold them; the
   * argument order mirrors the presenter constructor.
   */
  public static <V extends TTasksView> TTasksPresenter<V> newInstance(
      AppDatabase appDatabase,
      ApiClient apiClient,
      LoginObserver loginObserver,
      CompositeDisposable compositeDisposable,
      DictionaryHolder dictionaryHolder,
      ImageCacheHolder imageCacheHolder) {
    return new TTasksPresenter<V>(
        appDatabase,
        apiClient,
        loginObserver,
        compositeDisposable,
        dictionaryHolder,
        imageCacheHolder);
  }
}
