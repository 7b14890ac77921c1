/*
 * Implements DictionaryDao over a Room database with hand-bound SQL against the dictionary table.
 * The constructor prepares three reusable pieces tied to the same RoomDatabase: an insert adapter,
 * an update adapter and a shared delete statement. Each write method runs inside a transaction
 * that commits only when no exception escapes. getAll binds the language into a pooled query and
 * returns a Flowable that Room re-runs when the dictionary table changes, mapping each cursor row
 * to a Dictionary.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.alsavik.android.api.model.Dictionary;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DictionaryDao_Impl implements DictionaryDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter built in the constructor; insertAll passes it the whole varargs array in one
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDictionary;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDictionary;

  /**
   * Shared delete statement: acquire hands out a compiled statement that must go back through
   * release after use, which delete does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictionary = new EntityInsertionAdapter<Dictionary>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key is replaced instead of
        // raising a conflict, so inserting the same dictionary entry again overwrites it.
        return "INSERT OR REPLACE INTO `dictionary`(`id`,`type_id`,`language`,`parent_id`,`parent_type_id`,`dictionary_value`,`additional_value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dictionary value) {
        // Each nullable field binds SQL NULL rather than a typed value, because bindString does
        // not accept null and bindLong would need to unbox it. Placeholders 1 to 7 follow the
        // column order in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTypeId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getParentTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParentTypeId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getAdditionalValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalValue());
        }
      }
    };
    this.__updateAdapterOfDictionary = new EntityDeletionOrUpdateAdapter<Dictionary>(__db) {
      @Override
      public String createQuery() {
        // Matches rows on id, type_id and language together, and a constraint conflict aborts the
        // statement. Placeholders 1 to 7 set the new column values and 8 to 10 hold the match
        // values.
        return "UPDATE OR ABORT `dictionary` SET `id` = ?,`type_id` = ?,`language` = ?,`parent_id` = ?,`parent_type_id` = ?,`dictionary_value` = ?,`additional_value` = ? WHERE `id` = ? AND `type_id` = ? AND `language` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dictionary value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTypeId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getParentTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParentTypeId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getAdditionalValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalValue());
        }
        // Binds the WHERE values from the same object, so the key columns are set to the values
        // they already hold. If an object's id, type_id or language is changed before update is
        // called, no row has the new values and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTypeId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM dictionary";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Dictionary... dictionaries) {
    // setTransactionSuccessful is reached only if insert returns. endTransaction in finally then
    // commits, or rolls back when an exception skipped that call, so all entries of the array
    // commit together or none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionary.insert(dictionaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Dictionary dictionaries) {
    __db.beginTransaction();
    try {
      // Runs the update for the single given entry; the affected-row count is ignored, so a
      // missing row is not reported.
      __updateAdapterOfDictionary.handle(dictionaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the dictionary table, for all languages.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Dictionary>> getAll(String language) {
    final String _sql = "SELECT * FROM dictionary WHERE language=?";
    // Takes a pooled query with one argument slot. It is not released after the first run because
    // the Flowable may run it again on each table change; finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds NULL, and language=NULL is never true in SQL, so getAll(null) emits
    // only empty lists.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Observes the dictionary table: Room runs the callable on subscription and again after writes
    // to that table, emitting a fresh list each time.
    return RxRoom.createFlowable(__db, new String[]{"dictionary"}, new Callable<List<Dictionary>>() {
      @Override
      public List<Dictionary> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looks up column indexes by name once per run; a missing column throws
          // IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfParentTypeId = _cursor.getColumnIndexOrThrow("parent_type_id");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("dictionary_value");
          final int _cursorIndexOfAdditionalValue = _cursor.getColumnIndexOrThrow("additional_value");
          // Sized to the row count; when no rows match, the count is zero and an empty list is
          // emitted.
          final List<Dictionary> _result = new ArrayList<Dictionary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dictionary _item;
            _item = new Dictionary();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpTypeId;
            // getLong returns a primitive and cannot express NULL, so the column is checked with
            // isNull first to keep a stored NULL as null. String columns need no check because
            // getString already gives null.
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            _item.setTypeId(_tmpTypeId);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final Long _tmpParentTypeId;
            if (_cursor.isNull(_cursorIndexOfParentTypeId)) {
              _tmpParentTypeId = null;
            } else {
              _tmpParentTypeId = _cursor.getLong(_cursorIndexOfParentTypeId);
            }
            _item.setParentTypeId(_tmpParentTypeId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpAdditionalValue;
            _tmpAdditionalValue = _cursor.getString(_cursorIndexOfAdditionalValue);
            _item.setAdditionalValue(_tmpAdditionalValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every run, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query back to Room only when the callable is garbage-collected,
        // which ties the query's lifetime to the Flowable.
        _statement.release();
      }
    });
  }
}
