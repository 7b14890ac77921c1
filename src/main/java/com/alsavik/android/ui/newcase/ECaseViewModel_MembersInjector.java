/*
 * Sets the two injected fields of ECaseViewModel from providers. The view model reads
 * loginObserver right after its own inject call, so that field must be set by then.
 */
package com.alsavik.android.ui.newcase;

import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.EmergencyCaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ECaseViewModel_MembersInjector implements MembersInjector<ECaseViewModel> {
  /**
   * The providers are stored and asked only when injectMembers runs.
   */
  private final Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  public ECaseViewModel_MembersInjector(
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<LoginObserver> loginObserverProvider) {
    this.emergencyCaseServiceProvider = emergencyCaseServiceProvider;
    this.loginObserverProvider = loginObserverProvider;
  }

  public static MembersInjector<ECaseViewModel> create(
      Provider<EmergencyCaseService> emergencyCaseServiceProvider,
      Provider<LoginObserver> loginObserverProvider) {
    return new ECaseViewModel_MembersInjector(emergencyCaseServiceProvider, loginObserverProvider);
  }

  @Override
  public void injectMembers(ECaseViewModel instance) {
    // Each provider is asked once per call. The two fields do not depend on each other, so their
    // order does not matter.
    injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
  }

  /**
   * These static setters let a single field be filled without an injector instance.
   */
  public static void injectEmergencyCaseService(ECaseViewModel instance,
      EmergencyCaseService emergencyCaseService) {
    instance.emergencyCaseService = emergencyCaseService;
  }

  public static void injectLoginObserver(ECaseViewModel instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }
}
