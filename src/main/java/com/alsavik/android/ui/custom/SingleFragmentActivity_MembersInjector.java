/*
 * Dagger members injector that fills the injected fields of SingleFragmentActivity, holding one
 * Provider per field. Each injectMembers call calls get on every provider, so the scope of each
 * binding decides whether the instances are shared. LoginObserver has two providers because
 * BaseActivity and SingleFragmentActivity each declare such a field; the base fields are written
 * through BaseActivity_MembersInjector before the subclass fields.
 */
package com.alsavik.android.ui.custom;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base activity fields, then the activity's own RxSubjects and LoginObserver.
 */
public final class SingleFragmentActivity_MembersInjector implements MembersInjector<SingleFragmentActivity> {
  /**
   * One provider per injected field, in the order injectMembers uses them.
   */
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  /**
   * Serves the LoginObserver field declared in SingleFragmentActivity; loginObserverProvider
   * serves the one in BaseActivity.
   */
  private final Provider<LoginObserver> loginObserverProvider2;

  public SingleFragmentActivity_MembersInjector(Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<RxSubjects> rxSubjectsProvider, Provider<LoginObserver> loginObserverProvider2) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.loginObserverProvider2 = loginObserverProvider2;
  }

  /**
   * The two Provider<LoginObserver> arguments share a type, so swapping them would compile and put
   * each value in the other field.
   */
  public static MembersInjector<SingleFragmentActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<RxSubjects> rxSubjectsProvider, Provider<LoginObserver> loginObserverProvider2) {
    return new SingleFragmentActivity_MembersInjector(dictionaryHolderProvider, loginObserverProvider, mediaDataServiceProvider, imageCacheHolderProvider, emergencyCaseServiceProvider, activitiesLifecycleCallbackProvider, rxSubjectsProvider, loginObserverProvider2);
  }

  @Override
  public void injectMembers(SingleFragmentActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, activitiesLifecycleCallbackProvider.get());
    // These fields are package-private, so the injector writes them directly from the same
    // package.
    injectRxSubjects(instance, rxSubjectsProvider.get());
    injectLoginObserver(instance, loginObserverProvider2.get());
  }

  /**
   * Usable on its own to set one field without the providers.
   */
  public static void injectRxSubjects(SingleFragmentActivity instance, RxSubjects rxSubjects) {
    instance.rxSubjects = rxSubjects;
  }

  public static void injectLoginObserver(SingleFragmentActivity instance,
      LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
