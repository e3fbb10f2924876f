/*
 * Writes and reads three tables, LanguageDb, AvailableAuthWaysDb and AvailableFunctionalDb,
 * through the RoomDatabase it is given. Inserts go through insertion adapters and clears through
 * shared DELETE statements, each in its own transaction. deleteAll and insertAll run the inherited
 * LanguageDao logic inside one enclosing transaction. Reads return RxJava Singles that run their
 * SELECT on subscription and map each cursor row back into an entity. ListStringConverter stores
 * list fields as one text column, and Boolean fields are stored as 1 or 0.
 */
package com.alnetor.commondb.language;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnetor.commondb.converters.ListStringConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LanguageDao_Impl extends LanguageDao {
  private final RoomDatabase __db;

  /**
   * Each adapter holds the INSERT text and a bind method that copies one entity's fields into the
   * statement's numbered placeholders.
   */
  private final EntityInsertionAdapter<LanguageDb> __insertionAdapterOfLanguageDb;

  private final EntityInsertionAdapter<AvailableAuthWaysDb> __insertionAdapterOfAvailableAuthWaysDb;

  private final EntityInsertionAdapter<AvailableFunctionalDb> __insertionAdapterOfAvailableFunctionalDb;

  /**
   * A single instance serves every write and every read, turning list fields into one string
   * column and back.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * These shared statements keep one compiled DELETE each, so repeated clears reuse it instead of
   * compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLanguages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAuthWays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFunctionals;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageDb = new EntityInsertionAdapter<LanguageDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with a stored row overwrites it instead of
        // failing the insert. The column order fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `LanguageDb` (`id`,`code`,`name`,`label`,`nativeName`,`supportedProfiles`,`order`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageDb value) {
        // Placeholders are 1-based and follow the column list in createQuery; a null field is
        // bound as SQL NULL, because bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getNativeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeName());
        }
        final String _tmp;
        // supportedProfiles goes into column 6 as the converter's String form; if the converter
        // returns null, the column is NULL.
        _tmp = __listStringConverter.from(value.getSupportedProfiles());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The Integer order is bound as a long; for example, 3 is stored as 3 and null is stored
        // as NULL.
        if (value.getOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrder());
        }
      }
    };
    this.__insertionAdapterOfAvailableAuthWaysDb = new EntityInsertionAdapter<AvailableAuthWaysDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is language, 2 is authServiceIds and 3 is order, matching bind below.
        return "INSERT OR REPLACE INTO `AvailableAuthWaysDb` (`language`,`authServiceIds`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvailableAuthWaysDb value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        final String _tmp;
        // The authServiceIds list is flattened by the same converter used for supportedProfiles.
        _tmp = __listStringConverter.from(value.getAuthServiceIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
      }
    };
    this.__insertionAdapterOfAvailableFunctionalDb = new EntityInsertionAdapter<AvailableFunctionalDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 map to language, vocabulary, courses, books and order, in that
        // order.
        return "INSERT OR REPLACE INTO `AvailableFunctionalDb` (`language`,`vocabulary`,`courses`,`books`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvailableFunctionalDb value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        // Each Boolean flag takes three states in the column: true is stored as 1, false as 0, and
        // null stays NULL, so an unknown flag can be told apart from false.
        final Integer _tmp;
        final Boolean _tmpVocabulary;
        _tmpVocabulary = value.getVocabulary();
        if (_tmpVocabulary == null) {
          _tmp = null;
        } else {
          _tmp = _tmpVocabulary ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        final Boolean _tmpCourses;
        _tmpCourses = value.getCourses();
        if (_tmpCourses == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpCourses ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmpBooks;
        _tmpBooks = value.getBooks();
        if (_tmpBooks == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpBooks ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLanguages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DELETE with no WHERE clause removes every row in the table.
        final String _query = "DELETE FROM LanguageDb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAuthWays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AvailableAuthWaysDb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFunctionals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AvailableFunctionalDb";
        return _query;
      }
    };
  }

  @Override
  public void insertLanguages(final List<LanguageDb> list) {
    // Room's guard against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so rows
    // from part of the list are not kept. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      // The adapter runs the statement once per element in list order; under OR REPLACE, a later
      // element with the same key overwrites an earlier one.
      __insertionAdapterOfLanguageDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAuthWays(final List<AvailableAuthWaysDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvailableAuthWaysDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFunctionals(final List<AvailableFunctionalDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvailableFunctionalDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside this transaction, so all of its steps commit together or
      // none do if it throws.
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LanguageDb> languages,
      final List<AvailableAuthWaysDb> authWays, final List<AvailableFunctionalDb> functionals) {
    __db.beginTransaction();
    try {
      // The three lists are written by the inherited logic within one transaction, so a failure
      // partway leaves none of them written.
      super.insertAll(languages, authWays, functionals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLanguages() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLanguages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool after the transaction ends and even if the delete
      // threw, so a later call can reuse it.
      __preparedStmtOfDeleteAllLanguages.release(_stmt);
    }
  }

  @Override
  public void deleteAllAuthWays() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAuthWays.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAuthWays.release(_stmt);
    }
  }

  @Override
  public void deleteAllFunctionals() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFunctionals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFunctionals.release(_stmt);
    }
  }

  @Override
  public Single<List<LanguageDb>> getLanguages() {
    // Rows come back sorted by the order column. Each column is given an explicit alias, so the
    // cursor indices 0 to 6 used below are fixed.
    final String _sql = "select `LanguageDb`.`id` AS `id`, `LanguageDb`.`code` AS `code`, `LanguageDb`.`name` AS `name`, `LanguageDb`.`label` AS `label`, `LanguageDb`.`nativeName` AS `nativeName`, `LanguageDb`.`supportedProfiles` AS `supportedProfiles`, `LanguageDb`.`order` AS `order` from LanguageDb order by `order`";
    // The 0 means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the Callable until subscription, so each subscriber runs the query again
    // and sees the current table contents.
    return RxRoom.createSingle(new Callable<List<LanguageDb>>() {
      @Override
      public List<LanguageDb> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count to avoid resizing; an empty table yields an empty
          // list, never null.
          final List<LanguageDb> _result = new ArrayList<LanguageDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguageDb _item;
            final String _tmpId;
            // Every column is checked with isNull first, because getString and getInt cannot
            // report SQL NULL.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpCode;
            if (_cursor.isNull(1)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(1);
            }
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpLabel;
            if (_cursor.isNull(3)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(3);
            }
            final String _tmpNativeName;
            if (_cursor.isNull(4)) {
              _tmpNativeName = null;
            } else {
              _tmpNativeName = _cursor.getString(4);
            }
            final List<String> _tmpSupportedProfiles;
            final String _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(5);
            }
            // The stored string is turned back into the list; a NULL column passes null to the
            // converter.
            _tmpSupportedProfiles = __listStringConverter.to(_tmp);
            final Integer _tmpOrder;
            if (_cursor.isNull(6)) {
              _tmpOrder = null;
            } else {
              // getInt reads the order column into an int, which is then boxed into an Integer.
              _tmpOrder = _cursor.getInt(6);
            }
            _item = new LanguageDb(_tmpId,_tmpCode,_tmpName,_tmpLabel,_tmpNativeName,_tmpSupportedProfiles,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, because the
      // Single may run it again on every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AvailableAuthWaysDb>> getAuthWays() {
    final String _sql = "select `AvailableAuthWaysDb`.`language` AS `language`, `AvailableAuthWaysDb`.`authServiceIds` AS `authServiceIds`, `AvailableAuthWaysDb`.`order` AS `order` from AvailableAuthWaysDb order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AvailableAuthWaysDb>>() {
      @Override
      public List<AvailableAuthWaysDb> call() throws Exception {
        // Same read pattern as getLanguages, over three columns: language, authServiceIds and
        // order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AvailableAuthWaysDb> _result = new ArrayList<AvailableAuthWaysDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvailableAuthWaysDb _item;
            final String _tmpLanguage;
            if (_cursor.isNull(0)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(0);
            }
            final List<String> _tmpAuthServiceIds;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            // Column 1 holds the converter's string form of authServiceIds; this turns it back
            // into a list.
            _tmpAuthServiceIds = __listStringConverter.to(_tmp);
            final Integer _tmpOrder;
            if (_cursor.isNull(2)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(2);
            }
            _item = new AvailableAuthWaysDb(_tmpLanguage,_tmpAuthServiceIds,_tmpOrder);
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

  @Override
  public Single<List<AvailableFunctionalDb>> getFunctionals() {
    final String _sql = "select `AvailableFunctionalDb`.`language` AS `language`, `AvailableFunctionalDb`.`vocabulary` AS `vocabulary`, `AvailableFunctionalDb`.`courses` AS `courses`, `AvailableFunctionalDb`.`books` AS `books`, `AvailableFunctionalDb`.`order` AS `order` from AvailableFunctionalDb order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AvailableFunctionalDb>>() {
      @Override
      public List<AvailableFunctionalDb> call() throws Exception {
        // Same read pattern again, over five columns, with the three flag columns read as
        // integers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AvailableFunctionalDb> _result = new ArrayList<AvailableFunctionalDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvailableFunctionalDb _item;
            final String _tmpLanguage;
            if (_cursor.isNull(0)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(0);
            }
            final Boolean _tmpVocabulary;
            final Integer _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(1);
            }
            // Any non-zero value reads as true: 1 or 2 gives true, 0 gives false, and NULL gives
            // null, which undoes the 1/0 encoding done on insert.
            _tmpVocabulary = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpCourses;
            final Integer _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(2);
            }
            _tmpCourses = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpBooks;
            final Integer _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(3);
            }
            _tmpBooks = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpOrder;
            if (_cursor.isNull(4)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(4);
            }
            _item = new AvailableFunctionalDb(_tmpLanguage,_tmpVocabulary,_tmpCourses,_tmpBooks,_tmpOrder);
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
   * Returns an empty list, meaning this DAO needs no converters supplied from outside; it creates
   * its own ListStringConverter in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
