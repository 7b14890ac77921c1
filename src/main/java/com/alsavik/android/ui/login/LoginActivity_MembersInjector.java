/*
 * Injects LoginActivity. The first six dependencies go into fields declared by BaseActivity,
 * through BaseActivity_MembersInjector's static helpers. The presenter goes into the activity's
 * own mPresenter field through injectMPresenter. Each provider is queried once per injectMembers
 * call, in declaration order, so the presenter is assigned last.
 */
package com.alsavik.android.ui.login;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;
import com.alsavik.android.ui.login.mvp.LoginMvpPresenter;
import com.alsavik.android.ui.login.mvp.LoginMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the seven providers in the same positional order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(dictionaryHolderProvider, loginObserverProvider, mediaDataServiceProvider, imageCacheHolderProvider, emergencyCaseServiceProvider, activitiesLifecycleCallbackProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are filled before mPresenter. Nothing in the activity may read them before
   * onCreate's inject call returns.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, activitiesLifecycleCallbackProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and public so that other injectors can set the presenter too. It writes the
   * package-visible field directly, with no null check.
   */
  public static void injectMPresenter(LoginActivity instance,
      LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
