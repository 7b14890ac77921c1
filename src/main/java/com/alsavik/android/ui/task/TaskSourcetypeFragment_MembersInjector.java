/*
 * Fills the injected fields of a TaskSourcetypeFragment from five providers. injectMembers first
 * sets the fields declared on BaseFragment through that class's injector, then sets this class's
 * own loginObserver field. create only stores the providers; no values are obtained until
 * injectMembers runs.
 */
package com.alsavik.android.ui.task;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSourcetypeFragment_MembersInjector implements MembersInjector<TaskSourcetypeFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that returns a new or
   * a shared instance depends on the provider.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public TaskSourcetypeFragment_MembersInjector(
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

  public static MembersInjector<TaskSourcetypeFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new TaskSourcetypeFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(TaskSourcetypeFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    // loginObserverProvider.get() is called a second time here. The fragment's own field and the
    // BaseFragment field hold the same object only when the provider returns a shared instance.
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  /**
   * Assigns the field directly. This works because loginObserver in the fragment has package
   * access and this class is in the same package.
   */
  public static void injectLoginObserver(TaskSourcetypeFragment instance,
      LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
