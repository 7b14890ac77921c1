/*
 * Fills the six fields NewCaseActivity inherits from BaseActivity, using six providers. The
 * activity declares no injected fields of its own, so injectMembers only calls
 * BaseActivity_MembersInjector setters.
 */
package com.alsavik.android.ui.newcase;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCaseActivity_MembersInjector implements MembersInjector<NewCaseActivity> {
  /**
   * Only the providers are stored; their values are fetched at each injectMembers call.
   */
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  /**
   * The parameter order matches the field order, and create passes its arguments in that same
   * order.
   */
  public NewCaseActivity_MembersInjector(Provider<DictionaryHolder> dictionaryHolderProvider,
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

  public static MembersInjector<NewCaseActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider) {
    // Just forwards to the constructor; it keeps no cache or shared instance.
    return new NewCaseActivity_MembersInjector(dictionaryHolderProvider, loginObserverProvider, mediaDataServiceProvider, imageCacheHolderProvider, emergencyCaseServiceProvider, activitiesLifecycleCallbackProvider);
  }

  @Override
  public void injectMembers(NewCaseActivity instance) {
    // Each provider is asked once per injection, in field order. If one throws, the fields set
    // before it stay set and the later ones stay unset.
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    // ActivitiesLifecycleCallback is set last, after the services above.
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, activitiesLifecycleCallbackProvider.get());
  }
}
