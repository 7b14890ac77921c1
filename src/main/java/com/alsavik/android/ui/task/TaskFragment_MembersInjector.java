/*
 * Sets the injected fields of a TaskFragment from six providers. injectMembers first fills,
 * through BaseFragment_MembersInjector, the fields the base fragment declares, then the fragment's
 * own five fields. Four providers feed both a base field and a same-named fragment field, each
 * with its own get() call. Whether both fields hold one instance therefore depends on how that
 * provider is scoped. TaskFragment.onCreateView calls getAppComponent().inject(this) before any of
 * these fields is used.
 */
package com.alsavik.android.ui.task;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<TaskService> taskServiceProvider;

  public TaskFragment_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider, Provider<TaskService> taskServiceProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * Static factory forwarding the providers, in the same order, to the constructor.
   */
  public static MembersInjector<TaskFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider, Provider<TaskService> taskServiceProvider) {
    return new TaskFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider, taskServiceProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // Base fields come first, superclass before subclass; loginObserver is used only here, for the
    // base.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    // A second get() on the same provider as the base apiClient; an unscoped provider would hand
    // out a separate instance here.
    injectApiClient(instance, apiClientProvider.get());
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectImageCacheHolder(instance, imageCacheHolderProvider.get());
  }

  /**
   * Each static setter writes a package-private field of TaskFragment, so it works only from that
   * package.
   */
  public static void injectApiClient(TaskFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectMediaDataService(TaskFragment instance,
      MediaDataService mediaDataService) {
    instance.mediaDataService = mediaDataService;
  }

  /**
   * taskService is the only provider that feeds the fragment's own fields alone.
   */
  public static void injectTaskService(TaskFragment instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectDictionaryHolder(TaskFragment instance,
      DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectImageCacheHolder(TaskFragment instance,
      ImageCacheHolder imageCacheHolder) {
    instance.imageCacheHolder = imageCacheHolder;
  }
}
