/*
 * Creates DictionaryHolder instances for the dependency graph. get() asks the database, RxSubjects
 * and AppExecutors providers for one value each, in that order, and hands them to
 * RxDictionaryModule.dictionaryHolder. The static dictionaryHolder method lets a caller that
 * already has the values skip the providers. Both paths reject a null result from the module.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxDictionaryModule_DictionaryHolderFactory implements Factory<DictionaryHolder> {
  private final RxDictionaryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RxDictionaryModule_DictionaryHolderFactory(RxDictionaryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<RxSubjects> rxSubjectsProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DictionaryHolder get() {
    // Providers are read on every get() call, so any unscoped dependency is created again each
    // time.
    return dictionaryHolder(
        module, appDatabaseProvider.get(), rxSubjectsProvider.get(), appExecutorsProvider.get());
  }

  public static RxDictionaryModule_DictionaryHolderFactory create(RxDictionaryModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<RxSubjects> rxSubjectsProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RxDictionaryModule_DictionaryHolderFactory(
        module, appDatabaseProvider, rxSubjectsProvider, appExecutorsProvider);
  }

  public static DictionaryHolder dictionaryHolder(RxDictionaryModule instance,
      AppDatabase appDatabase, RxSubjects rxSubjects, AppExecutors appExecutors) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.dictionaryHolder(appDatabase, rxSubjects, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
