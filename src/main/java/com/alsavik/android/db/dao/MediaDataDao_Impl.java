/*
 * Reads and writes the media_data table for MediaData. The constructor builds two reusable
 * statements: an insert adapter that binds all nine columns of one object, and an UPDATE that
 * marks a guid as locally cached. save and updateLocalCache run these inside a transaction. get
 * and getGuids run one-shot queries and release their query objects before returning. getUnsent
 * and getAll share createListFlowable, which re-runs its query whenever the table changes. Every
 * full-row read goes through the same cursor converter at the end of the class.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.alsavik.android.api.model.media.MediaData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MediaDataDao. Every write runs inside a transaction.
 */
public class MediaDataDao_Impl implements MediaDataDao {
  /**
   * The database that the adapter, the shared UPDATE and every query run on; it is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every save call; it binds one MediaData to the nine placeholders of
   * its INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMediaData;

  /**
   * One UPDATE reused across updateLocalCache calls; each acquire there is paired with a release
   * in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalCache;

  public MediaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row with the same guid is replaced as a whole.
    this.__insertionAdapterOfMediaData = new EntityInsertionAdapter<MediaData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 9 used in bind, so adding a
        // column means changing both lists in step.
        return "INSERT OR REPLACE INTO `media_data`(`guid`,`file_name`,`remote_id`,`content_length`,`content_type`,`file_extension`,`data_value`,`sent`,`locally_cached`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaData value) {
        // The bind calls take non-null values, so each nullable getter is checked first and a null
        // is stored as SQL NULL.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRemoteId());
        }
        stmt.bindLong(4, value.getContentLength());
        if (value.getContentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentType());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileExtension());
        }
        if (value.getDataValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getDataValue());
        }
        // Booleans are stored as 1 and 0.
        final int _tmp;
        // For example, sent true is stored as 1 and false as 0; getUnsent's sent=0 filter and the
        // converter's != 0 test both depend on this mapping.
        _tmp = value.isSent() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLocallyCached() == null) {
          stmt.bindNull(9);
        } else {
          // A null locally-cached value stays NULL rather than 0; updateLocalCache later sets it
          // to 1.
          stmt.bindLong(9, value.getLocallyCached());
        }
      }
    };
    this.__preparedStmtOfUpdateLocalCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If no row has the guid, nothing changes and no error is raised.
        final String _query = "UPDATE media_data SET locally_cached=1 WHERE guid=?";
        return _query;
      }
    };
  }

  @Override
  public void save(MediaData taskInstruction) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaData.insert(taskInstruction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocalCache(String guid) {
    // The statement is acquired before the transaction begins and is released only after
    // endTransaction, in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalCache.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null guid is bound as NULL, and guid=NULL matches no row in SQL, so the update then
      // changes nothing.
      if (guid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, guid);
      }
      // The count of changed rows is discarded, so the caller cannot tell whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalCache.release(_stmt);
    }
  }

  /**
   * Returns null when no row has that guid.
   */
  @Override
  public MediaData get(String guid) {
    final String _sql = "SELECT * FROM media_data WHERE guid=?";
    // The second argument is the number of bind arguments, here the single guid; the query object
    // goes back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final MediaData _result;
      // Only the first matching row is converted, and any later rows are ignored; a null guid
      // matches nothing and so yields null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comAlsavikAndroidApiModelMediaMediaData(_cursor);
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
  public Flowable<List<MediaData>> getUnsent() {
    // Selects rows stored with isSent false, which bind writes as 0.
    return createListFlowable("SELECT * FROM media_data WHERE sent=0");
  }

  @Override
  public Flowable<List<MediaData>> getAll() {
    return createListFlowable("SELECT * FROM media_data");
  }

  @Override
  public List<String> getGuids() {
    final String _sql = "SELECT guid FROM media_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount presizes the list; an empty table yields an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, guid; a NULL guid is added as a null entry.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Re-runs the query whenever media_data changes.
   */
  private Flowable<List<MediaData>> createListFlowable(String _sql) {
    // Acquired once per Flowable and reused by every re-run of call below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the tables named in this array trigger a new query; each run emits a fresh
    // list.
    return RxRoom.createFlowable(__db, new String[]{"media_data"}, new Callable<List<MediaData>>() {
      @Override
      public List<MediaData> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<MediaData> _result = new ArrayList<MediaData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comAlsavikAndroidApiModelMediaMediaData(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement is kept because later runs
          // reuse it.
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
   * Column indexes are looked up by name on each call, so the column order of SELECT * does not
   * matter; getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
   */
  private MediaData __entityCursorConverter_comAlsavikAndroidApiModelMediaMediaData(Cursor cursor) {
    final MediaData _entity = new MediaData();
    _entity.setGuid(cursor.getString(cursor.getColumnIndexOrThrow("guid")));
    _entity.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("file_name")));
    final int _cursorIndexOfRemoteId = cursor.getColumnIndexOrThrow("remote_id");
    // The isNull check keeps a NULL remote id as null instead of getLong's 0.
    _entity.setRemoteId(cursor.isNull(_cursorIndexOfRemoteId) ? null : cursor.getLong(_cursorIndexOfRemoteId));
    _entity.setContentLength(cursor.getLong(cursor.getColumnIndexOrThrow("content_length")));
    _entity.setContentType(cursor.getString(cursor.getColumnIndexOrThrow("content_type")));
    _entity.setFileExtension(cursor.getString(cursor.getColumnIndexOrThrow("file_extension")));
    _entity.setDataValue(cursor.getBlob(cursor.getColumnIndexOrThrow("data_value")));
    // Any non-zero stored value reads back as true.
    _entity.setSent(cursor.getInt(cursor.getColumnIndexOrThrow("sent")) != 0);
    final int _cursorIndexOfLocallyCached = cursor.getColumnIndexOrThrow("locally_cached");
    // As with remote id, NULL stays null rather than 0.
    _entity.setLocallyCached(cursor.isNull(_cursorIndexOfLocallyCached) ? null : cursor.getInt(_cursorIndexOfLocallyCached));
    return _entity;
  }
}
