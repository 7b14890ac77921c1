/*
 * Fills a MainActivity's injected fields from seven providers. The providers are only stored when
 * this object is built, either directly or through create. Each injectMembers call asks every
 * provider once with get() and writes the results into the activity. Six values go into fields the
 * activity inherits, through the shared BaseActivity_MembersInjector helpers, and the presenter is
 * written last through injectMPresenter. Whether two injections receive the same objects depends
 * on the providers, not on this class.
 */
package com.alsavik.android.ui.main;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;
import com.alsavik.android.ui.main.mvp.MainMvpPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with these seven providers in the
   * same order; it adds no checks of its own.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        dictionaryHolderProvider,
        loginObserverProvider,
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        emergencyCaseServiceProvider,
        activitiesLifecycleCallbackProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are written before the activity's own presenter. Each get() happens here,
    // at injection time, so if a provider throws, the fields already written stay set and the rest
    // keep their old values.
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(
        instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(
        instance, activitiesLifecycleCallbackProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity.mPresenter must stay visible to this package. It
   * can also be called alone to set only the presenter, without the other six providers.
   */
  public static void injectMPresenter(
      MainActivity instance, MainMvpPresenter<MainMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
