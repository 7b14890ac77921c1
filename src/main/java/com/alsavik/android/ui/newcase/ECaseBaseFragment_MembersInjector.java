/*
 * Fills the injected fields of an ECaseBaseFragment from five providers. injectMembers first sets
 * the fields inherited through BaseFragment_MembersInjector, then this class's own
 * dictionaryHolder. Because the providers are stored rather than their values, each injection asks
 * them afresh.
 */
package com.alsavik.android.ui.newcase;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ECaseBaseFragment_MembersInjector implements MembersInjector<ECaseBaseFragment> {
  /**
   * Only the providers are kept; values are fetched when injectMembers runs, not when the injector
   * is built.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  /**
   * The parameter order matches the field order, and create passes its arguments in the same
   * order.
   */
  public ECaseBaseFragment_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  public static MembersInjector<ECaseBaseFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new ECaseBaseFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(ECaseBaseFragment instance) {
    // Fields of the base class are set before the field declared on the fragment itself. If a
    // provider throws, the fields already set stay set.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    // dictionaryHolderProvider is asked a second time here, for the field on ECaseBaseFragment
    // itself. Whether both calls return the same object depends on how that provider is scoped.
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
  }

  /**
   * Being static, this setter can fill the single field without an injector instance.
   */
  public static void injectDictionaryHolder(ECaseBaseFragment instance,
      DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }
}
