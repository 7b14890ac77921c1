/*
 * Fills a CaseListFragment's injected fields from six providers. Each injectMembers call takes one
 * value from every provider. Five go into fields the fragment inherits, through
 * BaseFragment_MembersInjector, and the list presenter is written last through injectMPresenter.
 * Compared with the activity's injector, this set adds an ApiClient and has no
 * EmergencyCaseService or lifecycle callback.
 */
package com.alsavik.android.ui.main.fragments.cases;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseListFragment_MembersInjector implements MembersInjector<CaseListFragment> {
  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<CaseListMvpPresenter<CaseListMvpView>> mPresenterProvider;

  /**
   * Only stores the providers; none of them is called until injection.
   */
  public CaseListFragment_MembersInjector(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CaseListMvpPresenter<CaseListMvpView>> mPresenterProvider) {
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with the same six providers in the
   * same order.
   */
  public static MembersInjector<CaseListFragment> create(
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<CaseListMvpPresenter<CaseListMvpView>> mPresenterProvider) {
    return new CaseListFragment_MembersInjector(
        mediaDataServiceProvider,
        imageCacheHolderProvider,
        dictionaryHolderProvider,
        apiClientProvider,
        loginObserverProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(CaseListFragment instance) {
    // Inherited fields are written first and the presenter last. If a provider throws, the fields
    // already written stay set.
    BaseFragment_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    BaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    BaseFragment_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so CaseListFragment.mPresenter must stay non-private. It can be
   * called alone to set only the presenter.
   */
  public static void injectMPresenter(
      CaseListFragment instance, CaseListMvpPresenter<CaseListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
