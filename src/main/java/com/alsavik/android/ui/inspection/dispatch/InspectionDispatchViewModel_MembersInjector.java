/*
 * Fills the dependencies of an InspectionDispatchViewModel. Six providers are stored at
 * construction. Each injectMembers call asks every provider for a value and passes it to
 * InspectionCommonViewModel's injection helpers. The subclass therefore adds no injected fields of
 * its own, and a new dependency in the common base needs a matching provider and call here. The
 * static create method takes the same arguments as the constructor and returns the result typed as
 * the MembersInjector interface.
 */
package com.alsavik.android.ui.inspection.dispatch;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDispatchViewModel_MembersInjector
    implements MembersInjector<InspectionDispatchViewModel> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches again; whether that
   * yields a new or a shared instance depends on how the provider is scoped.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public InspectionDispatchViewModel_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.appExecutorsProvider = appExecutorsProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<InspectionDispatchViewModel> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    return new InspectionDispatchViewModel_MembersInjector(
        appExecutorsProvider,
        taskServiceProvider,
        dictionaryHolderProvider,
        emergencyCaseServiceProvider,
        mediaDataServiceProvider,
        apiClientProvider);
  }

  @Override
  public void injectMembers(InspectionDispatchViewModel instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // earlier fields stay set and the later ones are left untouched.
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(
        instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(
        instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(
        instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(
        instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(
        instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
