/*
 * Supplies a DeptVisitViewModel with six shared services after it has been constructed, acting as
 * a Dagger MembersInjector. Each Provider is kept from construction, through either the
 * constructor or create, and is asked for its value only when injectMembers runs. The provider's
 * scope therefore decides whether every injected view model gets the same object or a fresh one.
 * The values are written through the static setters of InspectionCommonViewModel_MembersInjector,
 * so this class adds no members of its own.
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

public final class DeptVisitViewModel_MembersInjector implements MembersInjector<DeptVisitViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers is called.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DeptVisitViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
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
   * Static factory that takes the providers in the same order as the constructor and returns a new
   * injector each time.
   */
  public static MembersInjector<DeptVisitViewModel> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {
    return new DeptVisitViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(DeptVisitViewModel instance) {
    // Each get() runs once per injectMembers call, so calling injectMembers again on the same
    // instance overwrites all six members with whatever the providers return at that moment.
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
