/*
 * Persists Message rows and serves one worker's messages as a live list. insert binds four columns
 * inside a transaction, converting the date and the message object with the converters. getAll
 * binds the worker id once and returns a Flowable that re-runs the query whenever the message
 * table changes. Each run maps rows back through the inverse converters.
 */
package com.alsavik.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.alsavik.android.api.model.message.Message;
import com.alsavik.android.db.converters.DateTypeConverter;
import com.alsavik.android.db.converters.MessageTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MessagesDao. The message body is stored as JSON through
 * MessageTypeConverter and the date as epoch milliseconds.
 */
public class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is replaced as a whole.
        return "INSERT OR REPLACE INTO `message`(`id`,`date`,`message`,`workerId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // A null id lets SQLite assign the next one.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // Whatever the converter returns is stored as is, and a null result is stored as NULL.
        _tmp = DateTypeConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // This toMessage overload turns the message object into a String; the read path calls the
        // overload that takes a String.
        _tmp_1 = MessageTypeConverter.toMessage(value.getMessage());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Always bound without a null check; it is the column getAll filters on.
        stmt.bindLong(4, value.getWorkerId());
      }
    };
  }

  @Override
  public void insert(Message message) {
    // If insert throws, the transaction is not marked successful and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Message>> getAll(long workerId) {
    // SQLite sorts NULL below every value, so with desc, rows without a date come last.
    final String _sql = "SELECT * FROM message WHERE workerId=? order by date desc";
    // The worker id is bound once here, and every re-run of the Flowable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workerId);
    return RxRoom.createFlowable(__db, new String[]{"message"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved once per run, before the loop, and reused for every row.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfWorkerId = _cursor.getColumnIndexOrThrow("workerId");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            final Long _tmpId;
            // The isNull check keeps a NULL id as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(DateTypeConverter.toDate(_tmp));
            _item.setMessage(MessageTypeConverter.toMessage(_cursor.getString(_cursorIndexOfMessage)));
            // Read as a primitive long with no null check, matching the unconditional bind on
            // insert.
            _item.setWorkerId(_cursor.getLong(_cursorIndexOfWorkerId));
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
}
