/*
 * Sets the six service fields of an InspectionCommonViewModel for any CurrentStateCommon subtype.
 * The injector keeps one provider per dependency. injectMembers fetches a value from each provider
 * and passes it to a static setter, which assigns the view model's field directly. Because the
 * setters are public and static, they can also be called without an injector instance.
 */
package com.alsavik.android.ui.inspection.common;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter only carries the state type through to the view model; nothing here uses T.
 */
public final class InspectionCommonViewModel_MembersInjector<T extends CurrentStateCommon>
    implements MembersInjector<InspectionCommonViewModel<T>> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public InspectionCommonViewModel_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Generic factory: the caller's context fixes T, and the result is typed as the interface.
   */
  public static <T extends CurrentStateCommon> MembersInjector<InspectionCommonViewModel<T>> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    return new InspectionCommonViewModel_MembersInjector<T>(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting a view model that is already injected
   * replaces its services with fresh provider values.
   */
  @Override
  public void injectMembers(InspectionCommonViewModel<T> instance) {
    // No value is checked for null; whatever a provider returns is stored as it is.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  public static <T extends CurrentStateCommon> void injectAppExecutors(
      InspectionCommonViewModel<T> instance, AppExecutors appExecutors) {
    // Writes the field directly, so the field must stay visible within this package. Making it
    // private in the view model would stop this from compiling.
    instance.appExecutors = appExecutors;
  }

  public static <T extends CurrentStateCommon> void injectTaskService(
      InspectionCommonViewModel<T> instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static <T extends CurrentStateCommon> void injectDictionaryHolder(
      InspectionCommonViewModel<T> instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static <T extends CurrentStateCommon> void injectEmergencyCaseService(
      InspectionCommonViewModel<T> instance, EmergencyCaseService emergencyCaseService) {
    instance.emergencyCaseService = emergencyCaseService;
  }

  public static <T extends CurrentStateCommon> void injectMediaDataService(
      InspectionCommonViewModel<T> instance, MediaDataService mediaDataService) {
    instance.mediaDataService = mediaDataService;
  }

  public static <T extends CurrentStateCommon> void injectApiClient(
      InspectionCommonViewModel<T> instance, ApiClient apiClient) {
    // The API client is set last. If an earlier provider throws, this field and the others after
    // the failure keep their previous values.
    instance.apiClient = apiClient;
  }
}
