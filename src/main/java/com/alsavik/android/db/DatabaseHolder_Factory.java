/*
 * Dagger Factory for DatabaseHolder: each get() call pulls a Context from the held Provider and
 * passes it to newInstance, so every call builds a new holder. The static create and newInstance
 * methods let code wire or build the holder without a component.
 */
package com.alsavik.android.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHolder_Factory implements Factory<DatabaseHolder> {
  private final Provider<Context> contextProvider;

  public DatabaseHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHolder get() {
    return newInstance(contextProvider.get());
  }

  public static DatabaseHolder_Factory create(Provider<Context> contextProvider) {
    return new DatabaseHolder_Factory(contextProvider);
  }

  public static DatabaseHolder newInstance(Context context) {
    return new DatabaseHolder(context);
  }
}
