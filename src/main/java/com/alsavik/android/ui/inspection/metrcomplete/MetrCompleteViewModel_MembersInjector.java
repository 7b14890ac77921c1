/*
 * Supplies a MetrCompleteViewModel with the six services declared on InspectionCommonViewModel,
 * following Dagger's MembersInjector contract. It stores one provider per service, filled either
 * by the constructor or by the static create factory. injectMembers pulls a value from each
 * provider and passes it to the matching static setter on
 * InspectionCommonViewModel_MembersInjector. The view model declares no injected fields of its
 * own, so all six values go to inherited members. Nothing is cached between calls; every injection
 * asks the providers again.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetrCompleteViewModel_MembersInjector implements MembersInjector<MetrCompleteViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public MetrCompleteViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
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
   * Static factory equivalent to calling the constructor with the providers in the same order.
   */
  public static MembersInjector<MetrCompleteViewModel> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ApiClient> apiClientProvider) {
    return new MetrCompleteViewModel_MembersInjector(
        appExecutorsProvider,
        taskServiceProvider,
        dictionaryHolderProvider,
        emergencyCaseServiceProvider,
        mediaDataServiceProvider,
        apiClientProvider);
  }

  @Override
  public void injectMembers(MetrCompleteViewModel instance) {
    // Injection order is app executors, task service, dictionary holder, emergency case service,
    // media data service, then API client; each get() call decides on its own whether a shared or
    // new instance is returned.
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
