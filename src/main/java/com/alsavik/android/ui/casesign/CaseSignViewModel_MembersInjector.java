/*
 * Fills the two injected fields of a CaseSignViewModel from Dagger providers. injectMembers calls
 * get() on the API client provider first and the executors provider second. It hands each result
 * to a static method that assigns the field directly, and those methods can also set a single
 * field on their own.
 */
package com.alsavik.android.ui.casesign;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseSignViewModel_MembersInjector implements MembersInjector<CaseSignViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CaseSignViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CaseSignViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CaseSignViewModel_MembersInjector(apiClientProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(CaseSignViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectApiClient(CaseSignViewModel instance, ApiClient apiClient) {
    // Stored exactly as given, with no null check.
    instance.apiClient = apiClient;
  }

  public static void injectAppExecutors(CaseSignViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
