/*
 * Creates SplashPresenter instances for Dagger from six providers. get() builds a new presenter on
 * every call and takes a fresh value from each provider, while newInstance builds one from values
 * that are already available.
 */
package com.alsavik.android.ui.splash;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {
  /**
   * Supplies the AppDatabase, which goes in as the presenter's first constructor argument.
   */
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  public SplashPresenter_Factory(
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

  @Override
  public SplashPresenter<V> get() {
    // The arguments follow the SplashPresenter constructor order, and each provider is queried
    // once per presenter.
    return new SplashPresenter<>(
        dataManagerProvider.get(), 
        apiClientProvider.get(), 
        loginObserverProvider.get(), 
        compositeDisposableProvider.get(), 
        dictionaryHolderProvider.get(), 
        imageCacheHolderProvider.get());
  }

  /**
   * Static factory that does the same as the constructor and keeps the generic view type V.
   */
  public static <V extends SplashMvpView> SplashPresenter_Factory<V> create(
      Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider) {
    return new SplashPresenter_Factory<>(
        dataManagerProvider, 
        apiClientProvider, 
        loginObserverProvider, 
        compositeDisposableProvider, 
        dictionaryHolderProvider, 
        imageCacheHolderProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies without using any provider.
   */
  public static <V extends SplashMvpView> SplashPresenter<V> newInstance(
      AppDatabase dataManager,
      ApiClient apiClient,
      LoginObserver loginObserver,
      CompositeDisposable compositeDisposable,
      DictionaryHolder dictionaryHolder,
      ImageCacheHolder imageCacheHolder) {
    return new SplashPresenter<>(
        dataManager, 
        apiClient, 
        loginObserver, 
        compositeDisposable, 
        dictionaryHolder, 
        imageCacheHolder);
  }
}
