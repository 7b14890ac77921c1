/*
 * Supplies AppExecutors by calling AppModule.appExecutors on each get, so callers receive a new
 * instance every time; the factory needs no dependency besides the module.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.common.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_AppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return appExecutors(module);
  }

  public static AppModule_AppExecutorsFactory create(AppModule module) {
    return new AppModule_AppExecutorsFactory(module);
  }

  /**
   * A null from the module method raises NullPointerException with the message below.
   */
  public static AppExecutors appExecutors(AppModule module) {
    return Preconditions.checkNotNull(
        module.appExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
