/*
 * Fills the injected fields of a TaskActivity from the seven providers it was built with. create
 * and the constructor only store the providers. injectMembers asks each one for an instance at
 * call time, hands the first six to BaseActivity_MembersInjector for the fields the base activity
 * declares, and sets mPresenter itself. TaskActivity.onCreate calls
 * getActivityComponent().inject(this) before attachPresenter, which needs mPresenter already set.
 */
package com.alsavik.android.ui.task;

import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;
import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call gets whatever the
   * provider yields at that moment.
   */
  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider;

  private final Provider<TTasksMvpPresenter<TTasksView>> mPresenterProvider;

  public TaskActivity_MembersInjector(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<TTasksMvpPresenter<TTasksView>> mPresenterProvider) {
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.activitiesLifecycleCallbackProvider = activitiesLifecycleCallbackProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor, which it simply
   * forwards to.
   */
  public static MembersInjector<TaskActivity> create(
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<ActivitiesLifecycleCallback> activitiesLifecycleCallbackProvider,
      Provider<TTasksMvpPresenter<TTasksView>> mPresenterProvider) {
    return new TaskActivity_MembersInjector(
        dictionaryHolderProvider,
        loginObserverProvider,
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        emergencyCaseServiceProvider,
        activitiesLifecycleCallbackProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    // Base-activity fields are filled first, one get() per field, through the base class injector.
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseActivity_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    BaseActivity_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseActivity_MembersInjector.injectEmergencyCaseService(
        instance, emergencyCaseServiceProvider.get());
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(
        instance, activitiesLifecycleCallbackProvider.get());
    // mPresenter is set last; it is the only injected field TaskActivity itself declares.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this setter only compiles inside TaskActivity's
   * package.
   */
  public static void injectMPresenter(
      TaskActivity instance, TTasksMvpPresenter<TTasksView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
