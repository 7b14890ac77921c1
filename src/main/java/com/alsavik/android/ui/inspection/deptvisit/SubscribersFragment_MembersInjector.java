/*
 * Fills the base-fragment members of a SubscribersFragment, acting as a Dagger MembersInjector. It
 * stores five Providers and, on each injectMembers call, takes one value from each and writes it
 * through the static setters of BaseFragment_MembersInjector, adding nothing specific to
 * SubscribersFragment. Whether injected fragments share an instance depends on each provider's
 * scope.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribersFragment_MembersInjector implements MembersInjector<SubscribersFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public SubscribersFragment_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider,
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
   * Static factory that takes the providers in constructor order and returns a new injector each
   * time.
   */
  public static MembersInjector<SubscribersFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new SubscribersFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(SubscribersFragment instance) {
    // Each get() runs at injection time, so the fragment receives whatever the provider returns
    // then, and calling injectMembers again replaces all five members.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
