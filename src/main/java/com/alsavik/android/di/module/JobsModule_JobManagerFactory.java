/*
 * Builds a JobManager by resolving four dependencies from their providers on each get and passing
 * them to JobsModule's jobManager. The static helper adds a non-null check, and create wraps the
 * module and providers into a factory.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.utils.network.NetworkUtils;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.log.CustomLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the JobManager.
 */
public final class JobsModule_JobManagerFactory implements Factory<JobManager> {
  private final JobsModule module;

  /**
   * Passed to the module, whose injector hands each job the application's component.
   */
  private final Provider<AlsaVikApplication> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CustomLogger> customLoggerProvider;

  /**
   * Supplies the network status that the job queue's configuration uses.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  public JobsModule_JobManagerFactory(JobsModule module, Provider<AlsaVikApplication> applicationProvider, Provider<Context> contextProvider, Provider<CustomLogger> customLoggerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.customLoggerProvider = customLoggerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public JobManager get() {
    // All four providers are resolved on every call, in argument order, before the module method
    // runs.
    return jobManager(module, applicationProvider.get(), contextProvider.get(), customLoggerProvider.get(), networkUtilsProvider.get());
  }

  public static JobsModule_JobManagerFactory create(JobsModule module, Provider<AlsaVikApplication> applicationProvider, Provider<Context> contextProvider, Provider<CustomLogger> customLoggerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new JobsModule_JobManagerFactory(module, applicationProvider, contextProvider, customLoggerProvider, networkUtilsProvider);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static JobManager jobManager(JobsModule instance, AlsaVikApplication application, Context context, CustomLogger customLogger, NetworkUtils networkUtils) {
    return Preconditions.checkNotNull(
        instance.jobManager(application, context, customLogger, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
