/*
 * Supplies the single ApiClient field of SyncMediaDataJob from a provider. injectMembers does this
 * for each job, and the static injectApiClient writes the package-private field directly, so this
 * class needs the job's package.
 */
package com.alsavik.android.domain.jobs.sync;

import com.alsavik.android.api.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMediaDataJob_MembersInjector implements MembersInjector<SyncMediaDataJob> {
  private final Provider<ApiClient> apiClientProvider;

  public SyncMediaDataJob_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<SyncMediaDataJob> create(
      Provider<ApiClient> apiClientProvider) {
    return new SyncMediaDataJob_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(SyncMediaDataJob instance) {
    // A fresh get on each call.
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(SyncMediaDataJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
