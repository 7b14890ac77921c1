/*
 * Provides the Google Play services fused location client, built from the application context.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.di.annotations.ApplicationContext;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class LocationProviderModule {

    @Provides
    public FusedLocationProviderClient provideFusedLocationProviderClient(@ApplicationContext Context context) {
        // Delegates to LocationServices, which builds the client for the given context.
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
