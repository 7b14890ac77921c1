/*
 * Opens the app's AppDatabase once from the injected Context in the constructor and hands that
 * same instance to every caller of the getter.
 */
package com.alsavik.android.db;

import android.content.Context;

import javax.inject.Inject;

public class DatabaseHolder {

    private final AppDatabase appDatabase;

    @Inject
    public DatabaseHolder(Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
