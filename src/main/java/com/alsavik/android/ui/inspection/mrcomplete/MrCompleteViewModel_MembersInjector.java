/*
 * Dagger members injector that fills the six service fields MrCompleteViewModel inherits from
 * InspectionCommonViewModel. The constructor keeps each provider. injectMembers then pulls one
 * value from each provider and hands it to the base class's static inject helpers, so the logic
 * for setting these fields stays with the base class.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept instead of values, so each injectMembers call asks them again; whether that
 * yields a new or a shared object depends on how each one is bound.
 */
public final class MrCompleteViewModel_MembersInjector implements MembersInjector<MrCompleteViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  public MrCompleteViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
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
   * Static factory that only forwards the six providers to the constructor.
   */
  public static MembersInjector<MrCompleteViewModel> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {
    return new MrCompleteViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(MrCompleteViewModel instance) {
    // Fields are set in a fixed order, starting with executors. Each get() runs here, at injection
    // time, so a provider that throws stops injection and leaves the later fields unset.
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
