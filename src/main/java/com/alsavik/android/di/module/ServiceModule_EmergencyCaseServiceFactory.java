/*
 * Produces EmergencyCaseService for the dependency graph. get() reads the application from its
 * provider and passes it to ServiceModule.emergencyCaseService, while the static
 * emergencyCaseService does the same for a caller that already holds the application.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.domain.service.EmergencyCaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_EmergencyCaseServiceFactory implements Factory<EmergencyCaseService> {
  private final ServiceModule module;

  private final Provider<AlsaVikApplication> applicationProvider;

  public ServiceModule_EmergencyCaseServiceFactory(ServiceModule module,
      Provider<AlsaVikApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmergencyCaseService get() {
    // The application is fetched from its provider on each call and never kept in this factory.
    return emergencyCaseService(module, applicationProvider.get());
  }

  public static ServiceModule_EmergencyCaseServiceFactory create(ServiceModule module,
      Provider<AlsaVikApplication> applicationProvider) {
    return new ServiceModule_EmergencyCaseServiceFactory(module, applicationProvider);
  }

  public static EmergencyCaseService emergencyCaseService(ServiceModule instance,
      AlsaVikApplication application) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.emergencyCaseService(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
