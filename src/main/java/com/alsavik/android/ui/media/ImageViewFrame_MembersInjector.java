/*
 * Dagger member injector for ImageViewFrame, holding one Provider per injectable field.
 * injectMembers fills the five fields declared by BaseFragment through
 * BaseFragment_MembersInjector, then sets the fragment's own imageCacheHolder.
 */
package com.alsavik.android.ui.media;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewFrame_MembersInjector implements MembersInjector<ImageViewFrame> {
  /**
   * Providers are stored unresolved; get() runs at injection time, so each injectMembers call asks
   * for its values again.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public ImageViewFrame_MembersInjector(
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
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ImageViewFrame> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new ImageViewFrame_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(ImageViewFrame instance) {
    // Base-class fields are injected first, then the subclass field.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    // imageCacheHolderProvider.get() is called twice, once for the base field and once here. The
    // two fields hold the same object only if the provider returns the same instance each time.
    injectImageCacheHolder(instance, imageCacheHolderProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in ImageViewFrame's
   * package.
   */
  public static void injectImageCacheHolder(ImageViewFrame instance,
      ImageCacheHolder imageCacheHolder2) {
    instance.imageCacheHolder = imageCacheHolder2;
  }
}
