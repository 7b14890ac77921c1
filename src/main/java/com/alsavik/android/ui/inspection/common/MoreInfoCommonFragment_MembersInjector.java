/*
 * Sets the five dependencies that MoreInfoCommonFragment inherits from BaseFragment. One provider
 * per dependency is held. Each injectMembers call takes one value from each provider and stores it
 * through BaseFragment_MembersInjector's static setters. create is a static factory that does the
 * same as the constructor.
 */
package com.alsavik.android.ui.inspection.common;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreInfoCommonFragment_MembersInjector
    implements MembersInjector<MoreInfoCommonFragment> {
  /**
   * Holding providers instead of values puts off each lookup until injection and lets every call
   * get the providers' current values.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public MoreInfoCommonFragment_MembersInjector(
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
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MoreInfoCommonFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new MoreInfoCommonFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  /**
   * Only the inherited fields are written, and each call overwrites the values from any earlier
   * call.
   */
  @Override
  public void injectMembers(MoreInfoCommonFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    // The login observer is set last. If a provider throws, the fields set before it keep their
    // new values and the ones after it stay unchanged.
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
