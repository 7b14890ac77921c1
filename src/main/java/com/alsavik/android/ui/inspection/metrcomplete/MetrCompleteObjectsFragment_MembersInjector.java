/*
 * Fills a MetrCompleteObjectsFragment with the five services declared on its BaseFragment
 * superclass, following Dagger's MembersInjector contract. One provider per service is captured at
 * construction, either directly or through the static create factory. Each injectMembers call then
 * asks every provider for a value and hands it to the matching static setter on
 * BaseFragment_MembersInjector. The fragment itself declares no injected fields, so all five
 * values land on inherited members.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetrCompleteObjectsFragment_MembersInjector implements MembersInjector<MetrCompleteObjectsFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public MetrCompleteObjectsFragment_MembersInjector(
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

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<MetrCompleteObjectsFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new MetrCompleteObjectsFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(MetrCompleteObjectsFragment instance) {
    // Injection order is media data service, image cache holder, dictionary holder, API client,
    // then login observer.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
