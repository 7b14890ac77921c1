/*
 * Produces an ApiClient for injection by taking a Cache from its provider and handing it to
 * NetworkModule.apiClient. get() does this on each call, and the static apiClient does the same
 * for a caller that already holds a Cache.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ApiClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiClient get() {
    return apiClient(module, cacheProvider.get());
  }

  public static NetworkModule_ApiClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ApiClientFactory(module, cacheProvider);
  }

  public static ApiClient apiClient(NetworkModule instance, Cache cache) {
    // A null ApiClient from the module throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(
        instance.apiClient(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
