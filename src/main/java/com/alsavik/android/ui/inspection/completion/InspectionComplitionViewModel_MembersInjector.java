/*
 * Dagger members injector for the completion view model. It holds one provider per dependency,
 * which are the executors, task service, dictionary holder, emergency case service, media data
 * service and API client. When injectMembers runs, it asks each provider for an instance and hands
 * that instance to the matching static setter of the common inspection view model's injector. All
 * six values therefore land in fields of the base class, and this class declares nothing of its
 * own to fill. The static create method is the factory entry point and simply forwards to the
 * constructor.
 */
package com.alsavik.android.ui.inspection.completion;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InspectionComplitionViewModel_MembersInjector implements MembersInjector<InspectionComplitionViewModel> {
  // Each provider is kept, not its value, so a fresh get() is made on every injectMembers call.
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public InspectionComplitionViewModel_MembersInjector(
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

  // Takes the same six providers in the same order as the constructor, and the order matters
  // because the parameters differ only in type.
  public static MembersInjector<InspectionComplitionViewModel> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider,
          Provider<DictionaryHolder> dictionaryHolderProvider,
          Provider<EmergencyCaseService> emergencyCaseServiceProvider,
          Provider<MediaDataService> mediaDataServiceProvider,
          Provider<ApiClient> apiClientProvider) {
    return new InspectionComplitionViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(InspectionComplitionViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
