/*
 * Fills the injectable fields of a MetrologyRegistration from five providers. injectMembers first
 * sets the five fields inherited from BaseFragment through BaseFragment_MembersInjector, then sets
 * the fragment's own dictionaryHolder. A provider is asked for its object only when injectMembers
 * runs, not when the injector is built.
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

public final class MetrologyRegistration_MembersInjector implements MembersInjector<MetrologyRegistration> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public MetrologyRegistration_MembersInjector(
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
   * Static factory equivalent to the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<MetrologyRegistration> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new MetrologyRegistration_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider);
  }

  @Override
  public void injectMembers(MetrologyRegistration instance) {
    BaseFragment_MembersInjector.injectMediaDataService(
        instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(
        instance, imageCacheHolderProvider.get());
    // The dictionary holder provider is queried twice, here and for the fragment's own field;
    // whether both get the same object depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectDictionaryHolder(
        instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(
        instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(
        instance, loginObserverProvider.get());
    instance.dictionaryHolder = dictionaryHolderProvider.get();
  }

  /**
   * Sets only the fragment's own dictionaryHolder, leaving the inherited fields alone.
   */
  public static void injectDictionaryHolder(
      MetrologyRegistration instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }
}
