/*
 * Implements MementoDao on a Room database: insert adapters and shared statements are built once
 * in the constructor, and each method runs its SQL inside a transaction. Methods returning
 * Completable or Single do nothing until subscribed and repeat their work on every subscription,
 * while the void and boolean methods run at once on the calling thread. A game is read back either
 * as a full row with its words, gathered by a second query keyed on game id, or as description
 * rows through an Observable that re-queries when memento_games changes. Three methods run
 * MementoDao's default bodies inside one transaction.
 */
package com.alnetor.memento.data.dao;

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

import com.alnetor.memento.data.models.MementoGameDbModel;
import com.alnetor.memento.data.models.MementoGameDescription;
import com.alnetor.memento.data.models.MementoGameWithWords;
import com.alnetor.memento.data.models.MementoLaunchDbModel;
import com.alnetor.memento.data.models.MementoWordDbModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MementoDao_Impl implements MementoDao {
  // Every statement runs against this database; its transactions nest, so a transaction opened by
  // a call made from a default body joins the outer one and commits or rolls back with it.
  private final RoomDatabase __db;

  // One insert adapter per table; each compiles its INSERT once and binds one row per execution.
  private final EntityInsertionAdapter<MementoGameDbModel> __insertionAdapterOfMementoGameDbModel;

  private final EntityInsertionAdapter<MementoWordDbModel> __insertionAdapterOfMementoWordDbModel;

  private final EntityInsertionAdapter<MementoLaunchDbModel> __insertionAdapterOfMementoLaunchDbModel;

  // Shared statements are reused across calls: acquire hands out the cached compiled statement, or
  // a fresh one if that is in use, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLaunchOptions;

  private final SharedSQLiteStatement __preparedStmtOfMarkGameAsFinished;

  public MementoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMementoGameDbModel = new EntityInsertionAdapter<MementoGameDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose key matches an existing row overwrites it instead of failing, so
        // storing the same games again replaces their earlier data.
        return "INSERT OR REPLACE INTO `memento_games` (`id`,`title`,`isFinished`,`difficulty`,`isAdult`,`imageUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MementoGameDbModel value) {
        // Bind indexes are 1-based and follow the column order of the INSERT; a null string binds
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as != 0.
        final int _tmp = value.isFinished() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getDifficulty());
        final int _tmp_1 = value.isAdult() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
      }
    };
    this.__insertionAdapterOfMementoWordDbModel = new EntityInsertionAdapter<MementoWordDbModel>(__db) {
      @Override
      public String createQuery() {
        // Same replace rule for words; the gameId column links each word to its game and is the
        // column the word lookup in getGameById filters on.
        return "INSERT OR REPLACE INTO `memento_words` (`id`,`exerciseId`,`gameId`,`origin`,`image`,`audio`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MementoWordDbModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getExerciseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExerciseId());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameId());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrigin());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudio());
        }
      }
    };
    this.__insertionAdapterOfMementoLaunchDbModel = new EntityInsertionAdapter<MementoLaunchDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `memento_launch` (`id`,`isFirstLaunch`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MementoLaunchDbModel value) {
        // The id is a primitive int and is bound as-is, and isFirstLaunch goes in as 1 or 0.
        stmt.bindLong(1, value.getId());
        final int _tmp = value.isFirstLaunch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memento_games";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLaunchOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memento_launch";
        return _query;
      }
    };
    this.__preparedStmtOfMarkGameAsFinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memento_games SET isFinished = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertGames(final MementoGameDbModel... games) {
    // Nothing is written until subscription; each subscription inserts the whole array again in
    // one transaction, so either all rows land or none do.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMementoGameDbModel.insert(games);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertWords(final MementoWordDbModel... words) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMementoWordDbModel.insert(words);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void markNotFirstLaunch(final MementoLaunchDbModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMementoLaunchDbModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs MementoDao's default body in one transaction: if it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every insert it made.
  @Override
  public void insertGamesWithWords(final List<MementoGameWithWords> gamesWithWords) {
    __db.beginTransaction();
    try {
      MementoDao.DefaultImpls.insertGamesWithWords(MementoDao_Impl.this, gamesWithWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    // Same pattern as insertGamesWithWords: all deletions made by the default body commit together
    // or not at all.
    __db.beginTransaction();
    try {
      MementoDao.DefaultImpls.clearAll(MementoDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The default body's result is returned only after the transaction is marked successful; an
  // exception skips that step and rolls back.
  @Override
  public boolean checkFirstLaunch() {
    __db.beginTransaction();
    try {
      boolean _result = MementoDao.DefaultImpls.checkFirstLaunch(MementoDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGames.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGames.release(_stmt);
    }
  }

  @Override
  public void deleteLaunchOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLaunchOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLaunchOptions.release(_stmt);
    }
  }

  @Override
  public Completable markGameAsFinished(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkGameAsFinished.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkGameAsFinished.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<MementoGameWithWords> getGameById(final String id) {
    // The query and its argument are bound once here, outside the Single, so every subscription
    // reruns the same bound statement; it is released when the callable is finalized.
    final String _sql = " SELECT * FROM memento_games WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<MementoGameWithWords>() {
      @Override
      public MementoGameWithWords call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            // First pass: each row's id becomes a key with an empty word list, so the word query
            // below can ask for all of them at once.
            final HashMap<String, ArrayList<MementoWordDbModel>> _collectionMementoGameWords = new HashMap<String, ArrayList<MementoWordDbModel>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<MementoWordDbModel> _tmpMementoGameWordsCollection = _collectionMementoGameWords.get(_tmpKey);
              if (_tmpMementoGameWordsCollection == null) {
                _tmpMementoGameWordsCollection = new ArrayList<MementoWordDbModel>();
                _collectionMementoGameWords.put(_tmpKey, _tmpMementoGameWordsCollection);
              }
            }
            // Rewinds to before the first row, because the first pass left the cursor at the end
            // and moveToFirst must read the game row again.
            _cursor.moveToPosition(-1);
            // Fills the lists held in the map in place; a game with no words keeps its empty list.
            __fetchRelationshipmementoWordsAscomAlnetorMementoDataModelsMementoWordDbModel(_collectionMementoGameWords);
            final MementoGameWithWords _result;
            // Only the first row becomes the result, paired with the list gathered under its id.
            if(_cursor.moveToFirst()) {
              final MementoGameDbModel _tmpMementoGame;
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final boolean _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished) != 0;
              final int _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
              final boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _tmpMementoGame = new MementoGameDbModel(_tmpId,_tmpTitle,_tmpIsFinished,_tmpDifficulty,_tmpIsAdult,_tmpImageUrl);
              // Looks up the list by the same id and falls back to an empty list, so
              // mementoGameWords is never null.
              ArrayList<MementoWordDbModel> _tmpMementoGameWordsCollection_1 = _collectionMementoGameWords.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpMementoGameWordsCollection_1 == null) {
                _tmpMementoGameWordsCollection_1 = new ArrayList<MementoWordDbModel>();
              }
              _result = new MementoGameWithWords();
              _result.mementoGame = _tmpMementoGame;
              _result.mementoGameWords = _tmpMementoGameWordsCollection_1;
            } else {
              _result = null;
            }
            // With no row for the id, the Single fails with EmptyResultSetException instead of
            // emitting null, and the repository's mapping never runs.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Observable<List<MementoGameDescription>> getGamesDescriptionsByDifficulty(
      final int difficulty) {
    final String _sql = "\n"
            + "        SELECT id, isFinished, title, isAdult, imageUrl FROM memento_games\n"
            + "        WHERE difficulty = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, difficulty);
    // createObservable watches memento_games: the list is emitted on subscription and again after
    // each change to that table, whatever difficulty the changed rows have.
    return RxRoom.createObservable(__db, false, new String[]{"memento_games"}, new Callable<List<MementoGameDescription>>() {
      @Override
      public List<MementoGameDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by fixed position matching the SELECT order, so changing that column
          // list means changing these indexes as well.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfIsFinished = 1;
          final int _cursorIndexOfTitle = 2;
          final int _cursorIndexOfIsAdult = 3;
          final int _cursorIndexOfImageUrl = 4;
          // No game of that difficulty gives an empty list, not an error.
          final List<MementoGameDescription> _result = new ArrayList<MementoGameDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MementoGameDescription _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished) != 0;
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsAdult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
            final String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            // The constructor takes id, title, isFinished, isAdult, imageUrl, an order that
            // differs from the SELECT, which is why each value is read through its named index
            // first.
            _item = new MementoGameDescription(_tmpId,_tmpTitle,_tmpIsFinished,_tmpIsAdult,_tmpImageUrl);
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
  public MementoLaunchDbModel isFirstLaunch() {
    final String _sql = "SELECT * FROM memento_launch LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFirstLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLaunch");
      final MementoLaunchDbModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsFirstLaunch = _cursor.getInt(_cursorIndexOfIsFirstLaunch) != 0;
        _result = new MementoLaunchDbModel(_tmpId,_tmpIsFirstLaunch);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the words of every game in the map with one IN query and appends each word to its game's
  // list; the map's keys decide which rows are fetched.
  private void __fetchRelationshipmementoWordsAscomAlnetorMementoDataModelsMementoWordDbModel(
      final HashMap<String, ArrayList<MementoWordDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no games there is no query, and the caller keeps its empty result.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`exerciseId`,`gameId`,`origin`,`image`,`audio` FROM `memento_words` WHERE `gameId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: for keys g1 and g2 the SQL ends in IN (?,?), and the loop below
    // binds them to indexes 1 and 2 in the set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "gameId");
      // Without a gameId column the rows can't be matched to games, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfExerciseId = 1;
      final int _cursorIndexOfGameId = 2;
      final int _cursorIndexOfOrigin = 3;
      final int _cursorIndexOfImage = 4;
      final int _cursorIndexOfAudio = 5;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<MementoWordDbModel> _tmpRelation = _map.get(_tmpKey);
        // A row whose gameId has no list in the map is skipped.
        if (_tmpRelation != null) {
          final String _tmpAudio;
          if (_cursor.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null;
          } else {
            _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          }
          final MementoWordDbModel _item_1 = new MementoWordDbModel(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfExerciseId),_cursor.getString(_cursorIndexOfGameId),_cursor.getString(_cursorIndexOfOrigin),_cursor.getString(_cursorIndexOfImage),_tmpAudio);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every bound value is a string or an integer, booleans included as 1 or 0, so no type
    // converters are listed.
    return Collections.emptyList();
  }
}
