/*
 * Stores and reads per-course and per-lesson progress in the course_progress and lesson_progress
 * tables through Room's SQLite wrapper. Each write runs in its own transaction and calls
 * setTransactionSuccessful only after its statement ran, so an exception makes endTransaction roll
 * it back. The Maybe and Completable methods do nothing until subscribed, and each subscription
 * runs the statement again with the same bound arguments. getCourseWithLessons reads the course
 * row first, then fills its lesson list through the lesson_course view, splitting the course ids
 * into batches when there are more than the bind-parameter limit. Shared prepared statements
 * belong to this instance and are acquired before each use and released after it.
 */
package com.alnetor.ewakids.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnetor.ewakids.database.model.CourseProgressDbModel;
import com.alnetor.ewakids.database.model.CourseProgressWithLessons;
import com.alnetor.ewakids.database.model.LessonProgressDbModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room database access object for course and lesson progress; every query and transaction goes
 * through the one RoomDatabase given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseProgressDao_Impl extends CourseProgressDao {
  // Opens the transactions and builds the cursors and statements for every method here.
  private final RoomDatabase __db;

  // Writes a course row; insertCourseProgress uses it, and insertAndReturnId returns the new
  // rowid.
  private final EntityInsertionAdapter<CourseProgressDbModel> __insertionAdapterOfCourseProgressDbModel;

  // Writes a lesson row through INSERT OR IGNORE, binding through bindLessonProgress.
  private final EntityInsertionAdapter<LessonProgressDbModel> __insertionAdapterOfLessonProgressDbModel;

  // Rewrites a lesson row matched by id; updateLesson uses it.
  private final EntityDeletionOrUpdateAdapter<LessonProgressDbModel> __updateAdapterOfLessonProgressDbModel;

  // Shared statements are reused between calls, so each use must acquire one and then release it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfSetCourseLastActiveLessonId;

  private final SharedSQLiteStatement __preparedStmtOfResetLessonProgress;

  private final SharedSQLiteStatement __preparedStmtOfDropAllProgress;

  // Sets up all adapters and shared statements once, each holding its SQL and how to bind a model
  // into it.
  public CourseProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseProgressDbModel = new EntityInsertionAdapter<CourseProgressDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a duplicate id return -1, which upsertCourseProgress checks.
        return "INSERT OR IGNORE INTO `course_progress` (`id`,`lastActiveLesson`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseProgressDbModel value) {
        // A null id is bound as SQL NULL rather than skipped, which keeps the placeholder
        // positions fixed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLastActiveLesson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastActiveLesson());
        }
      }
    };
    this.__insertionAdapterOfLessonProgressDbModel = new EntityInsertionAdapter<LessonProgressDbModel>(__db) {
      @Override
      public String createQuery() {
        // As with courses, an existing lesson id leaves the stored row unchanged and
        // insertAndReturnId returns -1.
        return "INSERT OR IGNORE INTO `lesson_progress` (`id`,`course_id`,`progress`,`last_active_section`,`is_free`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonProgressDbModel value) {
        bindLessonProgress(stmt, value);
      }
    };
    this.__updateAdapterOfLessonProgressDbModel = new EntityDeletionOrUpdateAdapter<LessonProgressDbModel>(__db) {
      @Override
      public String createQuery() {
        // SET writes the same id it matches, so the row keeps its key; if no row has that id,
        // nothing changes.
        return "UPDATE OR REPLACE `lesson_progress` SET `id` = ?,`course_id` = ?,`progress` = ?,`last_active_section` = ?,`is_free` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonProgressDbModel value) {
        // Positions 1 to 5 are shared with the insert, since both queries list the columns in the
        // same order.
        bindLessonProgress(stmt, value);
        // The sixth parameter is the WHERE key, the row's current id.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfSetCourseLastActiveLessonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE course_progress SET lastActiveLesson = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLessonProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE lesson_progress SET last_active_section = 0, progress = 0.0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropAllProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_progress";
        return _query;
      }
    };
  }

  // Binds the five lesson columns in the order id, course_id, progress, last_active_section,
  // is_free, which both the insert and the update SQL use; each null field becomes SQL NULL.
  private static void bindLessonProgress(SupportSQLiteStatement stmt, LessonProgressDbModel value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getCourseId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCourseId());
    }
    if (value.getProgress() == null) {
      stmt.bindNull(3);
    } else {
      // The Float progress is stored as a double, and reading it back uses getFloat.
      stmt.bindDouble(3, value.getProgress());
    }
    if (value.getLastActiveSection() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getLastActiveSection());
    }
    // is_free is stored as 1 or 0, and the readers turn any non-zero value back into true.
    final int _tmp = value.isFree() ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }

  @Override
  protected long insertCourseProgress(final CourseProgressDbModel courseProgressDbModel) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A new row gives its rowid; an ignored duplicate gives -1.
      long _result = __insertionAdapterOfCourseProgressDbModel.insertAndReturnId(courseProgressDbModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insertLessonProgress(final LessonProgressDbModel lessonProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid, or -1 when a row with this id already exists.
      long _result = __insertionAdapterOfLessonProgressDbModel.insertAndReturnId(lessonProgress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLesson(final LessonProgressDbModel lessonProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows is dropped, so a lesson that isn't stored passes silently.
      __updateAdapterOfLessonProgressDbModel.handle(lessonProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void setCourseLastActiveLessonId(final String courseId, final String lessonId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it must be released below even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCourseLastActiveLessonId.acquire();
    // lessonId fills the SET placeholder, so it is bound first and courseId, the WHERE key,
    // second.
    int _argIndex = 1;
    if (lessonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lessonId);
    }
    _argIndex = 2;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement cannot be reused while still in
      // use.
      __preparedStmtOfSetCourseLastActiveLessonId.release(_stmt);
    }
  }

  @Override
  public void upsertCourseWithLessons(final String courseId, final String lessonId,
      final LessonProgressDbModel... lessonProgress) {
    // Wraps the inherited upsert in one transaction, so the course row and all lesson rows it
    // writes either all commit or all roll back on an exception.
    __db.beginTransaction();
    try {
      super.upsertCourseWithLessons(courseId, lessonId, lessonProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable resetLessonProgress(final String lessonId) {
    // Nothing is reset until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired and bound inside the callable, so each subscription has its own binding and
        // releases it in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetLessonProgress.acquire();
        int _argIndex = 1;
        if (lessonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lessonId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetLessonProgress.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable dropAllProgress() {
    // Deletes every lesson row when subscribed; course_progress rows, including lastActiveLesson,
    // stay.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllProgress.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDropAllProgress.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<CourseProgressWithLessons> getCourseWithLessons(final String courseId) {
    final String _sql = "SELECT * FROM course_progress WHERE id = ?";
    // The query is bound once here, and each subscription runs it again with the same course id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // No row makes the callable return null, so the Maybe completes empty.
    return Maybe.fromCallable(new Callable<CourseProgressWithLessons>() {
      @Override
      public CourseProgressWithLessons call() throws Exception {
        // Both the course query and the lesson fetch run in one transaction, so they see the same
        // data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastActiveLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveLesson");
            // Maps each course id found to the list its lessons will be added to; an id read twice
            // keeps one list.
            final ArrayMap<String, ArrayList<LessonProgressDbModel>> _collectionLessonProgressDbModel = new ArrayMap<String, ArrayList<LessonProgressDbModel>>();
            // The first pass only gathers the keys; a row with a NULL id adds no key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<LessonProgressDbModel> _tmpLessonProgressDbModelCollection = _collectionLessonProgressDbModel.get(_tmpKey);
                if (_tmpLessonProgressDbModelCollection == null) {
                  _tmpLessonProgressDbModelCollection = new ArrayList<LessonProgressDbModel>();
                  _collectionLessonProgressDbModel.put(_tmpKey, _tmpLessonProgressDbModelCollection);
                }
              }
            }
            // Rewinds the cursor so the course can be read again after the lessons are loaded.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place; the map keeps its keys.
            __fetchRelationshiplessonProgressAscomAlnetorEwakidsDatabaseModelLessonProgressDbModel(_collectionLessonProgressDbModel);
            final CourseProgressWithLessons _result;
            if(_cursor.moveToFirst()) {
              final CourseProgressDbModel _tmpCourseProgressDbModel;
              // The course model is null only when both id and lastActiveLesson are NULL; one
              // non-null column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLastActiveLesson))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpLastActiveLesson;
                if (_cursor.isNull(_cursorIndexOfLastActiveLesson)) {
                  _tmpLastActiveLesson = null;
                } else {
                  _tmpLastActiveLesson = _cursor.getString(_cursorIndexOfLastActiveLesson);
                }
                _tmpCourseProgressDbModel = new CourseProgressDbModel(_tmpId,_tmpLastActiveLesson);
              } else {
                _tmpCourseProgressDbModel = null;
              }
              ArrayList<LessonProgressDbModel> _tmpLessonProgressDbModelCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpLessonProgressDbModelCollection_1 = _collectionLessonProgressDbModel.get(_tmpKey_1);
              }
              // A course without lessons gets an empty list rather than null.
              if (_tmpLessonProgressDbModelCollection_1 == null) {
                _tmpLessonProgressDbModelCollection_1 = new ArrayList<LessonProgressDbModel>();
              }
              _result = new CourseProgressWithLessons();
              _result.setCourseProgressDbModel(_tmpCourseProgressDbModel);
              _result.setLessonProgressDbModel(_tmpLessonProgressDbModelCollection_1);
            } else {
              // No course row, so the Maybe completes empty.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the Maybe
      // may be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<LessonProgressDbModel> getLessonProgress(final String lessonId) {
    // Returns at most one lesson; if no row matches, the Maybe completes empty.
    final String _sql = "SELECT * FROM lesson_progress WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    return Maybe.fromCallable(new Callable<LessonProgressDbModel>() {
      @Override
      public LessonProgressDbModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final LessonProgressDbModel _result;
            if(_cursor.moveToFirst()) {
              // Converts only the first row; any further rows are ignored.
              _result = __entityCursorConverter_lessonProgressDbModel(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<String> isActivateLessonExist(final String courseId) {
    // Finds, among this course's lessons that have both a section and a progress, the one with the
    // lowest progress; for example progress 0.2 and 0.7 return the id of the 0.2 lesson.
    final String _sql = "SELECT id FROM lesson_progress WHERE course_id = ? AND last_active_section IS NOT NULL AND progress IS NOT NULL ORDER BY progress LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if(_cursor.moveToFirst()) {
              // A NULL id is returned as null as well, which also makes the Maybe complete empty.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column is a string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a lesson from the current cursor row, looking each column up by name, so a missing
  // column gives null, or false for is_free, instead of throwing.
  private LessonProgressDbModel __entityCursorConverter_lessonProgressDbModel(Cursor cursor) {
    final LessonProgressDbModel _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndex(cursor, "course_id");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
    final int _cursorIndexOfLastActiveSection = CursorUtil.getColumnIndex(cursor, "last_active_section");
    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndex(cursor, "is_free");
    final String _tmpId;
    // -1 means the cursor has no such column.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpCourseId;
    if (_cursorIndexOfCourseId == -1 || cursor.isNull(_cursorIndexOfCourseId)) {
      _tmpCourseId = null;
    } else {
      _tmpCourseId = cursor.getString(_cursorIndexOfCourseId);
    }
    final Float _tmpProgress;
    if (_cursorIndexOfProgress == -1 || cursor.isNull(_cursorIndexOfProgress)) {
      _tmpProgress = null;
    } else {
      _tmpProgress = cursor.getFloat(_cursorIndexOfProgress);
    }
    final Integer _tmpLastActiveSection;
    if (_cursorIndexOfLastActiveSection == -1 || cursor.isNull(_cursorIndexOfLastActiveSection)) {
      _tmpLastActiveSection = null;
    } else {
      _tmpLastActiveSection = cursor.getInt(_cursorIndexOfLastActiveSection);
    }
    final boolean _tmpIsFree;
    // Only the missing column falls back to false; a present column is read as an int and any
    // non-zero value is true.
    if (_cursorIndexOfIsFree == -1) {
      _tmpIsFree = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsFree);
      _tmpIsFree = _tmp != 0;
    }
    _entity = new LessonProgressDbModel(_tmpId,_tmpCourseId,_tmpProgress,_tmpLastActiveSection,_tmpIsFree);
    return _entity;
  }

  /**
   * Loads the lessons of every course key in the map through the lesson_course view, at most
   * RoomDatabase.MAX_BIND_PARAMETER_CNT keys per query.
   */
  private void __fetchRelationshiplessonProgressAscomAlnetorEwakidsDatabaseModelLessonProgressDbModel(
      final ArrayMap<String, ArrayList<LessonProgressDbModel>> _map) {
    // The map's keys are the course ids to look up, and its values are the lists that receive the
    // lessons.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys into batches no larger than the bind-parameter limit and recurses once per
    // batch; for example, with a limit of 999 and 2000 keys the batches are 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<LessonProgressDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<LessonProgressDbModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch map holds the caller's own lists, so filling a batch fills the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplessonProgressAscomAlnetorEwakidsDatabaseModelLessonProgressDbModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LessonProgressDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch; when the key count is an exact multiple of the limit,
      // this is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshiplessonProgressAscomAlnetorEwakidsDatabaseModelLessonProgressDbModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins lesson_progress to the lesson_course view and selects the junction's course_id last,
    // at index 5, to group the rows by course.
    _stringBuilder.append("SELECT `lesson_progress`.`id` AS `id`,`lesson_progress`.`course_id` AS `course_id`,`lesson_progress`.`progress` AS `progress`,`lesson_progress`.`last_active_section` AS `last_active_section`,`lesson_progress`.`is_free` AS `is_free`,_junction.`course_id` FROM `lesson_course` AS _junction INNER JOIN `lesson_progress` ON (_junction.`lesson_id` = `lesson_progress`.`id`) WHERE _junction.`course_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so the SQL has exactly as many parameters as are bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, one per placeholder starting at 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's course_id is the last column; it picks the list each lesson goes into.
      final int _itemKeyIndex = 5;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCourseId = 1;
      final int _cursorIndexOfProgress = 2;
      final int _cursorIndexOfLastActiveSection = 3;
      final int _cursorIndexOfIsFree = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose course id has no list in the map is skipped.
          ArrayList<LessonProgressDbModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LessonProgressDbModel _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final Integer _tmpLastActiveSection;
            if (_cursor.isNull(_cursorIndexOfLastActiveSection)) {
              _tmpLastActiveSection = null;
            } else {
              _tmpLastActiveSection = _cursor.getInt(_cursorIndexOfLastActiveSection);
            }
            final boolean _tmpIsFree;
            final int _tmp;
            // is_free is read with no null check, and any non-zero value is true.
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            _item_1 = new LessonProgressDbModel(_tmpId,_tmpCourseId,_tmpProgress,_tmpLastActiveSection,_tmpIsFree);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
