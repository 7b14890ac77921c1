/*
 * Dagger factory that builds Settings from a Context provider and a SharedPreferences provider.
 */
package com.alsavik.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {

  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;


  public Settings_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {

    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }


  /**
   * Builds a fresh instance on every call, and each construction reverts Settings' shared current
   * host to the default until readAndSet(true) runs again.
   */
  @Override
  public Settings get() {
    return new Settings(
        contextProvider.get(), preferencesProvider.get());
  }

  public static Settings_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new Settings_Factory(contextProvider, preferencesProvider);
  }

  /**
   * Same construction without providers, for callers that already hold both dependencies.
   */
  public static Settings newInstance(Context context, SharedPreferences preferences) {
    return new Settings(context, preferences);
  }


}
