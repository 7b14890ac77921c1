/*
 * Dagger members injector for TaskListFragment; it holds one provider per injected field and fills
 * a fragment's fields when injectMembers is called. Fields declared on BaseFragment are set first
 * through BaseFragment's injector helpers, then the fragment's own mPresenter and apiClient. The
 * ApiClient provider feeds both the base-class field and the fragment's own apiClient field, with
 * a separate get call for each. The static inject methods each assign a single field directly and
 * can be used without the provider-holding instance.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  /**
   * Supplies the presenter that becomes the fragment's mPresenter, which the fragment attaches to
   * itself in onCreateView.
   */
  private final Provider<TaskListMvpPresenter<TaskListMvpView>> mPresenterProvider;

  public TaskListFragment_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<TaskListMvpPresenter<TaskListMvpView>> mPresenterProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<TaskListFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<TaskListMvpPresenter<TaskListMvpView>> mPresenterProvider) {
    return new TaskListFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    // Base-class fields are set first, before the subclass fields below.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectMPresenter(TaskListFragment instance,
      TaskListMvpPresenter<TaskListMvpView> mPresenter) {
    // Writes the field directly, which is why the fragment's injected fields cannot be private.
    instance.mPresenter = mPresenter;
  }

  public static void injectApiClient(TaskListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
