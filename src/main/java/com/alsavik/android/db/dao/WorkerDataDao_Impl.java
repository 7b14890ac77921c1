/*
 * Stores and reads worker profile rows in the SQLite table worker_data_info through Room's
 * RoomDatabase, mapping each of its 28 columns to and from a WorkerData bean. Writes go through an
 * insert-or-replace adapter and a reusable delete statement. Each write runs in its own
 * transaction that commits only if the statement finishes without throwing. Reads come in two
 * forms: getAll and get return RxJava Flowables that rerun their query whenever Room reports a
 * change to worker_data_info, while getById runs once on the calling thread. The insert SQL, bind
 * and the three cursor readers all repeat the same column order, so any schema change must be made
 * in all of them.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.alsavik.android.api.model.WorkerData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements WorkerDataDao on top of one RoomDatabase. The two write helpers are built once in the
 * constructor and reused by every call, while each read method builds its own RoomSQLiteQuery.
 */
public class WorkerDataDao_Impl implements WorkerDataDao {
  /**
   * Database handle shared by every method here; it supplies the transactions, the cursors and the
   * table change tracking that the Flowables listen to.
   */
  private final RoomDatabase db;

  /**
   * Pairs the INSERT OR REPLACE text with the bind routine that copies one WorkerData into its 28
   * placeholders.
   */
  private final EntityInsertionAdapter insertionAdapterOfWorkerData;

  /**
   * Reusable DELETE statement: acquire hands out the compiled statement and release gives it back,
   * so later delete calls can bind fresh arguments into the same object.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Builds both write helpers around the same db that the read methods query, so writes made here
   * reach the change tracking that drives the Flowables.
   */
  public WorkerDataDao_Impl(RoomDatabase db) {
    this.db = db;
    // On a conflict with an existing row's primary key or a unique index, SQLite's OR REPLACE
    // deletes the old row and inserts the new one. Inserting the same worker twice therefore
    // overwrites the stored profile instead of failing.
    this.insertionAdapterOfWorkerData = new EntityInsertionAdapter<WorkerData>(db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used by bind: worker_id is 1 and
        // alarm_delay_interval is 28. The number of question marks must stay equal to the 28
        // listed columns.
        return "INSERT OR REPLACE INTO `worker_data_info`(`worker_id`,`name`,`surname`,`address`,`caterpillar_id`,`division_id`,`position_id`,`worker_position_name`,`phone`,`service_area_id`,`service_area_name`,`service_center_id`,`service_center_name`,`region_id`,`region_name`,`user_name`,`device_id`,`device_token`,`map_url`,`service_feature_table_url`,`where_clause`,`division_name`,`min_x`,`min_y`,`max_x`,`max_y`,`srid`,`alarm_delay_interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into the placeholder of the same position. A null boxed value becomes
      // SQL NULL; any other value is unboxed and bound as long, string or double to suit its
      // column. Example: a WorkerData with workerId 7 and a null name binds 7 to slot 1 and NULL
      // to slot 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerData value) {
        // The null test must come first because bindLong takes a primitive, and unboxing a null
        // Long would throw a NullPointerException.
        if (value.getWorkerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getWorkerId());
        }
        // Strings are bound as given, with no trimming or checking, so an empty string is stored
        // as empty text and stays distinct from NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCaterpillarId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaterpillarId());
        }
        if (value.getDivisionId() == null) {
          stmt.bindNull(6);
        } else {
          // division_id and position_id are stored as integers, like worker_id here and srid and
          // alarm_delay_interval further down.
          stmt.bindLong(6, value.getDivisionId());
        }
        if (value.getPositionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPositionId());
        }
        if (value.getWorkerPositionName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkerPositionName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getServiceAreaId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceAreaId());
        }
        if (value.getServiceAreaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceAreaName());
        }
        if (value.getServiceCenterId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceCenterId());
        }
        if (value.getServiceCenterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceCenterName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRegionName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceId());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceToken());
        }
        if (value.getMapUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMapUrl());
        }
        if (value.getServiceFeatureTableUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getServiceFeatureTableUrl());
        }
        if (value.getWhereClause() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWhereClause());
        }
        if (value.getDivisionName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDivisionName());
        }
        // min_x, min_y, max_x and max_y are bound as doubles; nothing here checks that a min value
        // lies below its max.
        if (value.getMinX() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getMinX());
        }
        if (value.getMinY() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getMinY());
        }
        if (value.getMaxX() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getMaxX());
        }
        if (value.getMaxY() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getMaxY());
        }
        // Slots 27 and 28 end the list. A new column needs the next slot number here, a matching
        // name and question mark in createQuery, and a read step in each of the three cursor
        // mappers.
        if (value.getSrid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSrid());
        }
        if (value.getAlarmDelayInterval() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAlarmDelayInterval());
        }
      }
    };
    // The WHERE clause joins its two tests with OR. One call removes every row whose user_name
    // matches as well as every row whose worker_id matches, not just a row where both match.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM worker_data_info WHERE user_name = ? or worker_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside a transaction. If binding or the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back before the
   * exception leaves this method.
   */
  @Override
  public void insert(WorkerData workerData) {
    db.beginTransaction();
    try {
      // Binds the WorkerData into the adapter's statement and executes it as a single-row insert.
      insertionAdapterOfWorkerData.insert(workerData);
      db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps the database from being left inside an open
      // transaction when the insert fails.
      db.endTransaction();
    }
  }

  /**
   * Deletes matching rows in one transaction. Example: delete("u1", 7L) removes rows with
   * user_name 'u1' and rows with worker_id 7. delete("u1", null) binds NULL to the second test,
   * and NULL = NULL is not true in SQL, so only the user_name test can match. With both arguments
   * null, nothing is deleted.
   */
  @Override
  public void delete(String userName, Long workerId) {
    // The statement is acquired before the transaction starts and released in the finally after it
    // ends. It therefore goes back to the shared holder even when binding or execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Argument indexes are 1-based and follow the order of the question marks in the DELETE
      // text: user_name first, worker_id second.
      int _argIndex = 1;
      if (userName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userName);
      }
      _argIndex = 2;
      if (workerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, workerId);
      }
      // executeUpdateDelete returns the count of removed rows, which this method does not pass on.
      // A call that matches nothing still commits normally.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release follows endTransaction, so the compiled statement stays checked out for the whole
      // transaction and only then becomes free for the next delete.
      preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that emits the whole table as a list. It emits again each time Room
   * invalidates worker_data_info, for example after insert or delete. An empty table yields an
   * empty list, not null.
   */
  @Override
  public Flowable<List<WorkerData>> getAll() {
    final String _sql = "SELECT * FROM worker_data_info";
    // The query has zero arguments and is acquired once per getAll call. Every rerun of the
    // Callable below queries with this same object, which is why it is released in finalize and
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which invalidations trigger a new query; writes to any
    // other table do not rerun this one.
    return RxRoom.createFlowable(db, new String[]{"worker_data_info"}, new Callable<List<WorkerData>>() {
      // Runs one full query per emission: it looks up every column index by name, walks all rows
      // and builds a fresh WorkerData for each.
      public List<WorkerData> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
          // whole query fails instead of leaving a field at its default. Looking the indexes up
          // once before the loop keeps name lookups out of the per-row work.
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCaterpillarId = _cursor.getColumnIndexOrThrow("caterpillar_id");
          final int _cursorIndexOfDivisionId = _cursor.getColumnIndexOrThrow("division_id");
          final int _cursorIndexOfPositionId = _cursor.getColumnIndexOrThrow("position_id");
          final int _cursorIndexOfWorkerPositionName = _cursor.getColumnIndexOrThrow("worker_position_name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfServiceAreaId = _cursor.getColumnIndexOrThrow("service_area_id");
          final int _cursorIndexOfServiceAreaName = _cursor.getColumnIndexOrThrow("service_area_name");
          final int _cursorIndexOfServiceCenterId = _cursor.getColumnIndexOrThrow("service_center_id");
          final int _cursorIndexOfServiceCenterName = _cursor.getColumnIndexOrThrow("service_center_name");
          final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
          final int _cursorIndexOfDeviceToken = _cursor.getColumnIndexOrThrow("device_token");
          final int _cursorIndexOfMapUrl = _cursor.getColumnIndexOrThrow("map_url");
          final int _cursorIndexOfServiceFeatureTableUrl = _cursor.getColumnIndexOrThrow("service_feature_table_url");
          final int _cursorIndexOfWhereClause = _cursor.getColumnIndexOrThrow("where_clause");
          final int _cursorIndexOfDivisionName = _cursor.getColumnIndexOrThrow("division_name");
          final int _cursorIndexOfMinX = _cursor.getColumnIndexOrThrow("min_x");
          final int _cursorIndexOfMinY = _cursor.getColumnIndexOrThrow("min_y");
          final int _cursorIndexOfMaxX = _cursor.getColumnIndexOrThrow("max_x");
          final int _cursorIndexOfMaxY = _cursor.getColumnIndexOrThrow("max_y");
          final int _cursorIndexOfSrid = _cursor.getColumnIndexOrThrow("srid");
          final int _cursorIndexOfAlarmDelayInterval = _cursor.getColumnIndexOrThrow("alarm_delay_interval");
          // Sizing the list with getCount avoids regrowth: for a table of 3 rows the list starts
          // with capacity 3 and ends with 3 items.
          final List<WorkerData> _result = new ArrayList<WorkerData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final WorkerData _item;
            _item = new WorkerData();
            final Long _tmpWorkerId;
            // getLong returns a primitive and cannot report NULL, so isNull is tested first to
            // keep a missing worker_id as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
            }
            _item.setWorkerId(_tmpWorkerId);
            final String _tmpName;
            // Text columns are read with getString directly, with no isNull branch; only the
            // numeric columns, read through primitives, carry the explicit null branch.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSurname;
            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            _item.setSurname(_tmpSurname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpCaterpillarId;
            _tmpCaterpillarId = _cursor.getString(_cursorIndexOfCaterpillarId);
            _item.setCaterpillarId(_tmpCaterpillarId);
            final Long _tmpDivisionId;
            // division_id and position_id follow the same isNull-then-getLong pattern as
            // worker_id.
            if (_cursor.isNull(_cursorIndexOfDivisionId)) {
              _tmpDivisionId = null;
            } else {
              _tmpDivisionId = _cursor.getLong(_cursorIndexOfDivisionId);
            }
            _item.setDivisionId(_tmpDivisionId);
            final Long _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getLong(_cursorIndexOfPositionId);
            }
            _item.setPositionId(_tmpPositionId);
            final String _tmpWorkerPositionName;
            _tmpWorkerPositionName = _cursor.getString(_cursorIndexOfWorkerPositionName);
            _item.setWorkerPositionName(_tmpWorkerPositionName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpServiceAreaId;
            _tmpServiceAreaId = _cursor.getString(_cursorIndexOfServiceAreaId);
            _item.setServiceAreaId(_tmpServiceAreaId);
            final String _tmpServiceAreaName;
            _tmpServiceAreaName = _cursor.getString(_cursorIndexOfServiceAreaName);
            _item.setServiceAreaName(_tmpServiceAreaName);
            final String _tmpServiceCenterId;
            _tmpServiceCenterId = _cursor.getString(_cursorIndexOfServiceCenterId);
            _item.setServiceCenterId(_tmpServiceCenterId);
            final String _tmpServiceCenterName;
            _tmpServiceCenterName = _cursor.getString(_cursorIndexOfServiceCenterName);
            _item.setServiceCenterName(_tmpServiceCenterName);
            final String _tmpRegionId;
            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            _item.setRegionId(_tmpRegionId);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            _item.setRegionName(_tmpRegionName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final String _tmpMapUrl;
            _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            _item.setMapUrl(_tmpMapUrl);
            final String _tmpServiceFeatureTableUrl;
            _tmpServiceFeatureTableUrl = _cursor.getString(_cursorIndexOfServiceFeatureTableUrl);
            _item.setServiceFeatureTableUrl(_tmpServiceFeatureTableUrl);
            final String _tmpWhereClause;
            _tmpWhereClause = _cursor.getString(_cursorIndexOfWhereClause);
            _item.setWhereClause(_tmpWhereClause);
            final String _tmpDivisionName;
            _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
            _item.setDivisionName(_tmpDivisionName);
            final Double _tmpMinX;
            // The four bounding columns are read as doubles and boxed into Double, keeping NULL
            // distinct from 0.0.
            if (_cursor.isNull(_cursorIndexOfMinX)) {
              _tmpMinX = null;
            } else {
              _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
            }
            _item.setMinX(_tmpMinX);
            final Double _tmpMinY;
            if (_cursor.isNull(_cursorIndexOfMinY)) {
              _tmpMinY = null;
            } else {
              _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
            }
            _item.setMinY(_tmpMinY);
            final Double _tmpMaxX;
            if (_cursor.isNull(_cursorIndexOfMaxX)) {
              _tmpMaxX = null;
            } else {
              _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
            }
            _item.setMaxX(_tmpMaxX);
            final Double _tmpMaxY;
            if (_cursor.isNull(_cursorIndexOfMaxY)) {
              _tmpMaxY = null;
            } else {
              _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
            }
            _item.setMaxY(_tmpMaxY);
            final Long _tmpSrid;
            if (_cursor.isNull(_cursorIndexOfSrid)) {
              _tmpSrid = null;
            } else {
              _tmpSrid = _cursor.getLong(_cursorIndexOfSrid);
            }
            _item.setSrid(_tmpSrid);
            final Long _tmpAlarmDelayInterval;
            if (_cursor.isNull(_cursorIndexOfAlarmDelayInterval)) {
              _tmpAlarmDelayInterval = null;
            } else {
              _tmpAlarmDelayInterval = _cursor.getLong(_cursorIndexOfAlarmDelayInterval);
            }
            _item.setAlarmDelayInterval(_tmpAlarmDelayInterval);
            // Rows are added in cursor order. The query has no ORDER BY, so the list order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a lookup or setter throws, while the query
          // object itself stays open for the next rerun.
          _cursor.close();
        }
      }

      // Returns the shared query object to Room once this Callable is garbage collected, because
      // reruns keep needing it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like getAll but filters by user_name and keeps only the first matching row. The argument
   * is bound once here, outside the Callable, so every re-emission repeats the search for the same
   * userName.
   */
  @Override
  public Flowable<WorkerData> get(String userName) {
    final String _sql = "SELECT * FROM worker_data_info WHERE user_name = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName binds NULL, and user_name = NULL is never true in SQL, so the query then
    // finds no row.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    return RxRoom.createFlowable(db, new String[]{"worker_data_info"}, new Callable<WorkerData>() {
      // Runs the filtered query and maps at most one row. When the table changes, this runs again
      // and the Flowable receives the new first match.
      public WorkerData call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCaterpillarId = _cursor.getColumnIndexOrThrow("caterpillar_id");
          final int _cursorIndexOfDivisionId = _cursor.getColumnIndexOrThrow("division_id");
          final int _cursorIndexOfPositionId = _cursor.getColumnIndexOrThrow("position_id");
          final int _cursorIndexOfWorkerPositionName = _cursor.getColumnIndexOrThrow("worker_position_name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfServiceAreaId = _cursor.getColumnIndexOrThrow("service_area_id");
          final int _cursorIndexOfServiceAreaName = _cursor.getColumnIndexOrThrow("service_area_name");
          final int _cursorIndexOfServiceCenterId = _cursor.getColumnIndexOrThrow("service_center_id");
          final int _cursorIndexOfServiceCenterName = _cursor.getColumnIndexOrThrow("service_center_name");
          final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
          final int _cursorIndexOfDeviceToken = _cursor.getColumnIndexOrThrow("device_token");
          final int _cursorIndexOfMapUrl = _cursor.getColumnIndexOrThrow("map_url");
          final int _cursorIndexOfServiceFeatureTableUrl = _cursor.getColumnIndexOrThrow("service_feature_table_url");
          final int _cursorIndexOfWhereClause = _cursor.getColumnIndexOrThrow("where_clause");
          final int _cursorIndexOfDivisionName = _cursor.getColumnIndexOrThrow("division_name");
          final int _cursorIndexOfMinX = _cursor.getColumnIndexOrThrow("min_x");
          final int _cursorIndexOfMinY = _cursor.getColumnIndexOrThrow("min_y");
          final int _cursorIndexOfMaxX = _cursor.getColumnIndexOrThrow("max_x");
          final int _cursorIndexOfMaxY = _cursor.getColumnIndexOrThrow("max_y");
          final int _cursorIndexOfSrid = _cursor.getColumnIndexOrThrow("srid");
          final int _cursorIndexOfAlarmDelayInterval = _cursor.getColumnIndexOrThrow("alarm_delay_interval");
          final WorkerData _result;
          // moveToFirst returns false on an empty result, which selects the null branch below.
          // When several rows share the user_name, only the first one returned is mapped; with no
          // ORDER BY, SQLite decides which row that is.
          if (_cursor.moveToFirst()) {
            _result = new WorkerData();
            final Long _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
            }
            _result.setWorkerId(_tmpWorkerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpSurname;
            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            _result.setSurname(_tmpSurname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpCaterpillarId;
            _tmpCaterpillarId = _cursor.getString(_cursorIndexOfCaterpillarId);
            _result.setCaterpillarId(_tmpCaterpillarId);
            final Long _tmpDivisionId;
            if (_cursor.isNull(_cursorIndexOfDivisionId)) {
              _tmpDivisionId = null;
            } else {
              _tmpDivisionId = _cursor.getLong(_cursorIndexOfDivisionId);
            }
            _result.setDivisionId(_tmpDivisionId);
            final Long _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getLong(_cursorIndexOfPositionId);
            }
            _result.setPositionId(_tmpPositionId);
            final String _tmpWorkerPositionName;
            _tmpWorkerPositionName = _cursor.getString(_cursorIndexOfWorkerPositionName);
            _result.setWorkerPositionName(_tmpWorkerPositionName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpServiceAreaId;
            _tmpServiceAreaId = _cursor.getString(_cursorIndexOfServiceAreaId);
            _result.setServiceAreaId(_tmpServiceAreaId);
            final String _tmpServiceAreaName;
            _tmpServiceAreaName = _cursor.getString(_cursorIndexOfServiceAreaName);
            _result.setServiceAreaName(_tmpServiceAreaName);
            final String _tmpServiceCenterId;
            _tmpServiceCenterId = _cursor.getString(_cursorIndexOfServiceCenterId);
            _result.setServiceCenterId(_tmpServiceCenterId);
            final String _tmpServiceCenterName;
            _tmpServiceCenterName = _cursor.getString(_cursorIndexOfServiceCenterName);
            _result.setServiceCenterName(_tmpServiceCenterName);
            final String _tmpRegionId;
            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            _result.setRegionId(_tmpRegionId);
            final String _tmpRegionName;
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            _result.setRegionName(_tmpRegionName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _result.setDeviceToken(_tmpDeviceToken);
            final String _tmpMapUrl;
            _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
            _result.setMapUrl(_tmpMapUrl);
            final String _tmpServiceFeatureTableUrl;
            _tmpServiceFeatureTableUrl = _cursor.getString(_cursorIndexOfServiceFeatureTableUrl);
            _result.setServiceFeatureTableUrl(_tmpServiceFeatureTableUrl);
            final String _tmpWhereClause;
            _tmpWhereClause = _cursor.getString(_cursorIndexOfWhereClause);
            _result.setWhereClause(_tmpWhereClause);
            final String _tmpDivisionName;
            _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
            _result.setDivisionName(_tmpDivisionName);
            final Double _tmpMinX;
            if (_cursor.isNull(_cursorIndexOfMinX)) {
              _tmpMinX = null;
            } else {
              _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
            }
            _result.setMinX(_tmpMinX);
            final Double _tmpMinY;
            if (_cursor.isNull(_cursorIndexOfMinY)) {
              _tmpMinY = null;
            } else {
              _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
            }
            _result.setMinY(_tmpMinY);
            final Double _tmpMaxX;
            if (_cursor.isNull(_cursorIndexOfMaxX)) {
              _tmpMaxX = null;
            } else {
              _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
            }
            _result.setMaxX(_tmpMaxX);
            final Double _tmpMaxY;
            if (_cursor.isNull(_cursorIndexOfMaxY)) {
              _tmpMaxY = null;
            } else {
              _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
            }
            _result.setMaxY(_tmpMaxY);
            final Long _tmpSrid;
            if (_cursor.isNull(_cursorIndexOfSrid)) {
              _tmpSrid = null;
            } else {
              _tmpSrid = _cursor.getLong(_cursorIndexOfSrid);
            }
            _result.setSrid(_tmpSrid);
            final Long _tmpAlarmDelayInterval;
            if (_cursor.isNull(_cursorIndexOfAlarmDelayInterval)) {
              _tmpAlarmDelayInterval = null;
            } else {
              _tmpAlarmDelayInterval = _cursor.getLong(_cursorIndexOfAlarmDelayInterval);
            }
            _result.setAlarmDelayInterval(_tmpAlarmDelayInterval);
          } else {
            // With no matching row, the Callable returns null instead of an empty WorkerData.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the bound query is kept for reruns and
          // released only in finalize.
          _cursor.close();
        }
      }

      // Releases the one-argument query once the Callable is collected, with the same lifetime
      // rule as getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by worker_id on the calling thread and returns it, or null when nothing
   * matches or userId is null. Unlike get, it does not watch the table, so later writes do not
   * show up in the returned object.
   */
  @Override
  public WorkerData getById(Long userId) {
    final String _sql = "SELECT * FROM worker_data_info WHERE worker_id = ? ";
    // This query object lives only for this call, so the finally below releases it together with
    // the cursor instead of leaving that to a finalize hook.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // The query runs right away on the calling thread instead of on subscription.
    final Cursor _cursor = db.query(_statement);
    try {
      // The same 28-column lookup as the other readers: a missing column throws before any mapping
      // starts.
      final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("worker_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCaterpillarId = _cursor.getColumnIndexOrThrow("caterpillar_id");
      final int _cursorIndexOfDivisionId = _cursor.getColumnIndexOrThrow("division_id");
      final int _cursorIndexOfPositionId = _cursor.getColumnIndexOrThrow("position_id");
      final int _cursorIndexOfWorkerPositionName = _cursor.getColumnIndexOrThrow("worker_position_name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfServiceAreaId = _cursor.getColumnIndexOrThrow("service_area_id");
      final int _cursorIndexOfServiceAreaName = _cursor.getColumnIndexOrThrow("service_area_name");
      final int _cursorIndexOfServiceCenterId = _cursor.getColumnIndexOrThrow("service_center_id");
      final int _cursorIndexOfServiceCenterName = _cursor.getColumnIndexOrThrow("service_center_name");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfRegionName = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfDeviceToken = _cursor.getColumnIndexOrThrow("device_token");
      final int _cursorIndexOfMapUrl = _cursor.getColumnIndexOrThrow("map_url");
      final int _cursorIndexOfServiceFeatureTableUrl = _cursor.getColumnIndexOrThrow("service_feature_table_url");
      final int _cursorIndexOfWhereClause = _cursor.getColumnIndexOrThrow("where_clause");
      final int _cursorIndexOfDivisionName = _cursor.getColumnIndexOrThrow("division_name");
      final int _cursorIndexOfMinX = _cursor.getColumnIndexOrThrow("min_x");
      final int _cursorIndexOfMinY = _cursor.getColumnIndexOrThrow("min_y");
      final int _cursorIndexOfMaxX = _cursor.getColumnIndexOrThrow("max_x");
      final int _cursorIndexOfMaxY = _cursor.getColumnIndexOrThrow("max_y");
      final int _cursorIndexOfSrid = _cursor.getColumnIndexOrThrow("srid");
      final int _cursorIndexOfAlarmDelayInterval = _cursor.getColumnIndexOrThrow("alarm_delay_interval");
      final WorkerData _result;
      // Only the first row is mapped; if several rows share the worker_id, the first one returned
      // is used.
      if(_cursor.moveToFirst()) {
        _result = new WorkerData();
        final Long _tmpWorkerId;
        // Each nullable integer or real column is tested with isNull first, so a NULL cell becomes
        // a null Long or Double rather than a number.
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _tmpWorkerId = null;
        } else {
          _tmpWorkerId = _cursor.getLong(_cursorIndexOfWorkerId);
        }
        _result.setWorkerId(_tmpWorkerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        _result.setSurname(_tmpSurname);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpCaterpillarId;
        _tmpCaterpillarId = _cursor.getString(_cursorIndexOfCaterpillarId);
        _result.setCaterpillarId(_tmpCaterpillarId);
        final Long _tmpDivisionId;
        if (_cursor.isNull(_cursorIndexOfDivisionId)) {
          _tmpDivisionId = null;
        } else {
          _tmpDivisionId = _cursor.getLong(_cursorIndexOfDivisionId);
        }
        _result.setDivisionId(_tmpDivisionId);
        final Long _tmpPositionId;
        if (_cursor.isNull(_cursorIndexOfPositionId)) {
          _tmpPositionId = null;
        } else {
          _tmpPositionId = _cursor.getLong(_cursorIndexOfPositionId);
        }
        _result.setPositionId(_tmpPositionId);
        final String _tmpWorkerPositionName;
        _tmpWorkerPositionName = _cursor.getString(_cursorIndexOfWorkerPositionName);
        _result.setWorkerPositionName(_tmpWorkerPositionName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpServiceAreaId;
        _tmpServiceAreaId = _cursor.getString(_cursorIndexOfServiceAreaId);
        _result.setServiceAreaId(_tmpServiceAreaId);
        final String _tmpServiceAreaName;
        _tmpServiceAreaName = _cursor.getString(_cursorIndexOfServiceAreaName);
        _result.setServiceAreaName(_tmpServiceAreaName);
        final String _tmpServiceCenterId;
        _tmpServiceCenterId = _cursor.getString(_cursorIndexOfServiceCenterId);
        _result.setServiceCenterId(_tmpServiceCenterId);
        final String _tmpServiceCenterName;
        _tmpServiceCenterName = _cursor.getString(_cursorIndexOfServiceCenterName);
        _result.setServiceCenterName(_tmpServiceCenterName);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        _result.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _result.setRegionName(_tmpRegionName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final String _tmpMapUrl;
        _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
        _result.setMapUrl(_tmpMapUrl);
        final String _tmpServiceFeatureTableUrl;
        _tmpServiceFeatureTableUrl = _cursor.getString(_cursorIndexOfServiceFeatureTableUrl);
        _result.setServiceFeatureTableUrl(_tmpServiceFeatureTableUrl);
        final String _tmpWhereClause;
        _tmpWhereClause = _cursor.getString(_cursorIndexOfWhereClause);
        _result.setWhereClause(_tmpWhereClause);
        final String _tmpDivisionName;
        _tmpDivisionName = _cursor.getString(_cursorIndexOfDivisionName);
        _result.setDivisionName(_tmpDivisionName);
        final Double _tmpMinX;
        if (_cursor.isNull(_cursorIndexOfMinX)) {
          _tmpMinX = null;
        } else {
          _tmpMinX = _cursor.getDouble(_cursorIndexOfMinX);
        }
        _result.setMinX(_tmpMinX);
        final Double _tmpMinY;
        if (_cursor.isNull(_cursorIndexOfMinY)) {
          _tmpMinY = null;
        } else {
          _tmpMinY = _cursor.getDouble(_cursorIndexOfMinY);
        }
        _result.setMinY(_tmpMinY);
        final Double _tmpMaxX;
        if (_cursor.isNull(_cursorIndexOfMaxX)) {
          _tmpMaxX = null;
        } else {
          _tmpMaxX = _cursor.getDouble(_cursorIndexOfMaxX);
        }
        _result.setMaxX(_tmpMaxX);
        final Double _tmpMaxY;
        if (_cursor.isNull(_cursorIndexOfMaxY)) {
          _tmpMaxY = null;
        } else {
          _tmpMaxY = _cursor.getDouble(_cursorIndexOfMaxY);
        }
        _result.setMaxY(_tmpMaxY);
        final Long _tmpSrid;
        if (_cursor.isNull(_cursorIndexOfSrid)) {
          _tmpSrid = null;
        } else {
          _tmpSrid = _cursor.getLong(_cursorIndexOfSrid);
        }
        _result.setSrid(_tmpSrid);
        final Long _tmpAlarmDelayInterval;
        if (_cursor.isNull(_cursorIndexOfAlarmDelayInterval)) {
          _tmpAlarmDelayInterval = null;
        } else {
          _tmpAlarmDelayInterval = _cursor.getLong(_cursorIndexOfAlarmDelayInterval);
        }
        _result.setAlarmDelayInterval(_tmpAlarmDelayInterval);
      } else {
        // An empty result yields null, so callers must check the returned value before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
