/*
 * Dagger Factory that builds LoginObserver from seven Providers, one for each constructor
 * argument. get() resolves every provider and constructs a new LoginObserver on each call. Each
 * such construction also replaces LoginObserver's static instance.
 */
package com.alsavik.android.domain.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginObserver_Factory implements Factory<LoginObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public LoginObserver_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.lifecycleCallbackProvider = lifecycleCallbackProvider;
  }

  @Override
  public LoginObserver get() {
    // Arguments are resolved in constructor order, context first and lifecycle callback last, each
    // time get() runs.
    return new LoginObserver(contextProvider.get(), sharedPreferencesProvider.get(), accountUtilProvider.get(), apiClientProvider.get(), appDatabaseProvider.get(), appExecutorsProvider.get(), lifecycleCallbackProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory.
   */
  public static LoginObserver_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider) {
    return new LoginObserver_Factory(contextProvider, sharedPreferencesProvider, accountUtilProvider, apiClientProvider, appDatabaseProvider, appExecutorsProvider, lifecycleCallbackProvider);
  }

  /**
   * Builds a LoginObserver directly from values that are already resolved, bypassing the
   * providers.
   */
  public static LoginObserver newInstance(Context context, SharedPreferences sharedPreferences,
      AccountUtil accountUtil, ApiClient apiClient, AppDatabase appDatabase,
      AppExecutors appExecutors, ActivitiesLifecycleCallback lifecycleCallback) {
    return new LoginObserver(context, sharedPreferences, accountUtil, apiClient, appDatabase, appExecutors, lifecycleCallback);
  }
}
