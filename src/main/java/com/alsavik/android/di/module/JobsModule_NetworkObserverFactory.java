/*
 * Builds a NetworkObserver on each get by resolving the context, the ApiClient and the
 * LoginObserver from their providers and passing them to JobsModule's networkObserver. Its static
 * helper rejects a null result, and create only wraps the module and providers.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.network.NetworkObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the connectivity watchdog.
 */
public final class JobsModule_NetworkObserverFactory implements Factory<NetworkObserver> {
  private final JobsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get and handed on to the new observer.
   */
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Supplies the same login state that NetworkUtils receives through its own factory.
   */
  private final Provider<LoginObserver> loginObserverProvider;

  public JobsModule_NetworkObserverFactory(JobsModule module, Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  @Override
  public NetworkObserver get() {
    // The three providers are resolved in argument order on every call, so nothing is cached here.
    return networkObserver(module, contextProvider.get(), apiClientProvider.get(), loginObserverProvider.get());
  }

  public static JobsModule_NetworkObserverFactory create(JobsModule module, Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider, Provider<LoginObserver> loginObserverProvider) {
    return new JobsModule_NetworkObserverFactory(module, contextProvider, apiClientProvider, loginObserverProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static NetworkObserver networkObserver(JobsModule instance, Context context, ApiClient apiClient, LoginObserver loginObserver) {
    return Preconditions.checkNotNull(
        instance.networkObserver(context, apiClient, loginObserver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
