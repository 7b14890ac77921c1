/*
 * Fills the injectable fields of a SourceFragment from five providers. injectMembers first sets
 * the base fragment's fields through BaseFragment_MembersInjector and then the fragment's own
 * loginObserver. Each field gets a fresh get() call, so the login observer is requested twice;
 * whether both calls return one object depends on how that provider is scoped.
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

public final class SourceFragment_MembersInjector implements MembersInjector<SourceFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SourceFragment_MembersInjector(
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
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SourceFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new SourceFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  /**
   * Called from SourceFragment.onCreateView through the app component's inject.
   */
  @Override
  public void injectMembers(SourceFragment instance) {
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
    // Sets the field declared in SourceFragment itself, which is the one getWhere reads,
    // separately from the base-class injection above.
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  /**
   * Plain package-level field write with no null check.
   */
  public static void injectLoginObserver(SourceFragment instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
