/*
 * Supplies AppDatabase by calling AppDatabase.getAppDatabase with the application context, so the
 * database is not tied to any one activity's context.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.annotations.ApplicationContext;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class DBModule {

    @Provides
    AppDatabase databaseHolder(@ApplicationContext Context context) {
        return AppDatabase.getAppDatabase(context);
    }
}
