/*
 * A Dagger MembersInjector for MrCompleteFragment. It holds five providers and, when injecting,
 * takes one value from each and passes it to the BaseFragment_MembersInjector static setters. The
 * fragment therefore receives the base-class services: media data, image cache, dictionaries, API
 * client and login observer. It sets nothing declared in MrCompleteFragment itself. The fragment
 * triggers this through getAppComponent().inject(this).
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is kept unresolved and only queried at injection time, so whether instances are
 * shared depends on the scopes of their bindings.
 */
public final class MrCompleteFragment_MembersInjector implements MembersInjector<MrCompleteFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public MrCompleteFragment_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  /**
   * Static factory that takes the same five providers as the constructor, in the same order.
   */
  public static MembersInjector<MrCompleteFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new MrCompleteFragment_MembersInjector(mediaDataServiceProvider,
        imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider,
        loginObserverProvider);
  }

  /**
   * Calls get() once per provider on every injection, then assigns the values through the
   * base-class injector in a fixed order.
   */
  @Override
  public void injectMembers(MrCompleteFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
