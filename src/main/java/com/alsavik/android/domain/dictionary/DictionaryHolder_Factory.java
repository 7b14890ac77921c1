/*
 * Dagger factory that builds a DictionaryHolder from providers of its three dependencies. get asks
 * each provider for a value on every call and constructs a new holder, so each call starts its own
 * load thread and stream subscription. newInstance does the same from values already in hand.
 */
package com.alsavik.android.domain.dictionary;

import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryHolder_Factory implements Factory<DictionaryHolder> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public DictionaryHolder_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DictionaryHolder get() {
    // Providers are read in constructor order: database, subjects, executors.
    return new DictionaryHolder(
        appDatabaseProvider.get(), rxSubjectsProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DictionaryHolder_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new DictionaryHolder_Factory(appDatabaseProvider, rxSubjectsProvider, appExecutorsProvider);
  }

  public static DictionaryHolder newInstance(
      AppDatabase appDatabase, RxSubjects rxSubjects, AppExecutors appExecutors) {
    return new DictionaryHolder(appDatabase, rxSubjects, appExecutors);
  }
}
