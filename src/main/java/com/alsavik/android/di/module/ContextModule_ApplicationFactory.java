/*
 * Returns the application held by a ContextModule; since the module only returns its stored field,
 * every get yields the same object.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.AlsaVikApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ApplicationFactory implements Factory<AlsaVikApplication> {
  private final ContextModule module;

  public ContextModule_ApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public AlsaVikApplication get() {
    return application(module);
  }

  public static ContextModule_ApplicationFactory create(ContextModule module) {
    return new ContextModule_ApplicationFactory(module);
  }

  /**
   * Turns a null from the module into NullPointerException with the message below.
   */
  public static AlsaVikApplication application(ContextModule module) {
    return Preconditions.checkNotNull(
        module.application(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
