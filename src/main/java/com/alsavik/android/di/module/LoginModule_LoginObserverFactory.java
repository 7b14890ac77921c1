/*
 * Builds a LoginObserver on demand. It pulls one value from each of seven providers and passes
 * them to the module's loginObserver provider method, which does the actual construction. The
 * constructor and create only store the module and the providers, so nothing is fetched until get
 * is called. The static loginObserver takes values the caller already holds and skips the
 * providers. A null result from the module is never passed on.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.login.AccountUtil;
import com.alsavik.android.domain.login.LoginObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LoginObserver; the module also gives it to the ApiClient.
 */
public final class LoginModule_LoginObserverFactory implements Factory<LoginObserver> {
  /**
   * The module instance whose loginObserver method builds the result; it is not called until get
   * or the static loginObserver runs.
   */
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  public LoginModule_LoginObserverFactory(LoginModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<ApiClient> apiClientProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider, Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider) {
    this.module = module;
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
    // Each provider is asked once per call, in parameter order. This factory keeps no instance, so
    // whether repeated get calls share one observer depends on the providers and the module. If a
    // provider throws, the ones after it are not called.
    return loginObserver(module, contextProvider.get(), sharedPreferencesProvider.get(), accountUtilProvider.get(), apiClientProvider.get(), appDatabaseProvider.get(), appExecutorsProvider.get(), lifecycleCallbackProvider.get());
  }

  public static LoginModule_LoginObserverFactory create(LoginModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<ApiClient> apiClientProvider, Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider, Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider) {
    return new LoginModule_LoginObserverFactory(module, contextProvider, sharedPreferencesProvider, accountUtilProvider, apiClientProvider, appDatabaseProvider, appExecutorsProvider, lifecycleCallbackProvider);
  }

  public static LoginObserver loginObserver(LoginModule instance, Context context, SharedPreferences sharedPreferences, AccountUtil accountUtil, ApiClient apiClient, AppDatabase appDatabase, AppExecutors appExecutors, ActivitiesLifecycleCallback lifecycleCallback) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.loginObserver(context, sharedPreferences, accountUtil, apiClient, appDatabase, appExecutors, lifecycleCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
