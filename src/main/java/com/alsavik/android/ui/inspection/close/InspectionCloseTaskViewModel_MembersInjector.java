/*
 * Fills the dependencies of an InspectionCloseTaskViewModel through the static methods of the
 * common inspection view model's injector. A component builds one injector from six providers via
 * create, then calls injectMembers for each view model, which asks every provider for a value and
 * hands it on in a fixed order. Nothing is kept between calls except the providers themselves.
 */
package com.alsavik.android.ui.inspection.close;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionCloseTaskViewModel_MembersInjector implements MembersInjector<InspectionCloseTaskViewModel> {
   /**
    * Providers are stored rather than their values, so every injection asks them anew; whether
    * that yields a shared or a new object depends on the binding behind each provider.
    */
   private final Provider<AppExecutors> appExecutorsProvider;
  
   private final Provider<TaskService> taskServiceProvider;
  
   private final Provider<DictionaryHolder> dictionaryHolderProvider;
  
   private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;
  
   private final Provider<MediaDataService> mediaDataServiceProvider;
  
   private final Provider<ApiClient> apiClientProvider;
 
  public InspectionCloseTaskViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<EmergencyCaseService> emergencyCaseServiceProvider, Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {  
    this.appExecutorsProvider = appExecutorsProvider;  
    this.taskServiceProvider = taskServiceProvider;  
    this.dictionaryHolderProvider = dictionaryHolderProvider;  
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;  
    this.mediaDataServiceProvider = mediaDataServiceProvider;  
    this.apiClientProvider = apiClientProvider;  
  }

  /**
   * Static factory with the constructor's argument order; every parameter has a distinct type, so
   * two providers cannot be swapped by mistake.
   */
  public static MembersInjector<InspectionCloseTaskViewModel> create(Provider<AppExecutors> appExecutorsProvider, Provider<TaskService> taskServiceProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<EmergencyCaseService> emergencyCaseServiceProvider, Provider<MediaDataService> mediaDataServiceProvider, Provider<ApiClient> apiClientProvider) {  
      return new InspectionCloseTaskViewModel_MembersInjector(appExecutorsProvider, taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider, mediaDataServiceProvider, apiClientProvider);
  }


  @Override
  public void injectMembers(InspectionCloseTaskViewModel instance) {
      // All six targets belong to the base InspectionCommonViewModel, so this subclass needs no
      // injector methods of its own; a provider that throws stops the sequence and leaves the
      // later fields unset.
      InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
	  InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
	  InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
	  InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
	  InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
	  InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }
}
