/*
 * Room database implementation for the memento game at schema version 2, holding three tables:
 * games, the words that belong to each game, and launch settings. createOpenHelper builds the
 * SQLite helper whose callback creates, drops, opens and validates those tables. The hash stored
 * in room_master_table lets Room detect a file whose schema differs from this code.
 * createInvalidationTracker lists the same three tables for change observation, clearAllTables
 * wipes them, and getMementoDao hands out one lazily built DAO shared by all callers.
 */
package com.alnetor.memento.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnetor.memento.data.dao.MementoDao;
import com.alnetor.memento.data.dao.MementoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MementoDataBase_Impl extends MementoDataBase {
  // Volatile, so the double-checked locking in getMementoDao sees a fully built DAO from any
  // thread.
  private volatile MementoDao _mementoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version that Room compares with the version on disk to decide whether
    // migrations must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Games are keyed by a text id; imageUrl is the only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memento_games` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `isFinished` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        // Word rows are keyed by (id, exerciseId), so one word id can appear in several
        // exercises. Deleting or re-keying a game in memento_games cascades to its words.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memento_words` (`id` TEXT NOT NULL, `exerciseId` TEXT NOT NULL, `gameId` TEXT NOT NULL, `origin` TEXT NOT NULL, `image` TEXT NOT NULL, `audio` TEXT, PRIMARY KEY(`id`, `exerciseId`), FOREIGN KEY(`gameId`) REFERENCES `memento_games`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign key column keeps cascades and lookups by gameId from scanning the
        // whole word table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_memento_words_gameId` ON `memento_words` (`gameId`)");
        // Launch settings, keyed by an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memento_launch` (`id` INTEGER NOT NULL, `isFirstLaunch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under Room's fixed row id 42. On later opens Room
        // compares it with the first hash passed to RoomOpenHelper below, so both literals must
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53bd3d71da9e8de578e14dc1172c72f5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: Room drops the tables, notifies the callbacks, and then
        // recreates the schema through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `memento_games`");
        _db.execSQL("DROP TABLE IF EXISTS `memento_words`");
        _db.execSQL("DROP TABLE IF EXISTS `memento_launch`");
        // mCallbacks holds callbacks registered on the database builder and may be null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only when the database file is first created, after createAllTables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, so the steps and callbacks that follow can reach
        // the database.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection. Without this the cascades on
        // memento_words would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that observers learn about
        // writes to the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Migration scripts run after this step; Room's FTS sync triggers are dropped first so
        // they do not act on tables being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo for one table and compares it with what
        // TableInfo.read finds in the file; the first table that differs ends validation with a
        // message showing both. The int argument is the column's position in the primary key, with
        // 0 meaning not part of it, and the boolean is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMementoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMementoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoTable.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoTable.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoTable.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: memento_games is expected to declare no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMementoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMementoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMementoTable = new TableInfo("memento_games", _columnsMementoTable, _foreignKeysMementoTable, _indicesMementoTable);
        final TableInfo _existingMementoTable = TableInfo.read(_db, "memento_games");
        if (! _infoMementoTable.equals(_existingMementoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "memento_games(com.alnetor.memento.data.models.MementoGameDbModel).\n"
                  + " Expected:\n" + _infoMementoTable + "\n"
                  + " Found:\n" + _existingMementoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMementoWordTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMementoWordTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // exerciseId is second in the composite key (id = 1, exerciseId = 2), matching PRIMARY
        // KEY(`id`, `exerciseId`) in createAllTables.
        _columnsMementoWordTable.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoWordTable.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoWordTable.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoWordTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoWordTable.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMementoWordTable = new HashSet<TableInfo.ForeignKey>(1);
        // Must mirror the FOREIGN KEY clause: gameId references memento_games.id with CASCADE on
        // both update and delete.
        _foreignKeysMementoWordTable.add(new TableInfo.ForeignKey("memento_games", "CASCADE", "CASCADE", Arrays.asList("gameId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMementoWordTable = new HashSet<TableInfo.Index>(1);
        // Non-unique and on a single ascending column; it must match the CREATE INDEX statement in
        // createAllTables.
        _indicesMementoWordTable.add(new TableInfo.Index("index_memento_words_gameId", false, Arrays.asList("gameId"), Arrays.asList("ASC")));
        final TableInfo _infoMementoWordTable = new TableInfo("memento_words", _columnsMementoWordTable, _foreignKeysMementoWordTable, _indicesMementoWordTable);
        final TableInfo _existingMementoWordTable = TableInfo.read(_db, "memento_words");
        if (! _infoMementoWordTable.equals(_existingMementoWordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "memento_words(com.alnetor.memento.data.models.MementoWordDbModel).\n"
                  + " Expected:\n" + _infoMementoWordTable + "\n"
                  + " Found:\n" + _existingMementoWordTable);
        }
        // memento_launch expects exactly two NOT NULL integer columns, with id alone as the
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsMementoLaunchOptions = new HashMap<String, TableInfo.Column>(2);
        _columnsMementoLaunchOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMementoLaunchOptions.put("isFirstLaunch", new TableInfo.Column("isFirstLaunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMementoLaunchOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMementoLaunchOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMementoLaunchOptions = new TableInfo("memento_launch", _columnsMementoLaunchOptions, _foreignKeysMementoLaunchOptions, _indicesMementoLaunchOptions);
        final TableInfo _existingMementoLaunchOptions = TableInfo.read(_db, "memento_launch");
        if (! _infoMementoLaunchOptions.equals(_existingMementoLaunchOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "memento_launch(com.alnetor.memento.data.models.MementoLaunchDbModel).\n"
                  + " Expected:\n" + _infoMementoLaunchOptions + "\n"
                  + " Found:\n" + _existingMementoLaunchOptions);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53bd3d71da9e8de578e14dc1172c72f5", "76d3c175637f77c46020b561efd179bb");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper is left to the factory chosen in the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the three base
    // tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "memento_games","memento_words","memento_launch");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21, foreign key checks can be deferred until commit; older versions switch
    // enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Set before beginTransaction because SQLite ignores changes to foreign_keys inside a
        // transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks let the three deletes run in any order, with constraints checked only at
        // commit, when every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Games are cleared first. When foreign keys are enforced, their words go by cascade, and
      // the next statement removes whatever remains.
      _db.execSQL("DELETE FROM `memento_games`");
      _db.execSQL("DELETE FROM `memento_words`");
      _db.execSQL("DELETE FROM `memento_launch`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran, otherwise rolls back; enforcement is then
      // restored on the older API levels.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves pages from the write-ahead log into the main database file before
      // it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to find the converter classes that the DAO implementation needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MementoDao.class, MementoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs and, below, no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MementoDao getMementoDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (_mementoDao != null) {
      return _mementoDao;
    } else {
      synchronized(this) {
        if(_mementoDao == null) {
          _mementoDao = new MementoDao_Impl(this);
        }
        return _mementoDao;
      }
    }
  }
}
