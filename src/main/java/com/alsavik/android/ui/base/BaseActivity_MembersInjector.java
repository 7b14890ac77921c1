/*
 * Sets the six injected fields of a BaseActivity from providers stored at construction. The
 * constructor, or the static create factory, keeps one provider per field. injectMembers calls
 * each provider's get in a fixed order and passes the value to the matching static setter. That
 * setter writes the protected field directly, so it can also set one field to a chosen value
 * without a provider.
 */
package com.alsavik.android.ui.base;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Final and assigned only in the constructor; each provider is asked once per injectMembers
   * call.
   */
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  /**
   * Stores the providers as they are; none is called until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, with no checks on its arguments.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider) {
    return new BaseActivity_MembersInjector(
        dictionaryHolderProvider,
        loginObserverProvider,
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        emergencyCaseServiceProvider,
        activitiesLifecycleCallbackProvider);
  }

  /**
   * Each value is fetched and assigned before the next provider is asked. If a provider throws,
   * the fields before it are set and the ones after it keep what they had.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    injectActivitiesLifecycleCallback(instance, activitiesLifecycleCallbackProvider.get());
  }

  /**
   * The setters assign whatever they are given, null included; no provider is involved.
   */
  public static void injectDictionaryHolder(BaseActivity instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectLoginObserver(BaseActivity instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }

  public static void injectMediaDataService(BaseActivity instance, MediaDataService mediaDataService) {
    instance.mediaDataService = mediaDataService;
  }

  public static void injectImageCacheHolder(BaseActivity instance, ImageCacheHolder imageCacheHolder) {
    instance.imageCacheHolder = imageCacheHolder;
  }

  public static void injectEmergencyCaseService(BaseActivity instance, EmergencyCaseService emergencyCaseService) {
    instance.emergencyCaseService = emergencyCaseService;
  }

  /**
   * Same direct assignment as the other setters, for the last of the six fields.
   */
  public static void injectActivitiesLifecycleCallback(BaseActivity instance, ActivitiesLifecycleCallback activitiesLifecycleCallback) {
    instance.activitiesLifecycleCallback = activitiesLifecycleCallback;
  }
}
