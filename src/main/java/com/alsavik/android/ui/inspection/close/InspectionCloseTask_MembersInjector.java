/*
 * Supplies an InspectionCloseTask with the five dependencies its base fragment declares. create
 * wraps the providers once; injectMembers reads each provider and passes the value to the matching
 * static method of the base fragment's injector. The fragment asks for this in onCreateView
 * through getAppComponent().inject(this), before its views are bound.
 */
package com.alsavik.android.ui.inspection.close;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionCloseTask_MembersInjector implements MembersInjector<InspectionCloseTask> {
   /**
    * Only base-fragment dependencies appear, since the fragment itself declares no injected
    * fields.
    */
   private final Provider<MediaDataService> mediaDataServiceProvider;
  
   private final Provider<ImageCacheHolder> imageCacheHolderProvider;
  
   private final Provider<DictionaryHolder> dictionaryHolderProvider;
  
   private final Provider<ApiClient> apiClientProvider;
  
   private final Provider<LoginObserver> loginObserverProvider;
 
  public InspectionCloseTask_MembersInjector(Provider<MediaDataService> mediaDataServiceProvider, Provider<ImageCacheHolder> imageCacheHolderProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {  
    this.mediaDataServiceProvider = mediaDataServiceProvider;  
    this.imageCacheHolderProvider = imageCacheHolderProvider;  
    this.dictionaryHolderProvider = dictionaryHolderProvider;  
    this.apiClientProvider = apiClientProvider;  
    this.loginObserverProvider = loginObserverProvider;  
  }

  public static MembersInjector<InspectionCloseTask> create(Provider<MediaDataService> mediaDataServiceProvider, Provider<ImageCacheHolder> imageCacheHolderProvider, Provider<DictionaryHolder> dictionaryHolderProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {  
      return new InspectionCloseTask_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);
  }


  /**
   * Values are fetched and set one after another, so a failing provider leaves the remaining
   * fields unset.
   */
  @Override
  public void injectMembers(InspectionCloseTask instance) {
      BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
	  BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
	  BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
	  BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
	  BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
  }
}
