/*
 * Stores SKU details in the sku_details table through Room: one upsert, one delete of all rows,
 * and three reads. The constructor builds both write statements once against the same
 * RoomDatabase: an insertion adapter and a shared DELETE statement. Each read binds its arguments
 * straight away into a pooled RoomSQLiteQuery and wraps the cursor work in an Rx source, so the
 * SQL runs only on subscription. Every read turns rows into models through __readList. The pooled
 * query goes back to the pool in finalize, not after the query runs, so one returned source can be
 * subscribed more than once.
 */
package com.alnetor.ewakids.sales.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuDetailDao_Impl extends SkuDetailDao {
  // All statements and transactions in this class run against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SkuDetailsDbModel> __insertionAdapterOfSkuDetailsDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDropAllSkuDetails;

  public SkuDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkuDetailsDbModel = new EntityInsertionAdapter<SkuDetailsDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the stored row of the same sku.
        return "INSERT OR REPLACE INTO `sku_details` (`sku`,`type`,`price`,`price_amount_micros`,`price_currency_code`,`trial_period`,`period`,`getOriginalJson`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkuDetailsDbModel value) {
        // Each nullable String goes through bindNull when absent and through bindString otherwise,
        // one column at a time in the placeholder order of the INSERT.
        if (value.getSku() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSku());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        // The price amount is bound as a double and read back with getDouble in __readList, so the
        // two sides agree on a floating value.
        stmt.bindDouble(4, value.getPriceAmountMicros());
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        // Trial period and period are primitive ints, bound as longs with no null case.
        stmt.bindLong(6, value.getTrialPeriod());
        stmt.bindLong(7, value.getPeriod());
        // getGetOriginalSku fills the getOriginalJson column, and __readList maps that column back
        // into the same last constructor argument.
        if (value.getGetOriginalSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGetOriginalSku());
        }
      }
    };
    // Built once and shared; dropAllSkuDetails acquires it for one use and releases it afterwards.
    this.__preparedStmtOfDropAllSkuDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sku_details";
        return _query;
      }
    };
  }

  @Override
  public void updateSkuDetails(final SkuDetailsDbModel skuDetails) {
    // Fails at once if called inside a suspending transaction. Otherwise the insert runs
    // synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfSkuDetailsDbModel.insert(skuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable dropAllSkuDetails() {
    // Nothing is deleted until the Completable is subscribed, and each subscription runs the
    // delete again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllSkuDetails.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; the count of deleted rows is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the shared statement even when the delete throws.
          __preparedStmtOfDropAllSkuDetails.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<SkuDetailsDbModel>> getAvailableSkuDetailsDbModel(final List<String> skus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sku_details WHERE sku IN (");
    // One placeholder is added per sku, so two skus give "IN (?,?)". An empty list adds no
    // placeholders and binds nothing.
    final int _inputSize = skus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound when this method is called, not on subscription, so later changes to the
    // list do not alter this query.
    for (String _item : skus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maybe.fromCallable completes empty only on a null result. __readList never returns null, so
    // on success this emits a list, which may be empty.
    return Maybe.fromCallable(new Callable<List<SkuDetailsDbModel>>() {
      @Override
      public List<SkuDetailsDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized by the garbage
        // collector.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SkuDetailsDbModel>> getAllSkuDetailsDbModel() {
    final String _sql = "SELECT * FROM sku_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on subscription, and an exception from it reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<List<SkuDetailsDbModel>>() {
      @Override
      public List<SkuDetailsDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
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
  public Single<SkuDetailsDbModel> getDetailsBySkuName(final String sku) {
    final String _sql = "SELECT * FROM sku_details WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku binds NULL, and "sku = NULL" matches no row in SQL, so the Single then fails with
    // EmptyResultSetException.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    return RxRoom.createSingle(new Callable<SkuDetailsDbModel>() {
      @Override
      public SkuDetailsDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SkuDetailsDbModel> _rows = __readList(_cursor);
          // An unknown sku errors the Single, as a single-row Rx query does in Room.
          if(_rows.isEmpty()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // If several rows match, only the first in cursor order is returned.
          return _rows.get(0);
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

  // Looks up each column index by name once, before the loop; a missing column throws right there.
  // Rows are then turned into models in cursor order.
  private static List<SkuDetailsDbModel> __readList(final Cursor _cursor) {
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfPriceAmountMicros = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount_micros");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency_code");
    final int _cursorIndexOfTrialPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_period");
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
    final int _cursorIndexOfGetOriginalSku = CursorUtil.getColumnIndexOrThrow(_cursor, "getOriginalJson");
    // The list is sized to the row count, and an empty cursor gives an empty list, not null.
    final List<SkuDetailsDbModel> _result = new ArrayList<SkuDetailsDbModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SkuDetailsDbModel _item;
      final String _tmpSku;
      if (_cursor.isNull(_cursorIndexOfSku)) {
        _tmpSku = null;
      } else {
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
      }
      final String _tmpType;
      if (_cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = _cursor.getString(_cursorIndexOfType);
      }
      final String _tmpPrice;
      if (_cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
      }
      final double _tmpPriceAmountMicros;
      _tmpPriceAmountMicros = _cursor.getDouble(_cursorIndexOfPriceAmountMicros);
      final String _tmpCurrency;
      if (_cursor.isNull(_cursorIndexOfCurrency)) {
        _tmpCurrency = null;
      } else {
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
      }
      final int _tmpTrialPeriod;
      _tmpTrialPeriod = _cursor.getInt(_cursorIndexOfTrialPeriod);
      final int _tmpPeriod;
      _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
      final String _tmpGetOriginalSku;
      if (_cursor.isNull(_cursorIndexOfGetOriginalSku)) {
        _tmpGetOriginalSku = null;
      } else {
        _tmpGetOriginalSku = _cursor.getString(_cursorIndexOfGetOriginalSku);
      }
      _item = new SkuDetailsDbModel(_tmpSku,_tmpType,_tmpPrice,_tmpPriceAmountMicros,_tmpCurrency,_tmpTrialPeriod,_tmpPeriod,_tmpGetOriginalSku);
      _result.add(_item);
    }
    return _result;
  }

  // No type converters are needed, because every column maps to a String, double or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
