/*
 * Builds LoginPresenter instances for Dagger from seven Providers. The providers are stored by the
 * constructor or by create. Each get() call pulls a fresh value from every provider and passes
 * them, in the constructor's parameter order, to newInstance, which calls the LoginPresenter
 * constructor. The dataManagerProvider field supplies the AppDatabase argument. The type parameter
 * V only carries the view type through to the presenter; it does not affect construction.
 */
package com.alsavik.android.ui.login.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  private final Provider<AppDatabase> dataManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  public LoginPresenter_Factory(
      Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<RxSubjects> rxSubjectsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
  }

  /**
   * Nothing is cached here: each call resolves all providers again and returns a new presenter.
   * Any reuse depends on how the providers themselves are scoped.
   */
  @Override
  public LoginPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(),
        apiClientProvider.get(),
        loginObserverProvider.get(),
        compositeDisposableProvider.get(),
        dictionaryHolderProvider.get(),
        imageCacheHolderProvider.get(),
        rxSubjectsProvider.get());
  }

  /**
   * Static entry point that just wraps the providers; no provider is called until get() runs.
   */
  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(
      Provider<AppDatabase> dataManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<RxSubjects> rxSubjectsProvider) {
    return new LoginPresenter_Factory<V>(
        dataManagerProvider,
        apiClientProvider,
        loginObserverProvider,
        compositeDisposableProvider,
        dictionaryHolderProvider,
        imageCacheHolderProvider,
        rxSubjectsProvider);
  }

  /**
   * Lets callers build a presenter from already-resolved dependencies without going through
   * providers.
   */
  public static <V extends LoginMvpView> LoginPresenter<V> newInstance(
      AppDatabase dataManager,
      ApiClient apiClient,
      LoginObserver loginObserver,
      CompositeDisposable compositeDisposable,
      DictionaryHolder dictionaryHolder,
      ImageCacheHolder imageCacheHolder,
      RxSubjects rxSubjects) {
    return new LoginPresenter<V>(
        dataManager,
        apiClient,
        loginObserver,
        compositeDisposable,
        dictionaryHolder,
        imageCacheHolder,
        rxSubjects);
  }
}
