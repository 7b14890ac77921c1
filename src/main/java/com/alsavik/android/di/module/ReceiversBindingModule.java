/*
 * Declares that SmsListener receives members injection through a generated Android injector
 * subcomponent.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.domain.sms.SmsListener;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface ReceiversBindingModule {
    @ContributesAndroidInjector
    SmsListener provideSmsListener();
}
