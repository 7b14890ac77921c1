/*
 * On each get, resolves a Context from its provider and passes it to the AppModule's
 * sharedPreferences method. The static helper adds a non-null check that the same method can also
 * use without a factory instance.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app's default SharedPreferences.
 */
public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved lazily, on each get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module, contextProvider.get());
  }

  public static AppModule_SharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static SharedPreferences sharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.sharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
