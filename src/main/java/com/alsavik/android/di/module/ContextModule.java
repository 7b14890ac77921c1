/*
 * Holds the application and its application context, both captured once when the module is built,
 * and exposes them under the @ApplicationContext qualifier.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.di.annotations.ApplicationContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    /**
     * Taken from getApplicationContext at construction, so every later request returns this stored
     * object.
     */
    private final Context context;
    private final AlsaVikApplication application;

    public ContextModule(AlsaVikApplication application) {
        this.context = application.getApplicationContext();
        this.application = application;
    }

    @Provides @ApplicationContext
    public Context context(){
        return context;
    }

    @Provides @ApplicationContext
    public AlsaVikApplication application(){
        return application;
    }
}
