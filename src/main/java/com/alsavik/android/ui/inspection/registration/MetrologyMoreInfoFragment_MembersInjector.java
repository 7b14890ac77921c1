/*
 * Dagger members injector for MetrologyMoreInfoFragment that sets only the services the fragment
 * inherits from BaseFragment. The constructor or the static create method stores five providers.
 * On each injectMembers call, every provider is asked for its current instance, and the result is
 * handed to BaseFragment_MembersInjector, which assigns the matching base-class field. Nothing
 * declared in the fragment itself is injected here. Its view fields come from ButterKnife, and its
 * view model comes from ViewModelProviders.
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

public final class MetrologyMoreInfoFragment_MembersInjector
 implements MembersInjector<MetrologyMoreInfoFragment> {
 /**
  * Each provider is resolved lazily, only when injectMembers runs, not when the injector is built.
  */
 private final Provider<MediaDataService> mediaDataServiceProvider;

 private final Provider<ImageCacheHolder> imageCacheHolderProvider;

 private final Provider<DictionaryHolder> dictionaryHolderProvider;

 private final Provider<ApiClient> apiClientProvider;

 private final Provider<LoginObserver> loginObserverProvider;

 public MetrologyMoreInfoFragment_MembersInjector (
 Provider<MediaDataService>  mediaDataServiceProvider, 
Provider<ImageCacheHolder>  imageCacheHolderProvider, 
Provider<DictionaryHolder>  dictionaryHolderProvider, 
Provider<ApiClient>  apiClientProvider, 
Provider<LoginObserver>  loginObserverProvider) {

 
    this.mediaDataServiceProvider = mediaDataServiceProvider;

    
    this.imageCacheHolderProvider = imageCacheHolderProvider;

    
    this.dictionaryHolderProvider = dictionaryHolderProvider;

    
    this.apiClientProvider = apiClientProvider;

    
    this.loginObserverProvider = loginObserverProvider;

  }

 /**
  * Static factory used by the generated component. The arguments must come in the same order as
  * the constructor's parameters, because all five have distinct types that the constructor assigns
  * positionally.
  */
 public static MembersInjector<MetrologyMoreInfoFragment> create(
 Provider<MediaDataService>  mediaDataServiceProvider, 
Provider<ImageCacheHolder>  imageCacheHolderProvider, 
Provider<DictionaryHolder>  dictionaryHolderProvider, 
Provider<ApiClient>  apiClientProvider, 
Provider<LoginObserver>  loginObserverProvider) {
  return new MetrologyMoreInfoFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);

  }




  /**
   * Called from the fragment's onCreateView through getAppComponent().inject(this). Each get()
   * call may return a shared or a fresh instance, depending on how the component scopes that
   * binding. The five assignments do not depend on one another, so their order does not matter.
   */
  @Override
   public void injectMembers(MetrologyMoreInfoFragment instance) {
     BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());

   BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());

   BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());

   BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());

   BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());

   
  }
  

}
