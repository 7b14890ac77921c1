/*
 * Builds an ActivitiesLifecycleCallback from the application object, which it draws from
 * applicationProvider on every get; in AppModule that parameter is the @ApplicationContext
 * application held by ContextModule.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LifecycleCallbackFactory implements Factory<ActivitiesLifecycleCallback> {
  private final AppModule module;

  private final Provider<AlsaVikApplication> applicationProvider;

  public AppModule_LifecycleCallbackFactory(AppModule module, Provider<AlsaVikApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivitiesLifecycleCallback get() {
    // A new callback object results from each call, since the module method constructs one every
    // time.
    return lifecycleCallback(module, applicationProvider.get());
  }

  public static AppModule_LifecycleCallbackFactory create(AppModule module, Provider<AlsaVikApplication> applicationProvider) {
    return new AppModule_LifecycleCallbackFactory(module, applicationProvider);
  }

  /**
   * Fails fast with NullPointerException if the module method returns null.
   */
  public static ActivitiesLifecycleCallback lifecycleCallback(AppModule module, AlsaVikApplication application) {
    return Preconditions.checkNotNull(
        module.lifecycleCallback(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
