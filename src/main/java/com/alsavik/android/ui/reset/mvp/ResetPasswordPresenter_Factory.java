/*
 * Builds ResetPasswordPresenter instances for dependency injection from six providers, one per
 * constructor argument. create wraps the providers in a factory. get asks each provider for a
 * value and passes the values on. newInstance calls the constructor directly, so code that already
 * holds the values can skip the providers. The argument order in get and newInstance must match
 * the presenter constructor's order.
 */
package com.alsavik.android.ui.reset.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory<V extends ResetPasswordMvpView>
        implements Factory<ResetPasswordPresenter<V>> {

    /**
     * Held for the factory's lifetime and queried only in get; nothing is read from the providers
     * at construction.
     */
    private final Provider<AppDatabase> dataManagerProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<LoginObserver> loginObserverProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<DictionaryHolder> dictionaryHolderProvider;
    private final Provider<ImageCacheHolder> imageCacheHolderProvider;


    public ResetPasswordPresenter_Factory(Provider<AppDatabase> dataManagerProvider,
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
     * Every call builds a new presenter. Whether the six dependencies are shared between
     * presenters depends only on what each provider returns. They are passed in constructor order:
     * database, API client, login observer, disposable, dictionary, image cache.
     */
    @Override
    public ResetPasswordPresenter<V> get() {
        return newInstance(dataManagerProvider.get(),
                apiClientProvider.get(),
                loginObserverProvider.get(),
                compositeDisposableProvider.get(),
                dictionaryHolderProvider.get(),
                imageCacheHolderProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, which lets the type parameter V be
     * inferred at the call site.
     */
    public static <V extends ResetPasswordMvpView> ResetPasswordPresenter_Factory<V> create(
            Provider<AppDatabase> dataManagerProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<LoginObserver> loginObserverProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<DictionaryHolder> dictionaryHolderProvider,
            Provider<ImageCacheHolder> imageCacheHolderProvider) {
        return new ResetPasswordPresenter_Factory<>(
                dataManagerProvider,
                apiClientProvider,
                loginObserverProvider,
                compositeDisposableProvider,
                dictionaryHolderProvider,
                imageCacheHolderProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without going through
     * providers; each argument is forwarded unchanged.
     */
    public static <V extends ResetPasswordMvpView> ResetPasswordPresenter<V> newInstance(
            AppDatabase dataManager,
            ApiClient apiClient,
            LoginObserver loginureObserver,
            CompositeDisposable disposable,
            DictionaryHolder dictionaryHolder,
            ImageCacheHolder imageCache) {
        return new ResetPasswordPresenter<>(
                dataManager,
                apiClient,
                loginureObserver,
                disposable,
                dictionaryHolder,
                imageCache);
    }
}
