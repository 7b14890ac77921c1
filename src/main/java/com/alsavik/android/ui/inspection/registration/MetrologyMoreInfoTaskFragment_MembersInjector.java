/*
 * Dagger members injector for MetrologyMoreInfoTaskFragment that fills only the services inherited
 * from BaseFragment. It holds five providers, set through the constructor or the static create
 * method, and reads them only when injectMembers runs. Each value is handed to
 * BaseFragment_MembersInjector, which writes the matching base-class field. The fragment's own
 * view fields are left to ButterKnife, and the view model it observes is looked up at runtime from
 * the activity's intent, so neither passes through here.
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

public final class MetrologyMoreInfoTaskFragment_MembersInjector
 implements MembersInjector<MetrologyMoreInfoTaskFragment> {
 /**
  * The providers are stored unresolved, so each dependency is created or fetched only at injection
  * time.
  */
 private final Provider<MediaDataService> mediaDataServiceProvider;

 private final Provider<ImageCacheHolder> imageCacheHolderProvider;

 private final Provider<DictionaryHolder> dictionaryHolderProvider;

 private final Provider<ApiClient> apiClientProvider;

 private final Provider<LoginObserver> loginObserverProvider;

 public MetrologyMoreInfoTaskFragment_MembersInjector (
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
  * Static factory used by the generated component. Its parameters mirror the constructor's and are
  * passed through in the same order.
  */
 public static MembersInjector<MetrologyMoreInfoTaskFragment> create(
 Provider<MediaDataService>  mediaDataServiceProvider, 
Provider<ImageCacheHolder>  imageCacheHolderProvider, 
Provider<DictionaryHolder>  dictionaryHolderProvider, 
Provider<ApiClient>  apiClientProvider, 
Provider<LoginObserver>  loginObserverProvider) {
  return new MetrologyMoreInfoTaskFragment_MembersInjector(mediaDataServiceProvider, imageCacheHolderProvider, dictionaryHolderProvider, apiClientProvider, loginObserverProvider);

  }




  /**
   * Runs when the fragment calls getAppComponent().inject(this) in onCreateView. Each provider is
   * asked once per injection, and whether repeated injections share an instance depends on the
   * component's scoping. No assignment depends on another, so their order carries no meaning.
   */
  @Override
   public void injectMembers(MetrologyMoreInfoTaskFragment instance) {
     BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());

   BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());

   BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());

   BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());

   BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());

   
  }
  

}
