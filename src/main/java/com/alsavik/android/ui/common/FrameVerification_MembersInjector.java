/*
 * Injects a FrameVerification's inherited BaseFragment dependencies. Five providers are stored at
 * construction, and each injectMembers call fetches one value from each provider and passes it to
 * the matching BaseFragment_MembersInjector method. No field declared in FrameVerification itself
 * is injected, so only the parent's injection steps are reused. Values are fetched at injection
 * time, not at construction, so each call receives whatever instance the provider yields then.
 */
package com.alsavik.android.ui.common;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameVerification_MembersInjector implements MembersInjector<FrameVerification> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public FrameVerification_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider, Provider<ImageCacheHolder> imageCacheHolderProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {  
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  /**
   * Static factory equivalent to the constructor, so callers can hold the result as a plain
   * MembersInjector.
   */
  public static MembersInjector<FrameVerification> create(Provider<MediaDataService> mediaDataServiceProvider, Provider<ImageCacheHolder> imageCacheHolderProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {  
      return new FrameVerification_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(FrameVerification instance) {  
    // A provider that throws stops injection partway, leaving the later dependencies unset.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());

    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());

    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());

    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());

    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());

  }
  
}
