/*
 * Sets the model's task service field from a provider, resolving it anew on each injectMembers
 * call; the static injectTaskService writes a given instance without a provider.
 */
package com.alsavik.android.ui.task.offline;

import com.alsavik.android.domain.service.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineTaskModel_MembersInjector implements MembersInjector<OfflineTaskModel> {
  private final Provider<TaskService> taskServiceProvider;

  public OfflineTaskModel_MembersInjector(Provider<TaskService> taskServiceProvider) {
    this.taskServiceProvider = taskServiceProvider;
  }

  public static MembersInjector<OfflineTaskModel> create(
      Provider<TaskService> taskServiceProvider) {
    return new OfflineTaskModel_MembersInjector(taskServiceProvider);
  }

  @Override
  public void injectMembers(OfflineTaskModel instance) {
    // Nothing is cached here; how often a new service is made depends on the provider's scoping.
    injectTaskService(instance, taskServiceProvider.get());
  }

  public static void injectTaskService(OfflineTaskModel instance, TaskService taskService) {
    instance.taskService = taskService;
  }
}
