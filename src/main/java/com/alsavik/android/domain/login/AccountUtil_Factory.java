/*
 * Creates AccountUtil instances for dependency injection from a Context provider.
 */
package com.alsavik.android.domain.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUtil_Factory implements Factory<AccountUtil> {
  private final Provider<Context> contextProvider;

  public AccountUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountUtil get() {  
    return new AccountUtil(contextProvider.get());
  }

  public static AccountUtil_Factory create(Provider<Context> contextProvider) {
    return new AccountUtil_Factory(contextProvider);
  }

  /** Proxies {@link AccountUtil#AccountUtil} */
  public static AccountUtil newInstance(Context context) {
    return new AccountUtil(context);
  }
}
