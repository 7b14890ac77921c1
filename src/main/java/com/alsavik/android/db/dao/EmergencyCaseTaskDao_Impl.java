/*
 * Stores and reads back three SQLite tables through Room. The tables are task records in
 * emergency_case_task_model, JSON snapshots in offline_data keyed by case, type name and user, and
 * per-case colour values in emergency_case_task_color. The constructor builds the insertion
 * adapters and shared delete/update statements once against a single RoomDatabase, and every write
 * runs inside a begin/success/end transaction. Reads acquire a pooled RoomSQLiteQuery, bind
 * arguments, map cursor columns by name onto model setters, and then close the cursor and release
 * the query. Boolean columns are stored as 0/1 integers, and Java nulls map to SQL NULL in both
 * directions.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.db.TaskColor;
import com.alsavik.android.db.converters.DateTypeConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the EmergencyCaseTaskDao interface on top of one RoomDatabase. All state is set in
 * the constructor and never reassigned, so one instance can serve every caller of that database.
 */
@SuppressWarnings("unchecked")
public class EmergencyCaseTaskDao_Impl implements EmergencyCaseTaskDao {
    /**
     * Database used for every transaction and query. The adapters and shared statements below are
     * bound to this same instance, so their writes share its transactions.
     */
    private final RoomDatabase __db;
    /**
     * Insertion adapters compile their INSERT statement once and reuse it. The three adapters each
     * cover one table and one model type.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEmergencyCaseTaskModel;
    private final EntityInsertionAdapter __insertionAdapterOfOfflineTaskData;
    private final EntityInsertionAdapter __insertionAdapterOfTaskColor;
    /**
     * Shared statements hold one compiled SQL statement each. Callers must acquire before binding
     * and release afterwards, which every write method below does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfMakeOffline;
    private final SharedSQLiteStatement __preparedStmtOfRemoveOfflineData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOffline;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllColor;

    public EmergencyCaseTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that breaks a uniqueness constraint of the table replaces
        // the existing row instead of failing. Calling insert again with a known key therefore
        // overwrites the whole stored task.
        this.__insertionAdapterOfEmergencyCaseTaskModel = new EntityInsertionAdapter<EmergencyCaseTaskModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `emergency_case_task_model`(`global_guid`,`case_guid`,`case_code`,`type_name`,`processId`,`processType`,`allow_offline_mode`,`offline_mode`,`create_time`,`requestSource`,`color_value`,`process_definition_id`,`work_order_id`,`work_order_code`,`is_work_order_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmergencyCaseTaskModel value) {
                if (value.getGlobalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGlobalId());
                }
                if (value.getEmergencyCaseId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEmergencyCaseId());
                }
                if (value.getEmergencyCaseCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmergencyCaseCode());
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTypeName());
                }
                if (value.getProcessId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProcessId());
                }
                if (value.getProcessType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProcessType());
                }
                // Tri-state Boolean encoding: null binds SQL NULL, true binds 1 and false binds 0.
                // The readers below decode any non-zero value as true and NULL as null, so the
                // three states round-trip.
                final Integer _tmp;
                if (value.getAllowOfflineMode() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getAllowOfflineMode() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Integer _tmp_1;
                if (value.getOfflineMode() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getOfflineMode() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }

                // The create time goes through DateTypeConverter.toLong, and a null result is
                // stored as NULL. getAll and get use the converter's toDate to turn the stored
                // number back into a Date.
                final Long _tmp_2 = DateTypeConverter.toLong(value.getCreateTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                if (value.getRequestSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRequestSource());
                }

                // The colour value is bound as a long, but the readers below read it back with
                // getInt into an Integer.
                if (value.getColorValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getColorValue());
                }

                // The process definition and work order ids are bound as longs and read back with
                // getLong, so their full range survives a round trip.
                if (value.getProcessDefinitionId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getProcessDefinitionId());
                }

                if (value.getWorkOrderId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getWorkOrderId());
                }
                if (value.getWorkOrderCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWorkOrderCode());
                }
                // Same tri-state 0/1/NULL encoding as the offline flags, applied to the work order
                // type flag stored in is_work_order_type.
                final Integer _tmp_3;
                if (value.getWorkOrderType() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getWorkOrderType() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }
            }
        };
        // Adapter for offline_data rows. getOfflineData and removeOfflineData locate rows by
        // case_guid, type_name and user_id, and the row content lives in json_data as text.
        this.__insertionAdapterOfOfflineTaskData = new EntityInsertionAdapter<OfflineTaskData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `offline_data`(`case_guid`,`type_name`,`user_id`,`json_data`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineTaskData value) {
                if (value.getEmergencyCaseId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmergencyCaseId());
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypeName());
                }
                // The user id is stored as a long. When it is null the row gets a NULL user_id,
                // and such a row can never be found or deleted by the equality queries below.
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUserId());
                }
                if (value.getJson_data() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getJson_data());
                }
            }
        };
        // Adapter for per-case colours. With OR REPLACE, writing a colour for the same case again
        // replaces the stored row if the table enforces uniqueness on it.
        this.__insertionAdapterOfTaskColor = new EntityInsertionAdapter<TaskColor>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `emergency_case_task_color`(`case_global_guid`,`color_value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskColor value) {
                if (value.getCaseGlobalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCaseGlobalId());
                }
                if (value.getColorValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getColorValue());
                }
            }
        };
        // Clears every task row in one statement, with no filter and no arguments.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM emergency_case_task_model";
                return _query;
            }
        };
        // In SQL, global_guid = NULL is never true, so delete(null) binds NULL and removes
        // nothing.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM emergency_case_task_model Where global_guid=? ";
                return _query;
            }
        };
        // The first placeholder is the new flag and the second is the target id. makeOffline binds
        // them in that order.
        this.__preparedStmtOfMakeOffline = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE emergency_case_task_model set offline_mode=? where global_guid=?";
                return _query;
            }
        };
        // All three conditions must match. A NULL bound to any of them matches no row, so nothing
        // is deleted.
        this.__preparedStmtOfRemoveOfflineData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offline_data where case_guid=? and type_name=? and user_id=?";
                return _query;
            }
        };
        // Clears offline_data for every case and every user.
        this.__preparedStmtOfDeleteAllOffline = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offline_data";
                return _query;
            }
        };
        // Clears all stored colours, typically before a fresh list is written with insertAllColor.
        this.__preparedStmtOfDeleteAllColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM emergency_case_task_color";
                return _query;
            }
        };
    }

    @Override
    public void insert(EmergencyCaseTaskModel list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmergencyCaseTaskModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<EmergencyCaseTaskModel> list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmergencyCaseTaskModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setOfflineData(OfflineTaskData list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOfflineTaskData.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAllColor(List<TaskColor> tilesColor) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaskColor.insert(tilesColor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void delete(String globalCaseId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            if (globalCaseId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, globalCaseId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void makeOffline(Boolean offline, String globalId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMakeOffline.acquire();
        __db.beginTransaction();
        try {
            final Integer _tmp;
            if (offline == null) {
                _tmp = null;
            } else {
                _tmp = offline ? 1 : 0;
            }
            if (_tmp == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _tmp);
            }
            if (globalId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, globalId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMakeOffline.release(_stmt);
        }
    }

    @Override
    public void removeOfflineData(String case_guid, String type_name, Long userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOfflineData.acquire();
        __db.beginTransaction();
        try {
            if (case_guid == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, case_guid);
            }
            if (type_name == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, type_name);
            }
            if (userId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindLong(3, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveOfflineData.release(_stmt);
        }
    }

    @Override
    public void deleteAllOffline() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOffline.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOffline.release(_stmt);
        }
    }

    @Override
    public void deleteAllColor() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllColor.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllColor.release(_stmt);
        }
    }

    @Override
    public Flowable<List<EmergencyCaseTaskModel>> getAll() {
        final String _sql = "SELECT * FROM emergency_case_task_model order by create_time desc";
        // The query object is acquired once and reused for every emission, so it cannot be
        // released after a single run. It is released in finalize instead.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"emergency_case_task_model"}, new Callable<List<EmergencyCaseTaskModel>>() {
            @Override
            public List<EmergencyCaseTaskModel> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are resolved by name, so the physical column order returned by
                    // SELECT * does not matter. getColumnIndexOrThrow throws if a column has been
                    // renamed or dropped.
                    final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
                    final int _cursorIndexOfEmergencyCaseId = _cursor.getColumnIndexOrThrow("case_guid");
                    final int _cursorIndexOfEmergencyCaseCode = _cursor.getColumnIndexOrThrow("case_code");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
                    final int _cursorIndexOfProcessId = _cursor.getColumnIndexOrThrow("processId");
                    final int _cursorIndexOfProcessType = _cursor.getColumnIndexOrThrow("processType");
                    final int _cursorIndexOfAllowOfflineMode = _cursor.getColumnIndexOrThrow("allow_offline_mode");
                    final int _cursorIndexOfOfflineMode = _cursor.getColumnIndexOrThrow("offline_mode");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
                    final int _cursorIndexOfRequestSource = _cursor.getColumnIndexOrThrow("requestSource");
                    final int _cursorIndexOfColorValue = _cursor.getColumnIndexOrThrow("color_value");
                    final int _cursorIndexOfProcessDefinitionId = _cursor.getColumnIndexOrThrow("process_definition_id");
                    final int _cursorIndexOfWorkOrderId = _cursor.getColumnIndexOrThrow("work_order_id");
                    final int _cursorIndexOfWorkOrderCode = _cursor.getColumnIndexOrThrow("work_order_code");
                    final int _cursorIndexOfWorkOrderType = _cursor.getColumnIndexOrThrow("is_work_order_type");
                    // The list is presized to the row count, and an empty table yields an empty
                    // list rather than null.
                    final List<EmergencyCaseTaskModel> _result = new ArrayList<EmergencyCaseTaskModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EmergencyCaseTaskModel _item;
                        _item = new EmergencyCaseTaskModel();
                        final String _tmpGlobalId;
                        _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                        _item.setGlobalId(_tmpGlobalId);
                        final String _tmpEmergencyCaseId;
                        _tmpEmergencyCaseId = _cursor.getString(_cursorIndexOfEmergencyCaseId);
                        _item.setEmergencyCaseId(_tmpEmergencyCaseId);
                        final String _tmpEmergencyCaseCode;
                        _tmpEmergencyCaseCode = _cursor.getString(_cursorIndexOfEmergencyCaseCode);
                        _item.setEmergencyCaseCode(_tmpEmergencyCaseCode);
                        final String _tmpTypeName;
                        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                        _item.setTypeName(_tmpTypeName);
                        final String _tmpProcessId;
                        _tmpProcessId = _cursor.getString(_cursorIndexOfProcessId);
                        _item.setProcessId(_tmpProcessId);
                        final String _tmpProcessType;
                        _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType);
                        _item.setProcessType(_tmpProcessType);
                        final Boolean _tmpAllowOfflineMode;
                        final Integer _tmp;
                        // Decoding reverses the binding: NULL becomes null, 0 becomes false, and
                        // any other stored integer becomes true. For example, a stored 2 is read
                        // as true.
                        if (_cursor.isNull(_cursorIndexOfAllowOfflineMode)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowOfflineMode);
                        }
                        if (_tmp == null) {
                            _tmpAllowOfflineMode = null;
                        } else {
                            _tmpAllowOfflineMode = _tmp != 0;
                        }
                        _item.setAllowOfflineMode(_tmpAllowOfflineMode);
                        final Boolean _tmpOfflineMode;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOfflineMode)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfOfflineMode);
                        }
                        if (_tmp_1 == null) {
                            _tmpOfflineMode = null;
                        } else {
                            _tmpOfflineMode = _tmp_1 != 0;
                        }
                        _item.setOfflineMode(_tmpOfflineMode);
                        final Date _tmpCreateTime;
                        final Long _tmp_2;
                        // A NULL create_time passes null to DateTypeConverter.toDate, and whatever
                        // that returns is set on the model.
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _tmpCreateTime = DateTypeConverter.toDate(_tmp_2);
                        _item.setCreateTime(_tmpCreateTime);
                        final String _tmpRequestSource;
                        _tmpRequestSource = _cursor.getString(_cursorIndexOfRequestSource);
                        _item.setRequestSource(_tmpRequestSource);
                        final Integer _tmpColorValue;
                        // An isNull check comes before each numeric read, because getInt on a NULL
                        // column cannot report null and would give a number instead.
                        if (_cursor.isNull(_cursorIndexOfColorValue)) {
                            _tmpColorValue = null;
                        } else {
                            _tmpColorValue = _cursor.getInt(_cursorIndexOfColorValue);
                        }
                        _item.setColorValue(_tmpColorValue);
                        final Long _tmpProcessDefinitionId;
                        if (_cursor.isNull(_cursorIndexOfProcessDefinitionId)) {
                            _tmpProcessDefinitionId = null;
                        } else {
                            _tmpProcessDefinitionId = _cursor.getLong(_cursorIndexOfProcessDefinitionId);
                        }
                        _item.setProcessDefinitionId(_tmpProcessDefinitionId);
                        final Long _tmpWorkOrderId;
                        if (_cursor.isNull(_cursorIndexOfWorkOrderId)) {
                            _tmpWorkOrderId = null;
                        } else {
                            _tmpWorkOrderId = _cursor.getLong(_cursorIndexOfWorkOrderId);
                        }
                        _item.setWorkOrderId(_tmpWorkOrderId);
                        final String _tmpWorkOrderCode;
                        _tmpWorkOrderCode = _cursor.getString(_cursorIndexOfWorkOrderCode);
                        _item.setWorkOrderCode(_tmpWorkOrderCode);
                        final Boolean _tmpWorkOrderType;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfWorkOrderType)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfWorkOrderType);
                        }
                        if (_tmp_3 == null) {
                            _tmpWorkOrderType = null;
                        } else {
                            _tmpWorkOrderType = _tmp_3 != 0;
                        }
                        _item.setWorkOrderType(_tmpWorkOrderType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, including one that fails partway
                    // through, while the query object stays for the next emission.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public EmergencyCaseTaskModel get(String globalId) {
        final String _sql = "SELECT * FROM emergency_case_task_model Where global_guid=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (globalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, globalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
            final int _cursorIndexOfEmergencyCaseId = _cursor.getColumnIndexOrThrow("case_guid");
            final int _cursorIndexOfEmergencyCaseCode = _cursor.getColumnIndexOrThrow("case_code");
            final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
            final int _cursorIndexOfProcessId = _cursor.getColumnIndexOrThrow("processId");
            final int _cursorIndexOfProcessType = _cursor.getColumnIndexOrThrow("processType");
            final int _cursorIndexOfAllowOfflineMode = _cursor.getColumnIndexOrThrow("allow_offline_mode");
            final int _cursorIndexOfOfflineMode = _cursor.getColumnIndexOrThrow("offline_mode");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfRequestSource = _cursor.getColumnIndexOrThrow("requestSource");
            final int _cursorIndexOfColorValue = _cursor.getColumnIndexOrThrow("color_value");
            final int _cursorIndexOfProcessDefinitionId = _cursor.getColumnIndexOrThrow("process_definition_id");
            final int _cursorIndexOfWorkOrderId = _cursor.getColumnIndexOrThrow("work_order_id");
            final int _cursorIndexOfWorkOrderCode = _cursor.getColumnIndexOrThrow("work_order_code");
            final int _cursorIndexOfWorkOrderType = _cursor.getColumnIndexOrThrow("is_work_order_type");
            final EmergencyCaseTaskModel _result;
            // Only the first row is mapped, and any further rows matching the same id are ignored.
            if (_cursor.moveToFirst()) {
                _result = new EmergencyCaseTaskModel();
                final String _tmpGlobalId;
                _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                _result.setGlobalId(_tmpGlobalId);
                final String _tmpEmergencyCaseId;
                _tmpEmergencyCaseId = _cursor.getString(_cursorIndexOfEmergencyCaseId);
                _result.setEmergencyCaseId(_tmpEmergencyCaseId);
                final String _tmpEmergencyCaseCode;
                _tmpEmergencyCaseCode = _cursor.getString(_cursorIndexOfEmergencyCaseCode);
                _result.setEmergencyCaseCode(_tmpEmergencyCaseCode);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                _result.setTypeName(_tmpTypeName);
                final String _tmpProcessId;
                _tmpProcessId = _cursor.getString(_cursorIndexOfProcessId);
                _result.setProcessId(_tmpProcessId);
                final String _tmpProcessType;
                _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType);
                _result.setProcessType(_tmpProcessType);
                final Boolean _tmpAllowOfflineMode;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfAllowOfflineMode)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAllowOfflineMode);
                }
                if (_tmp == null) {
                    _tmpAllowOfflineMode = null;
                } else {
                    _tmpAllowOfflineMode = _tmp != 0;
                }
                _result.setAllowOfflineMode(_tmpAllowOfflineMode);
                final Boolean _tmpOfflineMode;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOfflineMode)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOfflineMode);
                }
                if (_tmp_1 == null) {
                    _tmpOfflineMode = null;
                } else {
                    _tmpOfflineMode = _tmp_1 != 0;
                }
                _result.setOfflineMode(_tmpOfflineMode);
                final Date _tmpCreateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _tmpCreateTime = DateTypeConverter.toDate(_tmp_2);
                _result.setCreateTime(_tmpCreateTime);
                final String _tmpRequestSource;
                _tmpRequestSource = _cursor.getString(_cursorIndexOfRequestSource);
                _result.setRequestSource(_tmpRequestSource);
                final Integer _tmpColorValue;
                if (_cursor.isNull(_cursorIndexOfColorValue)) {
                    _tmpColorValue = null;
                } else {
                    _tmpColorValue = _cursor.getInt(_cursorIndexOfColorValue);
                }
                _result.setColorValue(_tmpColorValue);
                final Long _tmpProcessDefinitionId;
                if (_cursor.isNull(_cursorIndexOfProcessDefinitionId)) {
                    _tmpProcessDefinitionId = null;
                } else {
                    _tmpProcessDefinitionId = _cursor.getLong(_cursorIndexOfProcessDefinitionId);
                }
                _result.setProcessDefinitionId(_tmpProcessDefinitionId);

                final Long _tmpWorkOrderId;
                if (_cursor.isNull(_cursorIndexOfWorkOrderId)) {
                    _tmpWorkOrderId = null;
                } else {
                    _tmpWorkOrderId = _cursor.getLong(_cursorIndexOfWorkOrderId);
                }
                _result.setWorkOrderId(_tmpWorkOrderId);
                final String _tmpWorkOrderCode;
                _tmpWorkOrderCode = _cursor.getString(_cursorIndexOfWorkOrderCode);
                _result.setWorkOrderCode(_tmpWorkOrderCode);
                final Boolean _tmpWorkOrderType;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfWorkOrderType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfWorkOrderType);
                }
                if (_tmp_3 == null) {
                    _tmpWorkOrderType = null;
                } else {
                    _tmpWorkOrderType = _tmp_3 != 0;
                }
                _result.setWorkOrderType(_tmpWorkOrderType);
            } else {
                // No matching row gives a null result instead of an exception, so callers must
                // null-check.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This query object is used once, so it goes back to the pool immediately after the
            // cursor closes.
            _statement.release();
        }
    }

    @Override
    public String getCaseGuid(String globalId) {
        final String _sql = "SELECT case_guid FROM emergency_case_task_model Where global_guid=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (globalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, globalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int exists(String globalId) {
        final String _sql = "SELECT COUNT(1) FROM emergency_case_task_model Where global_guid=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (globalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, globalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT without GROUP BY always produces one row, so in practice the count comes from
            // getInt and the 0 branch only guards an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<Integer> count() {
        final String _sql = "SELECT count(1) FROM emergency_case_task_model ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.<Integer>fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A missing or NULL value makes the Single fail with EmptyResultSetException
                    // rather than emit null, because Single cannot carry null. On an empty table
                    // the count is 0, not an error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public OfflineTaskData getOfflineData(String case_guid, String type_name, Long userId) {
        final String _sql = "SELECT * FROM offline_data where case_guid=? and type_name=? and user_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (case_guid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, case_guid);
        }
        if (type_name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type_name);
        }
        if (userId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfEmergencyCaseId = _cursor.getColumnIndexOrThrow("case_guid");
            final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfJsonData = _cursor.getColumnIndexOrThrow("json_data");
            final OfflineTaskData _result;
            if (_cursor.moveToFirst()) {
                _result = new OfflineTaskData();
                final String _tmpEmergencyCaseId;
                _tmpEmergencyCaseId = _cursor.getString(_cursorIndexOfEmergencyCaseId);
                _result.setEmergencyCaseId(_tmpEmergencyCaseId);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                _result.setTypeName(_tmpTypeName);
                final Long _tmpUserId;
                // user_id is read as a nullable Long so that a NULL column yields null rather than
                // 0.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpJson_data;
                _tmpJson_data = _cursor.getString(_cursorIndexOfJsonData);
                _result.setJson_data(_tmpJson_data);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int offlineDataForCase(String caseId, Long userId) {
        final String _sql = "SELECT count(1) FROM offline_data where case_guid=? and user_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (caseId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, caseId);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TaskColor> getAllColors() {
        final String _sql = "SELECT * FROM emergency_case_task_color";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCaseGlobalId = _cursor.getColumnIndexOrThrow("case_global_guid");
            final int _cursorIndexOfColorValue = _cursor.getColumnIndexOrThrow("color_value");
            final List<TaskColor> _result = new ArrayList<TaskColor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaskColor _item;
                _item = new TaskColor();
                final String _tmpCaseGlobalId;
                _tmpCaseGlobalId = _cursor.getString(_cursorIndexOfCaseGlobalId);
                _item.setCaseGlobalId(_tmpCaseGlobalId);
                final Integer _tmpColorValue;
                // The colour can be NULL in the table, so it is checked before getInt and passed
                // on as a null Integer.
                if (_cursor.isNull(_cursorIndexOfColorValue)) {
                    _tmpColorValue = null;
                } else {
                    _tmpColorValue = _cursor.getInt(_cursorIndexOfColorValue);
                }
                _item.setColorValue(_tmpColorValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
