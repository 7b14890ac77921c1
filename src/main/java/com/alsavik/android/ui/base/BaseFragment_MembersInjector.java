/*
 * Fills the five injected fields of a BaseFragment from Dagger providers. The constructor, or the
 * create factory, stores one provider per dependency. injectMembers then calls get() on each
 * provider in a fixed order and hands the result to the matching static inject method, which
 * assigns the field directly. Those static methods can also be called alone to set a single field
 * without going through the providers.
 */
package com.alsavik.android.ui.base;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable once built: the providers are stored at construction and only read afterwards, so one
 * injector can be reused for many fragments.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public BaseFragment_MembersInjector(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new BaseFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() is called once per field on every injectMembers call. Whether each call yields a fresh
    // object or a shared one depends on how the provider was bound.
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  public static void injectMediaDataService(BaseFragment instance, MediaDataService mediaDataService) {
    // The field is written as given, with no null check, so a null from a provider ends up stored
    // on the fragment.
    instance.mediaDataService = mediaDataService;
  }

  public static void injectImageCacheHolder(BaseFragment instance, ImageCacheHolder imageCacheHolder) {
    instance.imageCacheHolder = imageCacheHolder;
  }

  public static void injectDictionaryHolder(BaseFragment instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectApiClient(BaseFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectLoginObserver(BaseFragment instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
