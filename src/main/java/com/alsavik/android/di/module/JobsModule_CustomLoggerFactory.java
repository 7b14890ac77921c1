/*
 * On each get, returns the logger built by JobsModule's customLogger and rejects null.
 */
package com.alsavik.android.di.module;

import com.birbit.android.jobqueue.log.CustomLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the job queue's logger.
 */
public final class JobsModule_CustomLoggerFactory implements Factory<CustomLogger> {
  private final JobsModule module;

  public JobsModule_CustomLoggerFactory(JobsModule module) {
    this.module = module;
  }

  @Override
  public CustomLogger get() {
    // Nothing is cached, so each call yields a new logger.
    return customLogger(module);
  }

  public static JobsModule_CustomLoggerFactory create(JobsModule module) {
    return new JobsModule_CustomLoggerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static CustomLogger customLogger(JobsModule instance) {
    return Preconditions.checkNotNull(
        instance.customLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
