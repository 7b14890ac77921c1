/*
 * Fills a ResetPasswordActivity's injectable fields from seven providers: six for fields declared
 * on BaseActivity and one for the presenter. injectMembers sets the base fields first through
 * BaseActivity_MembersInjector, in the order dictionary holder, login observer, media data
 * service, image cache holder, emergency case service and lifecycle callback, then sets the
 * presenter. Each provider is asked once per injection, so a provider that is not scoped hands
 * every new activity its own instance. The activity calls this in onCreate right after
 * setContentView and before binding views or attaching the presenter.
 */
package com.alsavik.android.ui.reset;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  /**
   * Typed with the view interface as the presenter's type argument, matching the activity's
   * mPresenter field exactly.
   */
  private final Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider;

  /**
   * All seven parameter types differ, so a swapped argument fails to compile instead of injecting
   * the wrong object; the providers are kept, not called, until injectMembers.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the same seven providers in the
   * same order.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> mPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(
        dictionaryHolderProvider,
        loginObserverProvider,
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        emergencyCaseServiceProvider,
        activitiesLifecycleCallbackProvider,
        mPresenterProvider);
  }

  /**
   * Each get() result is written straight into the instance; the base-class helpers take the
   * activity as their parameter because these fields are declared on BaseActivity.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(
        instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(
        instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(
        instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(
        instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(
        instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(
        instance, activitiesLifecycleCallbackProvider.get());
    // Set last, but still before onCreate reaches attachPresenter, which needs it non-null.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-level field directly; this is why mPresenter is not private.
   */
  public static void injectMPresenter(
      ResetPasswordActivity instance,
      ResetPasswordMvpPresenter<ResetPasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
