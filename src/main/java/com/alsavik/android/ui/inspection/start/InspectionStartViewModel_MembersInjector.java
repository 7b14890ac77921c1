/*
 * Supplies InspectionStartViewModel's six dependencies. Each one is written into a field declared
 * in InspectionCommonViewModel, through that class's static injector helpers, because the start
 * view model adds no injected fields of its own. The providers are kept at construction and
 * queried again on every injectMembers call.
 */
package com.alsavik.android.ui.inspection.start;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionStartViewModel_MembersInjector implements MembersInjector<InspectionStartViewModel> {
  /**
   * One Provider per base-class dependency. Whether get() returns a shared or a new instance
   * depends on the binding's scope, not on this class.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public InspectionStartViewModel_MembersInjector(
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
   * Static factory with the same positional parameter order as the constructor. Swapping two
   * providers of different types would not compile, but the order must still match.
   */
  public static MembersInjector<InspectionStartViewModel> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    return new InspectionStartViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  /**
   * Fetches each value and assigns it into the common base, in declaration order. None of these
   * fields are set until the view model's injectThis reaches the component.
   */
  @Override
  public void injectMembers(InspectionStartViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
