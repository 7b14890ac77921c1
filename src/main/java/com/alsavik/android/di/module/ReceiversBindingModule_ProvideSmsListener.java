/*
 * Wires SmsListener into Dagger's Android injection. It registers a subcomponent whose factory
 * creates the injector for SmsListener. It also puts that factory into the multibound map, keyed
 * by the SmsListener class, so a lookup by the receiver's class finds it.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.domain.sms.SmsListener;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent.class)
public abstract class ReceiversBindingModule_ProvideSmsListener {

    private ReceiversBindingModule_ProvideSmsListener() {}

    @Binds
    @IntoMap
    @ClassKey(SmsListener.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsListenerSubcomponent.Factory builder);

    @Subcomponent
    public interface SmsListenerSubcomponent extends AndroidInjector<SmsListener> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SmsListener> {}
    }
}
