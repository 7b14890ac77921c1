/*
 * Sets the single RxSubjects field of an SmsListener. The stored provider is asked for a value on
 * each injectMembers call, and the static setter writes that value to the package-visible field.
 */
package com.alsavik.android.domain.sms;

import com.alsavik.android.domain.RxSubjects;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsListener_MembersInjector implements MembersInjector<SmsListener> {
  private final Provider<RxSubjects> rxSubjectsProvider;

  public SmsListener_MembersInjector(Provider<RxSubjects> rxSubjectsProvider) {
    this.rxSubjectsProvider = rxSubjectsProvider;
  }

  public static MembersInjector<SmsListener> create(Provider<RxSubjects> rxSubjectsProvider) {
    return new SmsListener_MembersInjector(rxSubjectsProvider);
  }

  @Override
  public void injectMembers(SmsListener instance) {
    // get() is called again for every receiver injected; whether the same RxSubjects comes back
    // depends on how the provider is bound.
    injectRxSubjects(instance, rxSubjectsProvider.get());
  }

  public static void injectRxSubjects(SmsListener instance, RxSubjects rxSubjects) {
    instance.rxSubjects = rxSubjects;
  }
}
