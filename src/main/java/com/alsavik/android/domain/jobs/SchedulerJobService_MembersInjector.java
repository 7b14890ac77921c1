/*
 * Sets the jobManager field of a SchedulerJobService from a Provider: injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package com.alsavik.android.domain.jobs;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulerJobService_MembersInjector
    implements MembersInjector<SchedulerJobService> {
  private final Provider<JobManager> jobManagerProvider;

  public SchedulerJobService_MembersInjector(Provider<JobManager> jobManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<SchedulerJobService> create(
      Provider<JobManager> jobManagerProvider) {
    return new SchedulerJobService_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(SchedulerJobService instance) {
    injectJobManager(instance, jobManagerProvider.get());
  }

  public static void injectJobManager(SchedulerJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
