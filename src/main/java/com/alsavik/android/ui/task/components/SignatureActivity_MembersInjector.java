/*
 * Fills the injected fields of SignatureActivity from seven providers. Six values go through
 * BaseActivity_MembersInjector's static setters for fields declared on the base activity, and
 * ApiClient is written straight into the subclass's package-visible field. The providers are kept
 * from construction, and get() is called on each one every time injectMembers runs. Whether an
 * instance is fresh or shared therefore depends on how each provider is bound.
 */
package com.alsavik.android.ui.task.components;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider field is final, set once in the constructor and read only in injectMembers.
 */
public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {

  private final Provider<DictionaryHolder> dictionaryHolderProvider;



  private final Provider<LoginObserver> loginObserverProvider;



  private final Provider<MediaDataService> mediaDataServiceProvider;



  private final Provider<ImageCacheHolder> imageCacheHolderProvider;



  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;



  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;



  private final Provider<ApiClient> apiClientProvider;

  public SignatureActivity_MembersInjector(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<ApiClient> apiClientProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static factory equivalent to the constructor. The parameter order matches the constructor and
   * must stay aligned with it.
   */
  public static MembersInjector<SignatureActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SignatureActivity_MembersInjector(dictionaryHolderProvider, loginObserverProvider, mediaDataServiceProvider, imageCacheHolderProvider, emergencyCaseServiceProvider, activitiesLifecycleCallbackProvider, apiClientProvider);
  }

  /**
   * Base-class fields are set first, then apiClient. Each provider's get() is called exactly once
   * per call.
   */
  @Override
  public void injectMembers(SignatureActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, activitiesLifecycleCallbackProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Static so it can be used on its own. It writes the field directly, which works because
   * apiClient is package-private and this class is in the same package.
   */
  public static void injectApiClient(SignatureActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
