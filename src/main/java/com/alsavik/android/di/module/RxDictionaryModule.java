/*
 * Supplies DictionaryHolder from the database, RxSubjects and AppExecutors, and includes
 * RxSubjectModule and DBModule in the graph.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;

import dagger.Provides;

@dagger.Module(includes = { RxSubjectModule.class, DBModule.class })
public class RxDictionaryModule {
    @Provides
    public DictionaryHolder dictionaryHolder(AppDatabase appDatabase, RxSubjects rxSubjects, AppExecutors appExecutors) {
        // The method is unscoped, so each request for a DictionaryHolder builds a new one.
        return new DictionaryHolder(appDatabase, rxSubjects, appExecutors);
    }
}
