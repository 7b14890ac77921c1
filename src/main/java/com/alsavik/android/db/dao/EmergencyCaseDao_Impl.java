/*
 * Stores emergency cases and their image attachments in a Room database, and reads them back as
 * full models, key summaries or joined display rows. Inserts and deletes run inside a transaction
 * on the shared RoomDatabase, using cached insert adapters or reusable compiled statements built
 * once in the constructor. Reads turn cursor rows into EmergencyCaseModel, EmergencyCaseKeys or
 * ECaseSimpleModel objects, with nullable numeric columns read as null. Date, case and
 * synchronization-state columns pass through their type converters in both directions. Some
 * queries run at once; others return RxJava Flowable or Single streams that run the query later.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.alsavik.android.api.model.CaseAttachment;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.db.EmergencyCaseKeys;
import com.alsavik.android.db.converters.DateTypeConverter;
import com.alsavik.android.db.converters.EmergencyCaseTypeConverter;
import com.alsavik.android.db.converters.SynchronizationStateTypeConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here goes through the single RoomDatabase given to the constructor, so all reads
 * and writes share its connection handling and transaction state.
 */
public class EmergencyCaseDao_Impl implements EmergencyCaseDao {
  /**
   * Database every statement and query runs against; the Flowable results also use it to watch
   * tables for changes.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for case rows; it holds the INSERT OR REPLACE text and maps each model field to
   * its numbered placeholder.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmergencyCaseModel;

  /**
   * Insert adapter for attachment rows that link a case id to an image id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCaseAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes one case row by global_guid; it is acquired and released on
   * each call to delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that deletes every attachment row of one case; deleting a case row does not
   * run it, so callers pair delete and deleteFiles themselves.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFiles;

  /**
   * The adapters and shared statements are built here once and kept for the life of the object;
   * their SQL is compiled when first acquired.
   */
  public EmergencyCaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergencyCaseModel = new EntityInsertionAdapter<EmergencyCaseModel>(__db) {
      @Override
      public String createQuery() {
        // The thirteen named columns must stay in the same order as the bind indexes below; adding
        // a column means adding it here and one more bind call. On a uniqueness conflict SQLite
        // removes the old row and inserts the new one.
        return "INSERT OR REPLACE INTO `emergency_case_model`(`global_guid`,`remotel_id`,`registration_date`,`json_data`,`synchronization_state`,`status`,`case_number`,`case_category`,`case_type`,`source_type_id`,`worker_id`,`source_text`,`all_fields_applied`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyCaseModel value) {
        // Each nullable field is bound as SQL NULL rather than passed on, since bindString and
        // bindLong take no null value.
        if (value.getGlobalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobalId());
        }

        if (value.getRemotelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemotelId());
        }

        final Long _tmp;
        // The registration date goes through DateTypeConverter to a Long; a null result is stored
        // as NULL.
        _tmp = DateTypeConverter.toLong(value.getRegistrationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }

        final String _tmp_1;
        // The case object goes through EmergencyCaseTypeConverter to a string that is stored in
        // json_data.
        _tmp_1 = EmergencyCaseTypeConverter.toToEmergency(value.getCmEmergencyCase());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }

        // No null branch here: the converter's result for the synchronization state is bound
        // straight away as a number.
        stmt.bindLong(5, SynchronizationStateTypeConverter.from(value.getSynchronizationState()));

        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }

        if (value.getCaseNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCaseNumber());
        }

        if (value.getCaseCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCaseCategory());
        }

        if (value.getCaseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCaseType());
        }

        if (value.getSourceTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSourceTypeId());
        }

        if (value.getWorkerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWorkerId());
        }

        if (value.getSourceText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSourceText());
        }

        if (value.getAllFieldsApplied() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAllFieldsApplied());
        }
      }
    };
    this.__insertionAdapterOfCaseAttachment = new EntityInsertionAdapter<CaseAttachment>(__db) {
      @Override
      public String createQuery() {
        // Both ids are bound as strings; a null id becomes SQL NULL.
        return "INSERT OR REPLACE INTO `emergency_case_model_files`(`case_global_guid`,`image_global_guid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseAttachment value) {
        if (value.getCaseGlobalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaseGlobalId());
        }

        if (value.getImageGlobalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageGlobalId());
        }
      }
    };
    // Shared statement that empties the case table; attachment rows are left in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emergency_case_model";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emergency_case_model WHERE global_guid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emergency_case_model_files WHERE case_global_guid=?";
        return _query;
      }
    };
  }

  /**
   * Writes one case with the replace adapter, so it inserts a new row or overwrites an existing
   * one with the same key. If insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the write back.
   */
  @Override
  public void update(final EmergencyCaseModel obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmergencyCaseModel.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one attachment link inside its own transaction; an exception rolls it back before it
   * reaches the caller.
   */
  @Override
  public void insertFile(final CaseAttachment obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaseAttachment.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns to the shared pool even when the delete fails.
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

  /**
   * Deletes the case row whose global_guid matches. The row's attachment links stay until
   * deleteFiles is called with the same id.
   */
  @Override
  public void delete(final String globalId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, and global_guid=NULL matches no row in SQL, so a null call
      // deletes nothing.
      if (globalId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, globalId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every attachment link of one case. Example: a case with three linked images loses all
   * three rows in one statement, and the image ids themselves are untouched.
   */
  @Override
  public void deleteFiles(final String globalId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiles.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in delete, a null id matches no row and removes nothing.
      if (globalId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, globalId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFiles.release(_stmt);
    }
  }

  /**
   * Streams every case, newest remote id first. The query is bound once, and Room runs the
   * callable again whenever emergency_case_model changes, emitting a fresh list each time.
   */
  @Override
  public Flowable<List<EmergencyCaseModel>> getAll() {
    // In SQLite NULL sorts below any value, so with desc, cases that have no remote id yet come
    // last.
    final String _sql = "SELECT * FROM emergency_case_model order by remotel_id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only emergency_case_model is watched; changes to other tables do not trigger a new emission.
    return RxRoom.createFlowable(__db, new String[]{"emergency_case_model"}, new Callable<List<EmergencyCaseModel>>() {
      @Override
      public List<EmergencyCaseModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column name is missing, so renaming a column in the
          // table breaks this read at once rather than giving empty fields.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
          final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
          final int _cursorIndexOfRegistrationDate = _cursor.getColumnIndexOrThrow("registration_date");
          final int _cursorIndexOfCmEmergencyCase = _cursor.getColumnIndexOrThrow("json_data");
          final int _cursorIndexOfSynchronizationState = _cursor.getColumnIndexOrThrow("synchronization_state");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCaseNumber = _cursor.getColumnIndexOrThrow("case_number");
          final int _cursorIndexOfCaseCategory = _cursor.getColumnIndexOrThrow("case_category");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("case_type");
          final int _cursorIndexOfSourceTypeId = _cursor.getColumnIndexOrThrow("source_type_id");
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
          final int _cursorIndexOfSourceText = _cursor.getColumnIndexOrThrow("source_text");
          final int _cursorIndexOfAllFieldsApplied = _cursor.getColumnIndexOrThrow("all_fields_applied");
          // The list is sized from the cursor count so it does not grow while rows are added.
          final List<EmergencyCaseModel> _result = new ArrayList<EmergencyCaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmergencyCaseModel _item;
            _item = new EmergencyCaseModel();
            final String _tmpGlobalId;
            _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobalId(_tmpGlobalId);
            final Long _tmpRemotelId;
            // The isNull check keeps a missing remote id as null; getLong on its own would return
            // a primitive with no way to show absence.
            if (_cursor.isNull(_cursorIndexOfRemotelId)) {
              _tmpRemotelId = null;
            } else {
              _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
            }
            _item.setRemotelId(_tmpRemotelId);
            final Date _tmpRegistrationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            // The stored long is turned back into a Date by DateTypeConverter, the reverse of the
            // conversion used when binding.
            _tmpRegistrationDate = DateTypeConverter.toDate(_tmp);
            _item.setRegistrationDate(_tmpRegistrationDate);
            final String _tmpCmEmergencyCase;
            _tmpCmEmergencyCase = _cursor.getString(_cursorIndexOfCmEmergencyCase);
            // json_data is turned back into the case object by EmergencyCaseTypeConverter,
            // matching how bind stores it.
            _item.setCmEmergencyCase(EmergencyCaseTypeConverter.toToEmergency(_tmpCmEmergencyCase));
            final SynchronizationState _tmpSynchronizationState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizationState);
            // The synchronization state is read as an int without a null check and mapped back to
            // the enum by the converter.
            _tmpSynchronizationState = SynchronizationStateTypeConverter.to(_tmp_1);
            _item.setSynchronizationState(_tmpSynchronizationState);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpCaseNumber;
            _tmpCaseNumber = _cursor.getString(_cursorIndexOfCaseNumber);
            _item.setCaseNumber(_tmpCaseNumber);
            final Long _tmpCaseCategory;
            if (_cursor.isNull(_cursorIndexOfCaseCategory)) {
              _tmpCaseCategory = null;
            } else {
              _tmpCaseCategory = _cursor.getLong(_cursorIndexOfCaseCategory);
            }
            _item.setCaseCategory(_tmpCaseCategory);
            final Long _tmpCaseType;
            if (_cursor.isNull(_cursorIndexOfCaseType)) {
              _tmpCaseType = null;
            } else {
              _tmpCaseType = _cursor.getLong(_cursorIndexOfCaseType);
            }
            _item.setCaseType(_tmpCaseType);
            final Long _tmpSourceTypeId;
            if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
              _tmpSourceTypeId = null;
            } else {
              _tmpSourceTypeId = _cursor.getLong(_cursorIndexOfSourceTypeId);
            }
            _item.setSourceTypeId(_tmpSourceTypeId);
            final Long _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
            }
            _item.setWorkerId(_tmpWorkerId);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            _item.setSourceText(_tmpSourceText);
            final Integer _tmpAllFieldsApplied;
            if (_cursor.isNull(_cursorIndexOfAllFieldsApplied)) {
              _tmpAllFieldsApplied = null;
            } else {
              _tmpAllFieldsApplied = _cursor.getInt(_cursorIndexOfAllFieldsApplied);
            }
            _item.setAllFieldsApplied(_tmpAllFieldsApplied);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, since the Flowable must
      // be able to run the same bound query again on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns the single matching case, or null when no row
   * matches; a null id also gives null, since global_guid=NULL matches nothing.
   */
  @Override
  public EmergencyCaseModel get(final String globalId) {
    final String _sql = "SELECT * FROM emergency_case_model WHERE global_guid=? ";
    // The argument count of 1 matches the one placeholder; the query object comes from Room's pool
    // and goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (globalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
      final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
      final int _cursorIndexOfRegistrationDate = _cursor.getColumnIndexOrThrow("registration_date");
      final int _cursorIndexOfCmEmergencyCase = _cursor.getColumnIndexOrThrow("json_data");
      final int _cursorIndexOfSynchronizationState = _cursor.getColumnIndexOrThrow("synchronization_state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCaseNumber = _cursor.getColumnIndexOrThrow("case_number");
      final int _cursorIndexOfCaseCategory = _cursor.getColumnIndexOrThrow("case_category");
      final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("case_type");
      final int _cursorIndexOfSourceTypeId = _cursor.getColumnIndexOrThrow("source_type_id");
      final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
      final int _cursorIndexOfSourceText = _cursor.getColumnIndexOrThrow("source_text");
      final int _cursorIndexOfAllFieldsApplied = _cursor.getColumnIndexOrThrow("all_fields_applied");
      final EmergencyCaseModel _result;
      // Only the first row is read; if several rows shared a global_guid the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new EmergencyCaseModel();
        final String _tmpGlobalId;
        _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobalId(_tmpGlobalId);
        final Long _tmpRemotelId;
        if (_cursor.isNull(_cursorIndexOfRemotelId)) {
          _tmpRemotelId = null;
        } else {
          _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
        }
        _result.setRemotelId(_tmpRemotelId);
        final Date _tmpRegistrationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = DateTypeConverter.toDate(_tmp);
        _result.setRegistrationDate(_tmpRegistrationDate);
        final String _tmpCmEmergencyCase;
        _tmpCmEmergencyCase = _cursor.getString(_cursorIndexOfCmEmergencyCase);
        _result.setCmEmergencyCase(EmergencyCaseTypeConverter.toToEmergency(_tmpCmEmergencyCase));
        final SynchronizationState _tmpSynchronizationState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizationState);
        _tmpSynchronizationState = SynchronizationStateTypeConverter.to(_tmp_1);
        _result.setSynchronizationState(_tmpSynchronizationState);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpCaseNumber;
        _tmpCaseNumber = _cursor.getString(_cursorIndexOfCaseNumber);
        _result.setCaseNumber(_tmpCaseNumber);
        final Long _tmpCaseCategory;
        if (_cursor.isNull(_cursorIndexOfCaseCategory)) {
          _tmpCaseCategory = null;
        } else {
          _tmpCaseCategory = _cursor.getLong(_cursorIndexOfCaseCategory);
        }
        _result.setCaseCategory(_tmpCaseCategory);
        final Long _tmpCaseType;
        if (_cursor.isNull(_cursorIndexOfCaseType)) {
          _tmpCaseType = null;
        } else {
          _tmpCaseType = _cursor.getLong(_cursorIndexOfCaseType);
        }
        _result.setCaseType(_tmpCaseType);
        final Long _tmpSourceTypeId;
        if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
          _tmpSourceTypeId = null;
        } else {
          _tmpSourceTypeId = _cursor.getLong(_cursorIndexOfSourceTypeId);
        }
        _result.setSourceTypeId(_tmpSourceTypeId);
        final Long _tmpWorkerId;
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _tmpWorkerId = null;
        } else {
          _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
        }
        _result.setWorkerId(_tmpWorkerId);
        final String _tmpSourceText;
        _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
        _result.setSourceText(_tmpSourceText);
        final Integer _tmpAllFieldsApplied;
        if (_cursor.isNull(_cursorIndexOfAllFieldsApplied)) {
          _tmpAllFieldsApplied = null;
        } else {
          _tmpAllFieldsApplied = _cursor.getInt(_cursorIndexOfAllFieldsApplied);
        }
        _result.setAllFieldsApplied(_tmpAllFieldsApplied);
      } else {
        // An empty cursor gives null here, unlike getObserver, which turns the same case into an
        // error.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled object unused while the
      // cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as get, but lazy: the id is bound now, the query runs each time the Single is
   * subscribed, and it either emits the case or fails.
   */
  @Override
  public Single<EmergencyCaseModel> getObserver(final String globalId) {
    final String _sql = "SELECT * FROM emergency_case_model WHERE global_guid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (globalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalId);
    }
    // Single.fromCallable runs the callable on the subscribing thread or scheduler, so a caller
    // can move this database read off the main thread with subscribeOn.
    return Single.fromCallable(new Callable<EmergencyCaseModel>() {
      @Override
      public EmergencyCaseModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
          final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
          final int _cursorIndexOfRegistrationDate = _cursor.getColumnIndexOrThrow("registration_date");
          final int _cursorIndexOfCmEmergencyCase = _cursor.getColumnIndexOrThrow("json_data");
          final int _cursorIndexOfSynchronizationState = _cursor.getColumnIndexOrThrow("synchronization_state");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCaseNumber = _cursor.getColumnIndexOrThrow("case_number");
          final int _cursorIndexOfCaseCategory = _cursor.getColumnIndexOrThrow("case_category");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("case_type");
          final int _cursorIndexOfSourceTypeId = _cursor.getColumnIndexOrThrow("source_type_id");
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
          final int _cursorIndexOfSourceText = _cursor.getColumnIndexOrThrow("source_text");
          final int _cursorIndexOfAllFieldsApplied = _cursor.getColumnIndexOrThrow("all_fields_applied");
          final EmergencyCaseModel _result;
          if(_cursor.moveToFirst()) {
            _result = new EmergencyCaseModel();
            final String _tmpGlobalId;
            _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
            _result.setGlobalId(_tmpGlobalId);
            final Long _tmpRemotelId;
            if (_cursor.isNull(_cursorIndexOfRemotelId)) {
              _tmpRemotelId = null;
            } else {
              _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
            }
            _result.setRemotelId(_tmpRemotelId);
            final Date _tmpRegistrationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            _tmpRegistrationDate = DateTypeConverter.toDate(_tmp);
            _result.setRegistrationDate(_tmpRegistrationDate);
            final String _tmpCmEmergencyCase;
            _tmpCmEmergencyCase = _cursor.getString(_cursorIndexOfCmEmergencyCase);
            _result.setCmEmergencyCase(EmergencyCaseTypeConverter.toToEmergency(_tmpCmEmergencyCase));
            final SynchronizationState _tmpSynchronizationState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizationState);
            _tmpSynchronizationState = SynchronizationStateTypeConverter.to(_tmp_1);
            _result.setSynchronizationState(_tmpSynchronizationState);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpCaseNumber;
            _tmpCaseNumber = _cursor.getString(_cursorIndexOfCaseNumber);
            _result.setCaseNumber(_tmpCaseNumber);
            final Long _tmpCaseCategory;
            if (_cursor.isNull(_cursorIndexOfCaseCategory)) {
              _tmpCaseCategory = null;
            } else {
              _tmpCaseCategory = _cursor.getLong(_cursorIndexOfCaseCategory);
            }
            _result.setCaseCategory(_tmpCaseCategory);
            final Long _tmpCaseType;
            if (_cursor.isNull(_cursorIndexOfCaseType)) {
              _tmpCaseType = null;
            } else {
              _tmpCaseType = _cursor.getLong(_cursorIndexOfCaseType);
            }
            _result.setCaseType(_tmpCaseType);
            final Long _tmpSourceTypeId;
            if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
              _tmpSourceTypeId = null;
            } else {
              _tmpSourceTypeId = _cursor.getLong(_cursorIndexOfSourceTypeId);
            }
            _result.setSourceTypeId(_tmpSourceTypeId);
            final Long _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
            }
            _result.setWorkerId(_tmpWorkerId);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            _result.setSourceText(_tmpSourceText);
            final Integer _tmpAllFieldsApplied;
            if (_cursor.isNull(_cursorIndexOfAllFieldsApplied)) {
              _tmpAllFieldsApplied = null;
            } else {
              _tmpAllFieldsApplied = _cursor.getInt(_cursorIndexOfAllFieldsApplied);
            }
            _result.setAllFieldsApplied(_tmpAllFieldsApplied);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // delivered to onError. Example: an id with no row gives an error whose message ends
          // with this SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _sql);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the bound query is released on finalize so that later subscriptions can
      // still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns global_guid, remote id and status for every case whose synchronization state is not
   * one of the given states. Runs at once and returns a list, empty when nothing matches.
   */
  @Override
  public List<EmergencyCaseKeys> getSynchronized(final SynchronizationState... synchronizationState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time because its length depends on how many states are passed.
    _stringBuilder.append("SELECT global_guid, remotel_id, status FROM emergency_case_model WHERE synchronization_state not in (");
    final int _inputSize = synchronizationState.length;
    // One placeholder per state. Example: two states give "not in (?,?) ", and the query is
    // acquired with two arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count; there are no other parameters, hence
    // the zero.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each state is stored by its numeric form, so it is bound with the same converter that writes
    // the synchronization_state column.
    for (SynchronizationState _item : synchronizationState) {
      _statement.bindLong(_argIndex, SynchronizationStateTypeConverter.from(_item));
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
      final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<EmergencyCaseKeys> _result = new ArrayList<EmergencyCaseKeys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyCaseKeys _item_1;
        _item_1 = new EmergencyCaseKeys();
        final String _tmpGlobalId;
        _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        _item_1.setGlobal_guid(_tmpGlobalId);
        final Long _tmpRemotelId;
        if (_cursor.isNull(_cursorIndexOfRemotelId)) {
          _tmpRemotelId = null;
        } else {
          _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
        }
        _item_1.setRemotel_id(_tmpRemotelId);
        final SynchronizationState _tmpStatus;
        final int _tmp;
        // The status column is read as an int and mapped through SynchronizationStateTypeConverter
        // to fill the key object's status.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = SynchronizationStateTypeConverter.to(_tmp);
        _item_1.setStatus(_tmpStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same three key fields for every case row, in no particular order since the query
   * has no order by.
   */
  @Override
  public List<EmergencyCaseKeys> getSimpleList() {
    final String _sql = "SELECT global_guid, remotel_id, status FROM emergency_case_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
      final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<EmergencyCaseKeys> _result = new ArrayList<EmergencyCaseKeys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyCaseKeys _item;
        _item = new EmergencyCaseKeys();
        final String _tmpGlobalId;
        _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_guid(_tmpGlobalId);
        final Long _tmpRemotelId;
        if (_cursor.isNull(_cursorIndexOfRemotelId)) {
          _tmpRemotelId = null;
        } else {
          _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
        }
        _item.setRemotel_id(_tmpRemotelId);
        final SynchronizationState _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = SynchronizationStateTypeConverter.to(_tmp);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of case rows. count(1) always yields one row, so the zero branch only
   * covers a cursor with no rows.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(1) FROM emergency_case_model ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Streams display rows for all cases with dictionary texts in one language, newest remote id
   * first. It emits again when any of the four tables it reads changes.
   */
  @Override
  public Flowable<List<ECaseSimpleModel>> getAllSimple(final String language) {
    // Each left join takes the dictionary row of one type_id in the requested language; a case
    // with no matching entry still appears, with a null text. The numeric id columns are cast to
    // text before being compared with dictionary.id. The category is found through the case type
    // entry's parent_id, not from the case row. firstImage is the largest image id among the
    // case's attachments whose media_data row has locally_cached=1, or null when there is none.
    final String _sql = "SELECT e.global_guid, e.registration_date registrationDate, e.status, stat.dictionary_value statusText, e.synchronization_state synchronizationState, e.worker_id workerId, w.dictionary_value workerName, e.case_number caseNumber, ct.dictionary_value caseType,ctc.dictionary_value caseCategory, w.additional_value workerPhone, e.source_text sourceText, st.dictionary_value sourceType, (select max(cf.image_global_guid) from emergency_case_model_files cf inner join media_data md on md.guid=cf.image_global_guid and md.locally_cached=1 where cf.case_global_guid=e.global_guid) firstImage FROM emergency_case_model e \n" +
            "left join dictionary ct on ct.id=Cast(e.case_type as Text) and ct.type_id=5 and ct.language=?\n" +
            "left join dictionary ctc on ctc.id=ct.parent_id and ctc.type_id=7 and ctc.language=?\n" +
            "left join dictionary w on w.id=Cast(e.worker_id as Text) and w.type_id=10 and w.language=?\n" +
            "left join dictionary stat on stat.id=Cast(e.status as Text) and stat.type_id=4 and stat.language=?\n" +
            "left join dictionary st on st.id=Cast(e.source_type_id as Text) and st.type_id=8 and st.language=?\n" +
            "order by e.remotel_id desc";
    // Five placeholders, one for each join's language condition; all five get the same language
    // value below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null language binds NULL, and language=NULL matches nothing, so every dictionary text
    // comes back null while the case rows still come back.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 5;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // All four tables read by the query and its subquery are watched, so caching an image or
    // editing the dictionary also emits a new list.
    return RxRoom.createFlowable(__db, new String[]{"emergency_case_model_files","media_data","emergency_case_model","dictionary"}, new Callable<List<ECaseSimpleModel>>() {
      @Override
      public List<ECaseSimpleModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
          // These lookups use the aliases in the select list, so renaming an alias in the SQL
          // makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfRegistrationDate = _cursor.getColumnIndexOrThrow("registrationDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
          final int _cursorIndexOfSynchronizationState = _cursor.getColumnIndexOrThrow("synchronizationState");
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("workerId");
          final int _cursorIndexOfWorkerName = _cursor.getColumnIndexOrThrow("workerName");
          final int _cursorIndexOfCaseNumber = _cursor.getColumnIndexOrThrow("caseNumber");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfCaseCategory = _cursor.getColumnIndexOrThrow("caseCategory");
          final int _cursorIndexOfWorkerPhone = _cursor.getColumnIndexOrThrow("workerPhone");
          final int _cursorIndexOfSourceText = _cursor.getColumnIndexOrThrow("sourceText");
          final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("sourceType");
          // firstImage is read as a string and may be null when no attachment is cached locally.
          final int _cursorIndexOfFirstImage = _cursor.getColumnIndexOrThrow("firstImage");
          final List<ECaseSimpleModel> _result = new ArrayList<ECaseSimpleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECaseSimpleModel _item;
            _item = new ECaseSimpleModel();
            final String _tmpGlobal_guid;
            _tmpGlobal_guid = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_guid(_tmpGlobal_guid);
            final Date _tmpRegistrationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
            }
            _tmpRegistrationDate = DateTypeConverter.toDate(_tmp);
            _item.setRegistrationDate(_tmpRegistrationDate);
            final Long _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusText;
            _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            _item.setStatusText(_tmpStatusText);
            final SynchronizationState _tmpSynchronizationState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizationState);
            _tmpSynchronizationState = SynchronizationStateTypeConverter.to(_tmp_1);
            _item.setSynchronizationState(_tmpSynchronizationState);
            final Long _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
            }
            _item.setWorkerId(_tmpWorkerId);
            final String _tmpWorkerName;
            _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
            _item.setWorkerName(_tmpWorkerName);
            final String _tmpCaseNumber;
            _tmpCaseNumber = _cursor.getString(_cursorIndexOfCaseNumber);
            _item.setCaseNumber(_tmpCaseNumber);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpCaseCategory;
            _tmpCaseCategory = _cursor.getString(_cursorIndexOfCaseCategory);
            _item.setCaseCategory(_tmpCaseCategory);
            final String _tmpWorkerPhone;
            _tmpWorkerPhone = _cursor.getString(_cursorIndexOfWorkerPhone);
            _item.setWorkerPhone(_tmpWorkerPhone);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            _item.setSourceText(_tmpSourceText);
            final String _tmpSourceType;
            _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            _item.setSourceType(_tmpSourceType);
            final String _tmpFirstImage;
            _tmpFirstImage = _cursor.getString(_cursorIndexOfFirstImage);
            _item.setFirstImage(_tmpFirstImage);
            _result.add(_item);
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

  /**
   * Returns at once every case whose all_fields_applied is null or 0. Example: a row with 1 is
   * left out, while rows with 0 or NULL are returned as full models.
   */
  @Override
  public List<EmergencyCaseModel> getUnApplied() {
    final String _sql = "SELECT * FROM emergency_case_model WHERE all_fields_applied is null or all_fields_applied=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_guid");
      final int _cursorIndexOfRemotelId = _cursor.getColumnIndexOrThrow("remotel_id");
      final int _cursorIndexOfRegistrationDate = _cursor.getColumnIndexOrThrow("registration_date");
      final int _cursorIndexOfCmEmergencyCase = _cursor.getColumnIndexOrThrow("json_data");
      final int _cursorIndexOfSynchronizationState = _cursor.getColumnIndexOrThrow("synchronization_state");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCaseNumber = _cursor.getColumnIndexOrThrow("case_number");
      final int _cursorIndexOfCaseCategory = _cursor.getColumnIndexOrThrow("case_category");
      final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("case_type");
      final int _cursorIndexOfSourceTypeId = _cursor.getColumnIndexOrThrow("source_type_id");
      final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
      final int _cursorIndexOfSourceText = _cursor.getColumnIndexOrThrow("source_text");
      final int _cursorIndexOfAllFieldsApplied = _cursor.getColumnIndexOrThrow("all_fields_applied");
      final List<EmergencyCaseModel> _result = new ArrayList<EmergencyCaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyCaseModel _item;
        _item = new EmergencyCaseModel();
        final String _tmpGlobalId;
        _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobalId(_tmpGlobalId);
        final Long _tmpRemotelId;
        if (_cursor.isNull(_cursorIndexOfRemotelId)) {
          _tmpRemotelId = null;
        } else {
          _tmpRemotelId = _cursor.getLong(_cursorIndexOfRemotelId);
        }
        _item.setRemotelId(_tmpRemotelId);
        final Date _tmpRegistrationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = DateTypeConverter.toDate(_tmp);
        _item.setRegistrationDate(_tmpRegistrationDate);
        final String _tmpCmEmergencyCase;
        _tmpCmEmergencyCase = _cursor.getString(_cursorIndexOfCmEmergencyCase);
        _item.setCmEmergencyCase(EmergencyCaseTypeConverter.toToEmergency(_tmpCmEmergencyCase));
        final SynchronizationState _tmpSynchronizationState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynchronizationState);
        _tmpSynchronizationState = SynchronizationStateTypeConverter.to(_tmp_1);
        _item.setSynchronizationState(_tmpSynchronizationState);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCaseNumber;
        _tmpCaseNumber = _cursor.getString(_cursorIndexOfCaseNumber);
        _item.setCaseNumber(_tmpCaseNumber);
        final Long _tmpCaseCategory;
        if (_cursor.isNull(_cursorIndexOfCaseCategory)) {
          _tmpCaseCategory = null;
        } else {
          _tmpCaseCategory = _cursor.getLong(_cursorIndexOfCaseCategory);
        }
        _item.setCaseCategory(_tmpCaseCategory);
        final Long _tmpCaseType;
        if (_cursor.isNull(_cursorIndexOfCaseType)) {
          _tmpCaseType = null;
        } else {
          _tmpCaseType = _cursor.getLong(_cursorIndexOfCaseType);
        }
        _item.setCaseType(_tmpCaseType);
        final Long _tmpSourceTypeId;
        if (_cursor.isNull(_cursorIndexOfSourceTypeId)) {
          _tmpSourceTypeId = null;
        } else {
          _tmpSourceTypeId = _cursor.getLong(_cursorIndexOfSourceTypeId);
        }
        _item.setSourceTypeId(_tmpSourceTypeId);
        final Long _tmpWorkerId;
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _tmpWorkerId = null;
        } else {
          _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
        }
        _item.setWorkerId(_tmpWorkerId);
        final String _tmpSourceText;
        _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
        _item.setSourceText(_tmpSourceText);
        // all_fields_applied is read as Integer so that a NULL column stays null on the model.
        final Integer _tmpAllFieldsApplied;
        if (_cursor.isNull(_cursorIndexOfAllFieldsApplied)) {
          _tmpAllFieldsApplied = null;
        } else {
          _tmpAllFieldsApplied = _cursor.getInt(_cursorIndexOfAllFieldsApplied);
        }
        _item.setAllFieldsApplied(_tmpAllFieldsApplied);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets one synchronization state on every case whose global_guid is not in the given list,
   * inside a transaction. The statement is compiled fresh on each call because the list length
   * changes the SQL.
   */
  @Override
  public void updateState(final List<String> successfullyUploaded,
      final SynchronizationState state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE emergency_case_model SET synchronization_state = ");
    _stringBuilder.append("?");
    // The placeholder count follows the list size. Example: three ids give "... = ? WHERE
    // global_guid not in (?,?,?) ", with four arguments in all.
    _stringBuilder.append(" WHERE global_guid not in (");
    final int _inputSize = successfullyUploaded.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The new state takes parameter 1, so the list ids are bound from parameter 2 onward.
    _stmt.bindLong(_argIndex, SynchronizationStateTypeConverter.from(state));
    _argIndex = 2;
    // A null id in the list is bound as NULL.
    for (String _item : successfullyUploaded) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs inside a transaction so that all matching rows change together or, if it
    // throws, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
