/*
 * Supplies the six dependencies that DeptVisitCompleteViewModel inherits from
 * InspectionCommonViewModel. The providers are taken in at construction. injectMembers asks each
 * one for a value and passes it to the matching static setter on
 * InspectionCommonViewModel_MembersInjector, so the fields sit on the base class. The view model's
 * injectThis, which calls appComponent.inject(this), is where it asks for this injection.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeptVisitCompleteViewModel_MembersInjector implements MembersInjector<DeptVisitCompleteViewModel> {
  /**
   * One provider per injected base-class field; values are drawn only when injectMembers runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Argument order matches create and the order of injection below.
   */
  public DeptVisitCompleteViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<DeptVisitCompleteViewModel> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {
    return new DeptVisitCompleteViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  /**
   * Sets the executors, task, dictionary, emergency case, media and API client services in that
   * order. Later calls such as saveWorkOrderInspectionData rely on apiClient and appExecutors
   * being set here.
   */
  @Override
  public void injectMembers(DeptVisitCompleteViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
