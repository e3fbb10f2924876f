/*
 * Stores analytics events in the SQLite table events through Room, with one insert, one read of
 * every row and one delete by a list of ids. The insert and the read are wrapped in RxJava types,
 * so their SQL runs only when they are subscribed. The delete runs at once on the caller's thread.
 * Every call goes through the same RoomDatabase handle.
 */
package com.alnetor.analytics_kids.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnetor.analytics_kids.db.EventsDbModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventsDao_Impl extends EventsDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and its binding for one EventsDbModel. It is built once in the
   * constructor and reused by every insertEvent call.
   */
  private final EntityInsertionAdapter<EventsDbModel> __insertionAdapterOfEventsDbModel;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsDbModel = new EntityInsertionAdapter<EventsDbModel>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so SQLite assigns a fresh row id; any other
        // value is stored as given. With OR IGNORE, a clash on an existing id is skipped and inserts
        // nothing.
        return "INSERT OR IGNORE INTO `events` (`id`,`event`,`afEventName`,`fbEventName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsDbModel value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, so getPendingEvents reads it back
        // as null rather than as text.
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        if (value.getAfEventName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAfEventName());
        }
        if (value.getFbEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFbEventName());
        }
      }
    };
  }

  @Override
  public Completable insertEvent(final EventsDbModel eventsDbModel) {
    // Nothing is written until the Completable is subscribed. The insert then runs inside a
    // transaction. If it throws, endTransaction runs without setTransactionSuccessful, which rolls
    // the insert back, and the Completable signals the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventsDbModel.insert(eventsDbModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<EventsDbModel>> getPendingEvents() {
    final String _sql = "select * from events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on subscription. An empty table yields an empty list, not an error, because
    // the callable always returns a list.
    return RxRoom.createSingle(new Callable<List<EventsDbModel>>() {
      @Override
      public List<EventsDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the loop does not depend on
          // the column order of select *. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfAfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "afEventName");
          final int _cursorIndexOfFbEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "fbEventName");
          final List<EventsDbModel> _result = new ArrayList<EventsDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventsDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpAfEventName;
            if (_cursor.isNull(_cursorIndexOfAfEventName)) {
              _tmpAfEventName = null;
            } else {
              _tmpAfEventName = _cursor.getString(_cursorIndexOfAfEventName);
            }
            final String _tmpFbEventName;
            if (_cursor.isNull(_cursorIndexOfFbEventName)) {
              _tmpFbEventName = null;
            } else {
              _tmpFbEventName = _cursor.getString(_cursorIndexOfFbEventName);
            }
            _item = new EventsDbModel(_tmpId,_tmpEvent,_tmpAfEventName,_tmpFbEventName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to its pool only when this callable is finalized, not after
      // each run, so every subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteSentEvents(final List<Integer> ids) {
    // Throws if called from inside a suspending Room transaction. Otherwise the delete runs
    // synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from events where id IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For ids [3, 7] the SQL becomes delete from events where id IN
    // (?,?), with 3 bound to index 1 and 7 to index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL. id IN (NULL) is never true, so that entry matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Needs no type converters, since every column is read as a plain int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
