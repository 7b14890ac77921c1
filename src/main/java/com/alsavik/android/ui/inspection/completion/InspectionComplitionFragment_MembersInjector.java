/*
 * Fills the services a fragment inherits from BaseFragment using Dagger providers. The injector is
 * built once from five providers, either by create or by the constructor, and each injectMembers
 * call asks every provider for a value, so whether a fragment gets a shared or a new instance
 * depends on how that provider is scoped. Each value is written by the matching static method of
 * BaseFragment_MembersInjector in a fixed order: media data service, image cache, dictionary, API
 * client, then login observer.
 */
package com.alsavik.android.ui.inspection.completion;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionComplitionFragment_MembersInjector implements MembersInjector<InspectionComplitionFragment> {
  /**
   * Providers are only stored here; nothing is obtained from them until injectMembers runs.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public InspectionComplitionFragment_MembersInjector(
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
   * Takes the same arguments in the same order as the constructor; each provider has its own type
   * parameter, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<InspectionComplitionFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new InspectionComplitionFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(InspectionComplitionFragment instance) {
    // Only inherited fields are set here; the fragment's own fields are filled later by view
    // binding and onActivityCreated.
    BaseFragment_MembersInjector.injectMediaDataService(
        instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(
        instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(
        instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(
        instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(
        instance, loginObserverProvider.get());
  }
}
