/*
 * Fills the injected fields of a ViewCaseFragment from Dagger providers. The seven providers are
 * stored when the injector is built. injectMembers then pulls an instance from each one: five go
 * into base-class fields through BaseFragment_MembersInjector, and the fragment's own appDatabase,
 * apiClient, dictionaryHolder and appExecutors fields are set through the static setters below.
 * The fragment asks its app component to inject at the very start of onCreateView, before any of
 * these fields is used.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewCaseFragment_MembersInjector implements MembersInjector<ViewCaseFragment> {
  /**
   * One provider per dependency. apiClientProvider and dictionaryHolderProvider feed both a
   * base-class field and a field declared in the fragment.
   */
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ViewCaseFragment_MembersInjector(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor and just wraps them in a new
   * injector.
   */
  public static MembersInjector<ViewCaseFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ViewCaseFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider,
        appDatabaseProvider,
        appExecutorsProvider);
  }

  @Override
  public void injectMembers(ViewCaseFragment instance) {
    // The base-class fields are set first, then the fields declared in ViewCaseFragment.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    // This makes a second get() call for apiClient and, on the next line, for dictionaryHolder.
    // Whether it returns the same instance as the base-class field received depends on the
    // provider's scope.
    injectApiClient(instance, apiClientProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * These setters assign the package-private fields directly, so those fields in ViewCaseFragment
   * must not be made private.
   */
  public static void injectAppDatabase(ViewCaseFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiClient(ViewCaseFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectDictionaryHolder(ViewCaseFragment instance,
      DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectAppExecutors(ViewCaseFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
