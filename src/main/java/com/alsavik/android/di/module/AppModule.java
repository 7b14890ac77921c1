/*
 * Provides application-wide services built from the application object or the application context
 * supplied by ContextModule: the activity lifecycle callback, the default shared preferences, the
 * Settings object and AppExecutors. Each method is unscoped, so every injection calls the method
 * again.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.utils.Settings;

import dagger.Module;
import dagger.Provides;

/**
 * Provide Base Application Components e.g. SharedPreference, Settings.
 */

@Module(includes = ContextModule.class)
public class AppModule {

    @Provides
    public ActivitiesLifecycleCallback lifecycleCallback(@ApplicationContext AlsaVikApplication application) {
        return new ActivitiesLifecycleCallback(application);
    }

    @Provides
    public SharedPreferences sharedPreferences(@ApplicationContext Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Settings receives the preferences from the sharedPreferences binding above, so both read the
     * default preference file for the application context.
     */
    @Provides
    public Settings settings(@ApplicationContext Context context, SharedPreferences preferences) {
        return new Settings(context, preferences);
    }

    @Provides
    public AppExecutors appExecutors() {
        return new AppExecutors();
    }
}
