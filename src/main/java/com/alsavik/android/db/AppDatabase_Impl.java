/*
 * Declares the SQLite schema behind the app's Room database and hands out its DAOs. The schema has
 * ten tables plus Room's bookkeeping table. Room calls createOpenHelper to get a
 * SupportSQLiteOpenHelper whose RoomOpenHelper callback creates, drops, validates and opens the
 * file. It calls createInvalidationTracker to learn which tables observers may watch. Each DAO
 * getter builds its implementation lazily around this database instance, so all DAOs share its
 * open helper, transactions and invalidation tracker. The same ten table names appear in five
 * places (create, drop, validate, tracker and clearAllTables), so adding or renaming a table means
 * changing all five together.
 */
package com.alsavik.android.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.alsavik.android.db.dao.DictionaryDao;
import com.alsavik.android.db.dao.DictionaryDao_Impl;
import com.alsavik.android.db.dao.EmergencyCaseDao;
import com.alsavik.android.db.dao.EmergencyCaseDao_Impl;
import com.alsavik.android.db.dao.EmergencyCaseTaskDao;
import com.alsavik.android.db.dao.EmergencyCaseTaskDao_Impl;
import com.alsavik.android.db.dao.MediaDataDao;
import com.alsavik.android.db.dao.MediaDataDao_Impl;
import com.alsavik.android.db.dao.MessagesDao;
import com.alsavik.android.db.dao.MessagesDao_Impl;
import com.alsavik.android.db.dao.WorkerDataDao;
import com.alsavik.android.db.dao.WorkerDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements the abstract DAO getters of AppDatabase and uses the superclass fields mCallbacks and
 * mDatabase inside the open callback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends com.alsavik.android.db.AppDatabase {
    // Each DAO field starts null and is set at most once, under the lock on this. Being volatile
    // means a thread that reads a non-null value outside the lock sees a fully constructed DAO.
    private volatile MessagesDao _messagesDao;

    private volatile MediaDataDao _mediaDataDao;

    private volatile WorkerDataDao _workerDataDao;

    private volatile DictionaryDao _dictionaryDao;

    private volatile EmergencyCaseDao _emergencyCaseDao;

    private volatile EmergencyCaseTaskDao _emergencyCaseTaskDao;

    // Room calls this while building the database; it returns a helper for the file named in
    // configuration, with a RoomOpenHelper wired in so that creation, migration checks and opening
    // all go through the delegate below.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 29 is the schema version given to the delegate; RoomOpenHelper compares it with the
        // file's stored version to decide whether to create, migrate or simply open. Raising it
        // without a matching migration or a configured fallback makes opening an existing file
        // throw.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
            // Runs on a brand-new file, and again after dropAllTables when a destructive fallback
            // is taken; the CREATE TABLE statements use IF NOT EXISTS, so tables already present
            // are left as they are.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each declaration here must match the TableInfo built in validateMigration in
                // name, type, NOT NULL and key position; for example workerId is NOT NULL here and
                // notNull true there, while id, declared without NOT NULL, is checked as false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `message` TEXT, `workerId` INTEGER NOT NULL)");
                // guid is the sole key column, so validation gives it key position 1 and every
                // other column 0; data_value is a BLOB, so raw bytes are stored in the row itself.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media_data` (`guid` TEXT NOT NULL, `file_name` TEXT, `remote_id` INTEGER, `content_length` INTEGER NOT NULL, `content_type` TEXT, `file_extension` TEXT, `data_value` BLOB, `sent` INTEGER NOT NULL, `locally_cached` INTEGER, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dict_last_updated` INTEGER)");
                // The single-column key on an INTEGER column makes worker_id an alias for SQLite's
                // rowid; no column in this table is declared NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `worker_data_info` (`worker_id` INTEGER, `name` TEXT, `surname` TEXT, `address` TEXT, `caterpillar_id` TEXT, `division_id` INTEGER, `position_id` INTEGER, `worker_position_name` TEXT, `phone` TEXT, `service_area_id` TEXT, `service_area_name` TEXT, `service_center_id` TEXT, `service_center_name` TEXT, `region_id` TEXT, `region_name` TEXT, `user_name` TEXT, `device_id` TEXT, `device_token` TEXT, `map_url` TEXT, `service_feature_table_url` TEXT, `where_clause` TEXT, `division_name` TEXT, `min_x` REAL, `min_y` REAL, `max_x` REAL, `max_y` REAL, `srid` INTEGER, `alarm_delay_interval` INTEGER, PRIMARY KEY(`worker_id`))");
                // Composite key: one row per (id, type_id, language), so the same id can appear
                // once for each type and language, while a second insert repeating all three
                // values collides with the existing row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`id` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `parent_type_id` INTEGER, `dictionary_value` TEXT NOT NULL, `additional_value` TEXT, PRIMARY KEY(`id`, `type_id`, `language`))");
                // Only global_guid is NOT NULL; every other column accepts null, which the notNull
                // false entries in validateMigration mirror.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_case_model` (`global_guid` TEXT NOT NULL, `remotel_id` INTEGER, `registration_date` INTEGER, `json_data` TEXT, `synchronization_state` INTEGER, `status` INTEGER, `case_number` TEXT, `case_category` INTEGER, `case_type` INTEGER, `source_type_id` INTEGER, `worker_id` INTEGER, `source_text` TEXT, `all_fields_applied` INTEGER, PRIMARY KEY(`global_guid`))");
                // The first six columns are NOT NULL, so SQLite rejects an insert that leaves any
                // of them null; the rest are optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_case_task_model` (`global_guid` TEXT NOT NULL, `case_guid` TEXT NOT NULL, `case_code` TEXT NOT NULL, `type_name` TEXT NOT NULL, `processId` TEXT NOT NULL, `processType` TEXT NOT NULL, `allow_offline_mode` INTEGER, `offline_mode` INTEGER, `create_time` INTEGER, `requestSource` TEXT, `color_value` INTEGER, `process_definition_id` INTEGER, `work_order_id` INTEGER, `work_order_code` TEXT, `is_work_order_type` INTEGER, PRIMARY KEY(`global_guid`))");
                // Pairs a case_global_guid with an image_global_guid; the composite key stores
                // each pair at most once, and the two single-column indexes created next serve
                // lookups by either column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_case_model_files` (`case_global_guid` TEXT NOT NULL, `image_global_guid` TEXT NOT NULL, PRIMARY KEY(`case_global_guid`, `image_global_guid`))");
                // Index names and columns here must equal the TableInfo.Index entries in
                // validateMigration, since those are compared by name, uniqueness and column list.
                _db.execSQL("CREATE  INDEX `index_emergency_case_model_files_case_global_guid` ON `emergency_case_model_files` (`case_global_guid`)");
                _db.execSQL("CREATE  INDEX `index_emergency_case_model_files_image_global_guid` ON `emergency_case_model_files` (`image_global_guid`)");
                // Keeps one JSON payload per (case_guid, type_name, user_id); the index created
                // next covers queries filtering on case_guid and user_id without type_name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_data` (`case_guid` TEXT NOT NULL, `type_name` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `json_data` TEXT NOT NULL, PRIMARY KEY(`case_guid`, `type_name`, `user_id`))");
                _db.execSQL("CREATE  INDEX `index_offline_data_case_guid_user_id` ON `offline_data` (`case_guid`, `user_id`)");
                // One optional color value per case, keyed by case_global_guid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_case_task_color` (`case_global_guid` TEXT NOT NULL, `color_value` INTEGER, PRIMARY KEY(`case_global_guid`))");
                // Room's bookkeeping table; on open, RoomOpenHelper reads identity_hash from it
                // and compares it with the hash passed to its constructor to detect a schema the
                // code doesn't match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42, so running creation again
                // overwrites that row instead of adding one. The stored value must equal the first
                // hash string given to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9b59b3ccd1281d41d1f50ef2f8a3aa60\")");
            }

            // Used when RoomOpenHelper takes a destructive fallback, just before createAllTables
            // runs again. It drops only the ten app tables; their indexes go with them, and
            // room_master_table stays, its row then overwritten by the INSERT OR REPLACE.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table declares foreign keys (validation expects none), so the drop order here
                // has no effect.
                _db.execSQL("DROP TABLE IF EXISTS `message`");
                _db.execSQL("DROP TABLE IF EXISTS `media_data`");
                _db.execSQL("DROP TABLE IF EXISTS `config`");
                _db.execSQL("DROP TABLE IF EXISTS `worker_data_info`");
                _db.execSQL("DROP TABLE IF EXISTS `dictionary`");
                _db.execSQL("DROP TABLE IF EXISTS `emergency_case_model`");
                _db.execSQL("DROP TABLE IF EXISTS `emergency_case_task_model`");
                _db.execSQL("DROP TABLE IF EXISTS `emergency_case_model_files`");
                _db.execSQL("DROP TABLE IF EXISTS `offline_data`");
                _db.execSQL("DROP TABLE IF EXISTS `emergency_case_task_color`");
            }

            // Runs after createAllTables on a new file and passes the database to each callback
            // registered on the builder, in list order; mCallbacks is null when none were added,
            // hence the check.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open after creation or migration. The database reference is stored
            // first, the invalidation tracker is then set up on it, and only after that do user
            // callbacks run, so a callback that goes through this database finds it ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is the superclass field that RoomDatabase uses for later queries and
                // transactions.
                mDatabase = _db;
                // Prepares change tracking on this connection for the tables named in
                // createInvalidationTracker; without it, writes to those tables would not reach
                // registered observers.
                internalInitInvalidationTracker(_db);
                // As in onCreate, a null list means no callbacks were registered and nothing is
                // forwarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations to prove the migrated file matches this schema. For each table
            // it builds the expected TableInfo, reads the real one with TableInfo.read, and throws
            // IllegalStateException showing both on a mismatch, so opening fails rather than
            // letting DAOs run against a wrong schema. Tables are checked in order, so only the
            // first mismatching one is reported.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The map is keyed by column name and compared as a map, so the order of the put
                // calls doesn't matter; the capacity equals the column count.
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(4);
                // Arguments are column name, declared type, NOT NULL flag and key position; 1
                // makes id the first and only key column, and 0 marks a column outside the key.
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
                _columnsMessage.put("workerId", new TableInfo.Column("workerId", "INTEGER", true, 0));
                // Empty sets require the table to have no foreign keys and no indexes, so an index
                // added by a migration would make the comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                // Reads the table as it exists in the file; a table that doesn't exist reads back
                // with no columns and so fails the comparison.
                final TableInfo _existingMessage = TableInfo.read(_db, "message");
                // Equality covers the table name, every column with its type, NOT NULL flag and
                // key position, the foreign keys and the indexes.
                if (! _infoMessage.equals(_existingMessage)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found layouts so the differing column can be spotted.
                    throw new IllegalStateException("Migration didn't properly handle message(com.alsavik.android.api.model.message.Message).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                // Nine columns; content_length and sent are NOT NULL as in the CREATE statement,
                // and guid alone holds key position 1.
                final HashMap<String, TableInfo.Column> _columnsMediaData = new HashMap<String, TableInfo.Column>(9);
                _columnsMediaData.put("guid", new TableInfo.Column("guid", "TEXT", true, 1));
                _columnsMediaData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
                _columnsMediaData.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsMediaData.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0));
                _columnsMediaData.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0));
                _columnsMediaData.put("file_extension", new TableInfo.Column("file_extension", "TEXT", false, 0));
                _columnsMediaData.put("data_value", new TableInfo.Column("data_value", "BLOB", false, 0));
                _columnsMediaData.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0));
                _columnsMediaData.put("locally_cached", new TableInfo.Column("locally_cached", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMediaData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMediaData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMediaData = new TableInfo("media_data", _columnsMediaData, _foreignKeysMediaData, _indicesMediaData);
                final TableInfo _existingMediaData = TableInfo.read(_db, "media_data");
                if (! _infoMediaData.equals(_existingMediaData)) {
                    throw new IllegalStateException("Migration didn't properly handle media_data(com.alsavik.android.api.model.media.MediaData).\n"
                            + " Expected:\n" + _infoMediaData + "\n"
                            + " Found:\n" + _existingMediaData);
                }
                // Same layout rule as message: id is a nullable autoincrement key at position 1,
                // and dict_last_updated is an optional integer.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
                _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsConfig.put("dict_last_updated", new TableInfo.Column("dict_last_updated", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                final TableInfo _existingConfig = TableInfo.read(_db, "config");
                if (! _infoConfig.equals(_existingConfig)) {
                    throw new IllegalStateException("Migration didn't properly handle config(com.alsavik.android.api.model.Config).\n"
                            + " Expected:\n" + _infoConfig + "\n"
                            + " Found:\n" + _existingConfig);
                }
                // 28 columns, all with notNull false, including the key worker_id, because the
                // CREATE statement declares no NOT NULL for this table.
                final HashMap<String, TableInfo.Column> _columnsWorkerData = new HashMap<String, TableInfo.Column>(28);
                _columnsWorkerData.put("worker_id", new TableInfo.Column("worker_id", "INTEGER", false, 1));
                _columnsWorkerData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsWorkerData.put("surname", new TableInfo.Column("surname", "TEXT", false, 0));
                _columnsWorkerData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
                _columnsWorkerData.put("caterpillar_id", new TableInfo.Column("caterpillar_id", "TEXT", false, 0));
                _columnsWorkerData.put("division_id", new TableInfo.Column("division_id", "INTEGER", false, 0));
                _columnsWorkerData.put("position_id", new TableInfo.Column("position_id", "INTEGER", false, 0));
                _columnsWorkerData.put("worker_position_name", new TableInfo.Column("worker_position_name", "TEXT", false, 0));
                _columnsWorkerData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
                _columnsWorkerData.put("service_area_id", new TableInfo.Column("service_area_id", "TEXT", false, 0));
                _columnsWorkerData.put("service_area_name", new TableInfo.Column("service_area_name", "TEXT", false, 0));
                _columnsWorkerData.put("service_center_id", new TableInfo.Column("service_center_id", "TEXT", false, 0));
                _columnsWorkerData.put("service_center_name", new TableInfo.Column("service_center_name", "TEXT", false, 0));
                _columnsWorkerData.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
                _columnsWorkerData.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
                _columnsWorkerData.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
                _columnsWorkerData.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                _columnsWorkerData.put("device_token", new TableInfo.Column("device_token", "TEXT", false, 0));
                _columnsWorkerData.put("map_url", new TableInfo.Column("map_url", "TEXT", false, 0));
                _columnsWorkerData.put("service_feature_table_url", new TableInfo.Column("service_feature_table_url", "TEXT", false, 0));
                _columnsWorkerData.put("where_clause", new TableInfo.Column("where_clause", "TEXT", false, 0));
                _columnsWorkerData.put("division_name", new TableInfo.Column("division_name", "TEXT", false, 0));
                _columnsWorkerData.put("min_x", new TableInfo.Column("min_x", "REAL", false, 0));
                _columnsWorkerData.put("min_y", new TableInfo.Column("min_y", "REAL", false, 0));
                _columnsWorkerData.put("max_x", new TableInfo.Column("max_x", "REAL", false, 0));
                _columnsWorkerData.put("max_y", new TableInfo.Column("max_y", "REAL", false, 0));
                _columnsWorkerData.put("srid", new TableInfo.Column("srid", "INTEGER", false, 0));
                _columnsWorkerData.put("alarm_delay_interval", new TableInfo.Column("alarm_delay_interval", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkerData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkerData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkerData = new TableInfo("worker_data_info", _columnsWorkerData, _foreignKeysWorkerData, _indicesWorkerData);
                final TableInfo _existingWorkerData = TableInfo.read(_db, "worker_data_info");
                if (! _infoWorkerData.equals(_existingWorkerData)) {
                    throw new IllegalStateException("Migration didn't properly handle worker_data_info(com.alsavik.android.api.model.WorkerData).\n"
                            + " Expected:\n" + _infoWorkerData + "\n"
                            + " Found:\n" + _existingWorkerData);
                }
                // Key positions 1, 2 and 3 follow the order in PRIMARY KEY(id, type_id, language);
                // swapping two positions would fail validation even though the same columns exist.
                final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(7);
                _columnsDictionary.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsDictionary.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 2));
                _columnsDictionary.put("language", new TableInfo.Column("language", "TEXT", true, 3));
                _columnsDictionary.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0));
                _columnsDictionary.put("parent_type_id", new TableInfo.Column("parent_type_id", "INTEGER", false, 0));
                _columnsDictionary.put("dictionary_value", new TableInfo.Column("dictionary_value", "TEXT", true, 0));
                _columnsDictionary.put("additional_value", new TableInfo.Column("additional_value", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDictionary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDictionary = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDictionary = new TableInfo("dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
                final TableInfo _existingDictionary = TableInfo.read(_db, "dictionary");
                if (! _infoDictionary.equals(_existingDictionary)) {
                    throw new IllegalStateException("Migration didn't properly handle dictionary(com.alsavik.android.api.model.Dictionary).\n"
                            + " Expected:\n" + _infoDictionary + "\n"
                            + " Found:\n" + _existingDictionary);
                }
                // 13 columns with global_guid as the only NOT NULL column and sole key.
                final HashMap<String, TableInfo.Column> _columnsEmergencyCaseModel = new HashMap<String, TableInfo.Column>(13);
                _columnsEmergencyCaseModel.put("global_guid", new TableInfo.Column("global_guid", "TEXT", true, 1));
                _columnsEmergencyCaseModel.put("remotel_id", new TableInfo.Column("remotel_id", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("registration_date", new TableInfo.Column("registration_date", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0));
                _columnsEmergencyCaseModel.put("synchronization_state", new TableInfo.Column("synchronization_state", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("case_number", new TableInfo.Column("case_number", "TEXT", false, 0));
                _columnsEmergencyCaseModel.put("case_category", new TableInfo.Column("case_category", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("case_type", new TableInfo.Column("case_type", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("source_type_id", new TableInfo.Column("source_type_id", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("worker_id", new TableInfo.Column("worker_id", "INTEGER", false, 0));
                _columnsEmergencyCaseModel.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0));
                _columnsEmergencyCaseModel.put("all_fields_applied", new TableInfo.Column("all_fields_applied", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyCaseModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmergencyCaseModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmergencyCaseModel = new TableInfo("emergency_case_model", _columnsEmergencyCaseModel, _foreignKeysEmergencyCaseModel, _indicesEmergencyCaseModel);
                final TableInfo _existingEmergencyCaseModel = TableInfo.read(_db, "emergency_case_model");
                if (! _infoEmergencyCaseModel.equals(_existingEmergencyCaseModel)) {
                    throw new IllegalStateException("Migration didn't properly handle emergency_case_model(com.alsavik.android.api.model.EmergencyCaseModel).\n"
                            + " Expected:\n" + _infoEmergencyCaseModel + "\n"
                            + " Found:\n" + _existingEmergencyCaseModel);
                }
                // 15 columns; the six text columns from global_guid to processType are NOT NULL,
                // and global_guid alone is the key.
                final HashMap<String, TableInfo.Column> _columnsEmergencyCaseTaskModel = new HashMap<String, TableInfo.Column>(15);
                _columnsEmergencyCaseTaskModel.put("global_guid", new TableInfo.Column("global_guid", "TEXT", true, 1));
                _columnsEmergencyCaseTaskModel.put("case_guid", new TableInfo.Column("case_guid", "TEXT", true, 0));
                _columnsEmergencyCaseTaskModel.put("case_code", new TableInfo.Column("case_code", "TEXT", true, 0));
                _columnsEmergencyCaseTaskModel.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0));
                _columnsEmergencyCaseTaskModel.put("processId", new TableInfo.Column("processId", "TEXT", true, 0));
                _columnsEmergencyCaseTaskModel.put("processType", new TableInfo.Column("processType", "TEXT", true, 0));
                _columnsEmergencyCaseTaskModel.put("allow_offline_mode", new TableInfo.Column("allow_offline_mode", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("offline_mode", new TableInfo.Column("offline_mode", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("requestSource", new TableInfo.Column("requestSource", "TEXT", false, 0));
                _columnsEmergencyCaseTaskModel.put("color_value", new TableInfo.Column("color_value", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("process_definition_id", new TableInfo.Column("process_definition_id", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("work_order_id", new TableInfo.Column("work_order_id", "INTEGER", false, 0));
                _columnsEmergencyCaseTaskModel.put("work_order_code", new TableInfo.Column("work_order_code", "TEXT", false, 0));
                _columnsEmergencyCaseTaskModel.put("is_work_order_type", new TableInfo.Column("is_work_order_type", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyCaseTaskModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmergencyCaseTaskModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmergencyCaseTaskModel = new TableInfo("emergency_case_task_model", _columnsEmergencyCaseTaskModel, _foreignKeysEmergencyCaseTaskModel, _indicesEmergencyCaseTaskModel);
                final TableInfo _existingEmergencyCaseTaskModel = TableInfo.read(_db, "emergency_case_task_model");
                if (! _infoEmergencyCaseTaskModel.equals(_existingEmergencyCaseTaskModel)) {
                    throw new IllegalStateException("Migration didn't properly handle emergency_case_task_model(com.alsavik.android.api.model.EmergencyCaseTaskModel).\n"
                            + " Expected:\n" + _infoEmergencyCaseTaskModel + "\n"
                            + " Found:\n" + _existingEmergencyCaseTaskModel);
                }
                // Two key positions, 1 and 2, follow PRIMARY KEY(case_global_guid,
                // image_global_guid), and the index set must hold exactly the two indexes created
                // in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsEmergencyCaseModelFiles = new HashMap<String, TableInfo.Column>(2);
                _columnsEmergencyCaseModelFiles.put("case_global_guid", new TableInfo.Column("case_global_guid", "TEXT", true, 1));
                _columnsEmergencyCaseModelFiles.put("image_global_guid", new TableInfo.Column("image_global_guid", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyCaseModelFiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmergencyCaseModelFiles = new HashSet<TableInfo.Index>(2);
                // The false argument marks the index as not unique, matching the plain CREATE
                // INDEX statements.
                _indicesEmergencyCaseModelFiles.add(new TableInfo.Index("index_emergency_case_model_files_case_global_guid", false, Arrays.asList("case_global_guid")));
                _indicesEmergencyCaseModelFiles.add(new TableInfo.Index("index_emergency_case_model_files_image_global_guid", false, Arrays.asList("image_global_guid")));
                final TableInfo _infoEmergencyCaseModelFiles = new TableInfo("emergency_case_model_files", _columnsEmergencyCaseModelFiles, _foreignKeysEmergencyCaseModelFiles, _indicesEmergencyCaseModelFiles);
                final TableInfo _existingEmergencyCaseModelFiles = TableInfo.read(_db, "emergency_case_model_files");
                if (! _infoEmergencyCaseModelFiles.equals(_existingEmergencyCaseModelFiles)) {
                    throw new IllegalStateException("Migration didn't properly handle emergency_case_model_files(com.alsavik.android.api.model.CaseAttachment).\n"
                            + " Expected:\n" + _infoEmergencyCaseModelFiles + "\n"
                            + " Found:\n" + _existingEmergencyCaseModelFiles);
                }
                // Key positions 1 to 3 trace PRIMARY KEY(case_guid, type_name, user_id); json_data
                // is NOT NULL but outside the key, so its position is 0.
                final HashMap<String, TableInfo.Column> _columnsOfflineData = new HashMap<String, TableInfo.Column>(4);
                _columnsOfflineData.put("case_guid", new TableInfo.Column("case_guid", "TEXT", true, 1));
                _columnsOfflineData.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 2));
                _columnsOfflineData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 3));
                _columnsOfflineData.put("json_data", new TableInfo.Column("json_data", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOfflineData = new HashSet<TableInfo.Index>(1);
                // Column order in an index is part of its identity, so the list must stay
                // (case_guid, user_id) as in CREATE INDEX; reversing it would fail validation.
                _indicesOfflineData.add(new TableInfo.Index("index_offline_data_case_guid_user_id", false, Arrays.asList("case_guid", "user_id")));
                final TableInfo _infoOfflineData = new TableInfo("offline_data", _columnsOfflineData, _foreignKeysOfflineData, _indicesOfflineData);
                final TableInfo _existingOfflineData = TableInfo.read(_db, "offline_data");
                if (! _infoOfflineData.equals(_existingOfflineData)) {
                    throw new IllegalStateException("Migration didn't properly handle offline_data(com.alsavik.android.db.dao.OfflineTaskData).\n"
                            + " Expected:\n" + _infoOfflineData + "\n"
                            + " Found:\n" + _existingOfflineData);
                }
                // Two columns: the NOT NULL key case_global_guid and a nullable color_value.
                final HashMap<String, TableInfo.Column> _columnsEmergencyCaseTaskColor = new HashMap<String, TableInfo.Column>(2);
                _columnsEmergencyCaseTaskColor.put("case_global_guid", new TableInfo.Column("case_global_guid", "TEXT", true, 1));
                _columnsEmergencyCaseTaskColor.put("color_value", new TableInfo.Column("color_value", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyCaseTaskColor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmergencyCaseTaskColor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmergencyCaseTaskColor = new TableInfo("emergency_case_task_color", _columnsEmergencyCaseTaskColor, _foreignKeysEmergencyCaseTaskColor, _indicesEmergencyCaseTaskColor);
                final TableInfo _existingEmergencyCaseTaskColor = TableInfo.read(_db, "emergency_case_task_color");
                if (! _infoEmergencyCaseTaskColor.equals(_existingEmergencyCaseTaskColor)) {
                    throw new IllegalStateException("Migration didn't properly handle emergency_case_task_color(com.alsavik.android.db.TaskColor).\n"
                            + " Expected:\n" + _infoEmergencyCaseTaskColor + "\n"
                            + " Found:\n" + _existingEmergencyCaseTaskColor);
                }
            }
        }, "9b59b3ccd1281d41d1f50ef2f8a3aa60", "df9b44866f2f6ecfd056089a0f7dac4d");
        // Binds the context, the file name and the RoomOpenHelper callback into the helper
        // configuration; the callback is what makes the helper run the create, upgrade and open
        // steps above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder configuration, so the SQLite helper implementation is
        // chosen there rather than in this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Names the tables whose writes can notify observers; each name must match a CREATE TABLE
    // name, and a table left off this list never invalidates queries that read it.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "message","media_data","config","worker_data_info","dictionary","emergency_case_model","emergency_case_task_model","emergency_case_model_files","offline_data","emergency_case_task_color");
    }

    // Deletes every row in all ten tables but keeps the tables, indexes and room_master_table row.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        // Getting the writable database may open the file and run the create or migration path
        // above on first use.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All ten deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls everything back, so either every table is emptied
            // or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `message`");
            _db.execSQL("DELETE FROM `media_data`");
            _db.execSQL("DELETE FROM `config`");
            _db.execSQL("DELETE FROM `worker_data_info`");
            _db.execSQL("DELETE FROM `dictionary`");
            _db.execSQL("DELETE FROM `emergency_case_model`");
            _db.execSQL("DELETE FROM `emergency_case_task_model`");
            _db.execSQL("DELETE FROM `emergency_case_model_files`");
            _db.execSQL("DELETE FROM `offline_data`");
            _db.execSQL("DELETE FROM `emergency_case_task_color`");
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back; the cleanup that follows runs in both cases, before any
            // exception from the deletes leaves the method.
            super.endTransaction();
            // A full WAL checkpoint copies logged changes back into the main file before VACUUM;
            // the returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection; the rows are then deleted but the file is not
            // compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Lazy per-database instance: the first caller builds MessagesDao_Impl under the lock on this,
    // and later callers get the stored instance without locking.
    @Override
    public MessagesDao messagesDao() {
        // Unlocked fast path; because the field is volatile, a non-null value read here refers to
        // a fully built DAO.
        if (_messagesDao != null) {
            return _messagesDao;
        } else {
            synchronized(this) {
                // Second check inside the lock: when two threads both saw null on the fast path,
                // only the first to enter creates the DAO and the second returns that same
                // instance.
                if(_messagesDao == null) {
                    _messagesDao = new MessagesDao_Impl(this);
                }
                return _messagesDao;
            }
        }
    }

    // Same double-checked pattern as messagesDao; the lock on this is shared by all six getters,
    // so a first call to one briefly blocks first calls to the others.
    @Override
    public MediaDataDao mediaDataDao() {
        if (_mediaDataDao != null) {
            return _mediaDataDao;
        } else {
            synchronized(this) {
                if(_mediaDataDao == null) {
                    _mediaDataDao = new MediaDataDao_Impl(this);
                }
                return _mediaDataDao;
            }
        }
    }

    // Returns the single WorkerDataDao_Impl for this database, created on first use by the same
    // locked check.
    @Override
    public WorkerDataDao workerDataDao() {
        if (_workerDataDao != null) {
            return _workerDataDao;
        } else {
            synchronized(this) {
                if(_workerDataDao == null) {
                    _workerDataDao = new WorkerDataDao_Impl(this);
                }
                return _workerDataDao;
            }
        }
    }

    // Returns the single DictionaryDao_Impl for this database, created once under the lock on
    // this.
    @Override
    public DictionaryDao dictionaryDao() {
        if (_dictionaryDao != null) {
            return _dictionaryDao;
        } else {
            synchronized(this) {
                if(_dictionaryDao == null) {
                    _dictionaryDao = new DictionaryDao_Impl(this);
                }
                return _dictionaryDao;
            }
        }
    }

    // Returns the single EmergencyCaseDao_Impl for this database; repeated calls yield the same
    // object.
    @Override
    public EmergencyCaseDao emergencyCaseDao() {
        if (_emergencyCaseDao != null) {
            return _emergencyCaseDao;
        } else {
            synchronized(this) {
                if(_emergencyCaseDao == null) {
                    _emergencyCaseDao = new EmergencyCaseDao_Impl(this);
                }
                return _emergencyCaseDao;
            }
        }
    }

    // Returns the single EmergencyCaseTaskDao_Impl for this database, built on first call and
    // reused afterwards.
    @Override
    public EmergencyCaseTaskDao emergencyCaseTaskDao() {
        if (_emergencyCaseTaskDao != null) {
            return _emergencyCaseTaskDao;
        } else {
            synchronized(this) {
                if(_emergencyCaseTaskDao == null) {
                    _emergencyCaseTaskDao = new EmergencyCaseTaskDao_Impl(this);
                }
                return _emergencyCaseTaskDao;
            }
        }
    }
}
