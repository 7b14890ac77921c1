/*
 * On each get, resolves a Context and passes it to LocationProviderModule's provider method,
 * returning the fused location client it builds. The static helper adds the non-null check, and
 * create wraps the module with its context provider.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the fused location client.
 */
public final class LocationProviderModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationProviderModule module;

  /**
   * The application context from ContextModule, resolved on every get rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public LocationProviderModule_ProvideFusedLocationProviderClientFactory(LocationProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Nothing is cached here, so each call asks the module for a client again.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationProviderModule_ProvideFusedLocationProviderClientFactory create(LocationProviderModule module, Provider<Context> contextProvider) {
    return new LocationProviderModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * A null client throws NullPointerException with this message.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(LocationProviderModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideFusedLocationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
