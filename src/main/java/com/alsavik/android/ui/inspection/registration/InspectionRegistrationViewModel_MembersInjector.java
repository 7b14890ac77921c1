/*
 * Dagger MembersInjector that fills the injected fields of InspectionRegistrationViewModel from
 * six providers. injectMembers first sets the fields declared on InspectionCommonViewModel through
 * that class's injector, then the appExecutors and apiClient fields declared on
 * InspectionRegistrationViewModel itself. Each provider is asked again for every value, so
 * AppExecutors and ApiClient are fetched twice per call. Whether both fetches give the same object
 * depends on the provider's scope.
 */
package com.alsavik.android.ui.inspection.registration;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRegistrationViewModel_MembersInjector
        implements MembersInjector<InspectionRegistrationViewModel> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<TaskService> taskServiceProvider;

    private final Provider<DictionaryHolder> dictionaryHolderProvider;

    private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

    private final Provider<MediaDataService> mediaDataServiceProvider;

    private final Provider<ApiClient> apiClientProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public InspectionRegistrationViewModel_MembersInjector(
            final Provider<AppExecutors> appExecutorsProvider,
            final Provider<TaskService> taskServiceProvider,
            final Provider<DictionaryHolder> dictionaryHolderProvider,
            final Provider<EmergencyCaseService> emergencyCaseServiceProvider,
            final Provider<MediaDataService> mediaDataServiceProvider,
            final Provider<ApiClient> apiClientProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.taskServiceProvider = taskServiceProvider;
        this.dictionaryHolderProvider = dictionaryHolderProvider;
        this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
        this.mediaDataServiceProvider = mediaDataServiceProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Static factory that does the same as the constructor, with the same argument order.
     */
    public static MembersInjector<InspectionRegistrationViewModel> create(
            final Provider<AppExecutors> appExecutorsProvider,
            final Provider<TaskService> taskServiceProvider,
            final Provider<DictionaryHolder> dictionaryHolderProvider,
            final Provider<EmergencyCaseService> emergencyCaseServiceProvider,
            final Provider<MediaDataService> mediaDataServiceProvider,
            final Provider<ApiClient> apiClientProvider) {
        return new InspectionRegistrationViewModel_MembersInjector(appExecutorsProvider,
                taskServiceProvider, dictionaryHolderProvider, emergencyCaseServiceProvider,
                mediaDataServiceProvider, apiClientProvider);
    }

    /**
     * Parent fields are set first, then this class's own appExecutors and apiClient, each from a
     * fresh provider call.
     */
    @Override
    public void injectMembers(final InspectionRegistrationViewModel instance) {
        InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
        InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
        InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
        InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
        InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectApiClient(instance, apiClientProvider.get());
    }

    /**
     * Writes the appExecutors field declared on InspectionRegistrationViewModel, which is separate
     * from any same-named field in the parent. The write works because the field is protected and
     * this class is in the same package.
     */
    public static void injectAppExecutors(final InspectionRegistrationViewModel instance,
                                          final AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * Sets the apiClient field that the view model's constructor uses to build
     * WorkOrderControllerApi.
     */
    public static void injectApiClient(final InspectionRegistrationViewModel instance,
                                       final ApiClient apiClient) {
        instance.apiClient = apiClient;
    }
}
