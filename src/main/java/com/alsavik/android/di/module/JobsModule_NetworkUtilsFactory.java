/*
 * Builds NetworkUtils on each get from a provided context and LoginObserver via JobsModule's
 * networkUtils, and rejects null. create only stores the module and the two providers.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.network.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the job queue's network status.
 */
public final class JobsModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  private final JobsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get, so the new NetworkUtils receives whatever observer the provider yields
   * at that time.
   */
  private final Provider<LoginObserver> loginObserverProvider;

  public JobsModule_NetworkUtilsFactory(JobsModule module, Provider<Context> contextProvider, Provider<LoginObserver> loginObserverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  @Override
  public NetworkUtils get() {
    // Both providers are resolved on every call, and the result is not cached.
    return networkUtils(module, contextProvider.get(), loginObserverProvider.get());
  }

  public static JobsModule_NetworkUtilsFactory create(JobsModule module, Provider<Context> contextProvider, Provider<LoginObserver> loginObserverProvider) {
    return new JobsModule_NetworkUtilsFactory(module, contextProvider, loginObserverProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static NetworkUtils networkUtils(JobsModule instance, Context context, LoginObserver loginObserver) {
    return Preconditions.checkNotNull(
        instance.networkUtils(context, loginObserver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
