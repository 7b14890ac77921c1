/*
 * Dagger MembersInjector for the InspectionRegistration fragment. injectMembers sets the five
 * fields handled by BaseFragment's injector, then writes the DictionaryHolder again into the
 * dictionaryHolder field as InspectionRegistration sees it. The providers are queried on each
 * call, so the dictionary holder is fetched twice per injection.
 */
package com.alsavik.android.ui.inspection.registration;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRegistration_MembersInjector
        implements MembersInjector<InspectionRegistration> {
    private final Provider<MediaDataService> mediaDataServiceProvider;

    private final Provider<ImageCacheHolder> imageCacheHolderProvider;

    private final Provider<DictionaryHolder> dictionaryHolderProvider;

    private final Provider<ApiClient> apiClientProvider;

    private final Provider<LoginObserver> loginObserverProvider;

    /**
     * Keeps the five providers. Nothing is fetched until injectMembers runs, so each injection can
     * get fresh values.
     */
    public InspectionRegistration_MembersInjector(
            final Provider<MediaDataService> mediaDataServiceProvider,
            final Provider<ImageCacheHolder> imageCacheHolderProvider,
            final Provider<DictionaryHolder> dictionaryHolderProvider,
            final Provider<ApiClient> apiClientProvider,
            final Provider<LoginObserver> loginObserverProvider) {
        this.mediaDataServiceProvider = mediaDataServiceProvider;
        this.imageCacheHolderProvider = imageCacheHolderProvider;
        this.dictionaryHolderProvider = dictionaryHolderProvider;
        this.apiClientProvider = apiClientProvider;
        this.loginObserverProvider = loginObserverProvider;
    }

    public static MembersInjector<InspectionRegistration> create(
            final Provider<MediaDataService> mediaDataServiceProvider,
            final Provider<ImageCacheHolder> imageCacheHolderProvider,
            final Provider<DictionaryHolder> dictionaryHolderProvider,
            final Provider<ApiClient> apiClientProvider,
            final Provider<LoginObserver> loginObserverProvider) {
        return new InspectionRegistration_MembersInjector(mediaDataServiceProvider,
                imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider,
                loginObserverProvider);
    }

    /**
     * Base-class fields are set first; the fragment's own dictionaryHolder write comes last.
     */
    @Override
    public void injectMembers(final InspectionRegistration instance) {
        BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
        BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
        BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
        BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
        injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    }

    /**
     * Assigns the field directly, which needs package access to InspectionRegistration and works
     * only because both classes share a package.
     */
    public static void injectDictionaryHolder(final InspectionRegistration instance,
                                              final DictionaryHolder dictionaryHolder) {
        instance.dictionaryHolder = dictionaryHolder;
    }
}
