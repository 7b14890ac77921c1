/*
 * Provides the login helpers. accountUtil builds an AccountUtil from the application context.
 * loginObserver builds a LoginObserver from the preferences, the database, the executors, the
 * activity lifecycle callback and the ApiClient, then registers it on that same ApiClient before
 * returning it. Both methods build new objects on each call.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.login.AccountUtil;
import com.alsavik.android.domain.login.AccountUtil_Factory;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.login.LoginObserver_Factory;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class LoginModule {

    @Provides
    public AccountUtil accountUtil(@ApplicationContext Context context) {
        // Builds the AccountUtil through its factory's static newInstance instead of calling a
        // constructor.
        return AccountUtil_Factory.newInstance(context);
    }

    /** The ApiClient reports token refreshes and refresh failures to this observer. */
    @Provides
    public LoginObserver loginObserver(@ApplicationContext Context context, SharedPreferences sharedPreferences, AccountUtil accountUtil,
                                       ApiClient apiClient, AppDatabase appDatabase, AppExecutors appExecutors,
                                       ActivitiesLifecycleCallback lifecycleCallback) {
        // Every dependency is passed through unchanged to the observer's factory.
        LoginObserver loginObserver = LoginObserver_Factory.newInstance(context, sharedPreferences, accountUtil, apiClient,
                appDatabase, appExecutors, lifecycleCallback);
        // Registered before being returned, so the ApiClient already holds this observer by the
        // time any caller receives it.
        apiClient.setLoginObserver(loginObserver);
        return loginObserver;
    }
}
