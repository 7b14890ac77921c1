/*
 * On each get, resolves a Context and passes it to LoginModule's accountUtil, returning the result
 * and rejecting null. create only wraps the module and the provider.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.domain.login.AccountUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AccountUtil.
 */
public final class LoginModule_AccountUtilFactory implements Factory<AccountUtil> {
  private final LoginModule module;

  /**
   * Resolved on every get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public LoginModule_AccountUtilFactory(LoginModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountUtil get() {
    // Nothing is cached here, so each call yields the instance that the module builds.
    return accountUtil(module, contextProvider.get());
  }

  public static LoginModule_AccountUtilFactory create(LoginModule module, Provider<Context> contextProvider) {
    return new LoginModule_AccountUtilFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static AccountUtil accountUtil(LoginModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.accountUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
