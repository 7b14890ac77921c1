/*
 * Produces TaskService for the dependency graph. get() reads the application from its provider and
 * passes it to ServiceModule.taskService, while the static taskService does the same for a caller
 * that already holds the application.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.domain.service.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_TaskServiceFactory implements Factory<TaskService> {
  private final ServiceModule module;

  private final Provider<AlsaVikApplication> applicationProvider;

  public ServiceModule_TaskServiceFactory(ServiceModule module,
      Provider<AlsaVikApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskService get() {
    // The application is fetched on each call rather than kept in this factory.
    return taskService(module, applicationProvider.get());
  }

  public static ServiceModule_TaskServiceFactory create(ServiceModule module,
      Provider<AlsaVikApplication> applicationProvider) {
    return new ServiceModule_TaskServiceFactory(module, applicationProvider);
  }

  public static TaskService taskService(ServiceModule instance,
      AlsaVikApplication application) {
    // A null TaskService from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.taskService(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
