/*
 * Creates Settings from a context and the shared preferences, pulling each from its own provider
 * on every get and handing both to AppModule.settings. The context supplied must be the
 * application context, to match the qualifier on the module parameter.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavik.android.utils.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SettingsFactory implements Factory<Settings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_SettingsFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Settings get() {
    // The context is fetched before the preferences; both are fetched anew on each call, so
    // nothing is reused between calls here.
    return settings(module, contextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_SettingsFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_SettingsFactory(module, contextProvider, preferencesProvider);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static Settings settings(AppModule module, Context context, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        module.settings(context, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
