/*
 * Supplies a MoreInfoFragment with the five dependencies it inherits from BaseFragment. The
 * constructor, or the static create factory, stores one Provider per dependency, and nothing is
 * resolved until injectMembers runs. Each injectMembers call then asks every provider for a value
 * and writes it through the static setters on BaseFragment_MembersInjector. Whether an injected
 * object is fresh or shared therefore depends on how each provider is bound.
 */
package com.alsavik.android.ui.inspection.registration;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, which lets one injector serve many fragment instances.
 */
public final class MoreInfoFragment_MembersInjector implements MembersInjector<MoreInfoFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public MoreInfoFragment_MembersInjector(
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
   * Has the same effect as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<MoreInfoFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new MoreInfoFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(MoreInfoFragment instance) {
    // Each get call happens here, once per injection, so a provider that creates new objects gives
    // every fragment its own.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
