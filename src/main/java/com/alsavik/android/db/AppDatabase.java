package com.alsavik.android.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.alsavik.android.db.dao.DictionaryDao;
import com.alsavik.android.db.dao.EmergencyCaseDao;
import com.alsavik.android.db.dao.EmergencyCaseTaskDao;
import com.alsavik.android.db.dao.MediaDataDao;
import com.alsavik.android.db.dao.MessagesDao;
import com.alsavik.android.db.dao.WorkerDataDao;

/**
 * The app's local store (schema version 29). The schema, the converters and the DAO code are
 * those of AppDatabase_Impl and the DAO _Impl classes.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Changing the name opens a new, empty database file.
     */
    private static final String DATABASE_NAME = "alsavik-db";

    private static AppDatabase instance;

    public abstract MessagesDao messagesDao();

    public abstract MediaDataDao mediaDataDao();

    public abstract WorkerDataDao workerDataDao();

    public abstract DictionaryDao dictionaryDao();

    public abstract EmergencyCaseDao emergencyCaseDao();

    public abstract EmergencyCaseTaskDao emergencyCaseTaskDao();

    /**
     * The one database of the process, opened on first use.
     */
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            // fallbackToDestructiveMigration drops and recreates the tables when the version
            // changes without a migration, so all local data is lost.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
