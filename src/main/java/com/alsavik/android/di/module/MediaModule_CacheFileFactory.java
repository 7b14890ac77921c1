/*
 * Dagger factory that takes a Context from its provider on each get and returns the media cache
 * directory from MediaModule.cacheFile. The static cacheFile throws NullPointerException if the
 * module returns null.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies the media cache directory.
 */
public final class MediaModule_CacheFileFactory implements Factory<File> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  public MediaModule_CacheFileFactory(MediaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Nothing is cached here: each call runs the module method again, and that method creates the
    // directory if it is absent.
    return cacheFile(module, contextProvider.get());
  }

  public static MediaModule_CacheFileFactory create(MediaModule module, Provider<Context> contextProvider) {
    return new MediaModule_CacheFileFactory(module, contextProvider);
  }

  public static File cacheFile(MediaModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.cacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
