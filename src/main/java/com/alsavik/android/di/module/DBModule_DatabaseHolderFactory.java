/*
 * Obtains AppDatabase through DBModule.databaseHolder, passing the context that contextProvider
 * returns on each get. Whether repeated calls share one database rests on
 * AppDatabase.getAppDatabase, since this factory stores nothing.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_DatabaseHolderFactory implements Factory<AppDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_DatabaseHolderFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return databaseHolder(module, contextProvider.get());
  }

  public static DBModule_DatabaseHolderFactory create(DBModule module, Provider<Context> contextProvider) {
    return new DBModule_DatabaseHolderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns no database.
   */
  public static AppDatabase databaseHolder(DBModule module, Context context) {
    return Preconditions.checkNotNull(
        module.databaseHolder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
