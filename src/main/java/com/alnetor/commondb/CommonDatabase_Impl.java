/*
 * Implements the Room database for three tables: LanguageDb keyed by id, and AvailableAuthWaysDb
 * and AvailableFunctionalDb keyed by language. createOpenHelper supplies the callbacks that Room's
 * open helper uses at schema version 1: creating tables, dropping them on destructive migration,
 * checking the on-disk schema against the expected column layout, and notifying registered
 * callbacks. The invalidation tracker watches the same three tables, clearAllTables empties them
 * in one transaction, and getLanguageDao lazily creates a single LanguageDao shared by all
 * callers.
 */
package com.alnetor.commondb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnetor.commondb.language.LanguageDao;
import com.alnetor.commondb.language.LanguageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // Declared volatile so that the unsynchronized null check in getLanguageDao sees a fully
  // published DAO written by another thread.
  private volatile LanguageDao _languageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. Room compares the identity hash stored in
    // room_master_table with the first hash passed to this helper, to detect a schema that changed
    // without a new version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // These column definitions must match those checked in onValidateSchema exactly. The name
        // order is quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageDb` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `label` TEXT, `nativeName` TEXT, `supportedProfiles` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableAuthWaysDb` (`language` TEXT NOT NULL, `authServiceIds` TEXT, `order` INTEGER, PRIMARY KEY(`language`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableFunctionalDb` (`language` TEXT NOT NULL, `vocabulary` INTEGER, `courses` INTEGER, `books` INTEGER, `order` INTEGER, PRIMARY KEY(`language`))");
        // room_master_table holds one row with id 42, whose identity_hash is the same string
        // passed as the helper's first hash. INSERT OR REPLACE keeps it to a single row if this
        // runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b67e73480c331d0c9314ffb65cc1ef0')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration, so all table data is lost. Registered callbacks are told
        // through onDestructiveMigration only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `LanguageDb`");
        db.execSQL("DROP TABLE IF EXISTS `AvailableAuthWaysDb`");
        db.execSQL("DROP TABLE IF EXISTS `AvailableFunctionalDb`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new database. mCallbacks may be null when no
        // callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized, and both happen before
        // any user callback runs, so the tracker and the callbacks all see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No post-migration work is needed, since the invalidation tracker declares no FTS shadow
      // tables or views.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each Column takes a name, an SQL type, a not-null flag and a primary-key position, where
        // 0 means the column is not part of the key. Only the key columns are not-null, matching
        // the CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsLanguageDb = new HashMap<String, TableInfo.Column>(7);
        _columnsLanguageDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("nativeName", new TableInfo.Column("nativeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("supportedProfiles", new TableInfo.Column("supportedProfiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageDb.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageDb = new TableInfo("LanguageDb", _columnsLanguageDb, _foreignKeysLanguageDb, _indicesLanguageDb);
        // TableInfo.read inspects the live table, and equality compares columns, foreign keys and
        // indices. The first table that does not match ends validation with an
        // expected-versus-found message, so later tables are not checked.
        final TableInfo _existingLanguageDb = TableInfo.read(db, "LanguageDb");
        if (!_infoLanguageDb.equals(_existingLanguageDb)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageDb(com.alnetor.commondb.language.LanguageDb).\n"
                  + " Expected:\n" + _infoLanguageDb + "\n"
                  + " Found:\n" + _existingLanguageDb);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailableAuthWaysDb = new HashMap<String, TableInfo.Column>(3);
        _columnsAvailableAuthWaysDb.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableAuthWaysDb.put("authServiceIds", new TableInfo.Column("authServiceIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableAuthWaysDb.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableAuthWaysDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableAuthWaysDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableAuthWaysDb = new TableInfo("AvailableAuthWaysDb", _columnsAvailableAuthWaysDb, _foreignKeysAvailableAuthWaysDb, _indicesAvailableAuthWaysDb);
        final TableInfo _existingAvailableAuthWaysDb = TableInfo.read(db, "AvailableAuthWaysDb");
        if (!_infoAvailableAuthWaysDb.equals(_existingAvailableAuthWaysDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AvailableAuthWaysDb(com.alnetor.commondb.language.AvailableAuthWaysDb).\n"
                  + " Expected:\n" + _infoAvailableAuthWaysDb + "\n"
                  + " Found:\n" + _existingAvailableAuthWaysDb);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailableFunctionalDb = new HashMap<String, TableInfo.Column>(5);
        _columnsAvailableFunctionalDb.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFunctionalDb.put("vocabulary", new TableInfo.Column("vocabulary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFunctionalDb.put("courses", new TableInfo.Column("courses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFunctionalDb.put("books", new TableInfo.Column("books", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFunctionalDb.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableFunctionalDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableFunctionalDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableFunctionalDb = new TableInfo("AvailableFunctionalDb", _columnsAvailableFunctionalDb, _foreignKeysAvailableFunctionalDb, _indicesAvailableFunctionalDb);
        final TableInfo _existingAvailableFunctionalDb = TableInfo.read(db, "AvailableFunctionalDb");
        if (!_infoAvailableFunctionalDb.equals(_existingAvailableFunctionalDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AvailableFunctionalDb(com.alnetor.commondb.language.AvailableFunctionalDb).\n"
                  + " Expected:\n" + _infoAvailableFunctionalDb + "\n"
                  + " Found:\n" + _existingAvailableFunctionalDb);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b67e73480c331d0c9314ffb65cc1ef0", "24f853b4f2bbb7577d684f9610ec5a50");
    // The file name comes from the configuration, and the open helper factory in config decides
    // the actual SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the three
    // listed tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LanguageDb","AvailableAuthWaysDb","AvailableFunctionalDb");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together, or if one throws, none of them do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LanguageDb`");
      _db.execSQL("DELETE FROM `AvailableAuthWaysDb`");
      _db.execSQL("DELETE FROM `AvailableFunctionalDb`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, and ending a transaction that was not
      // marked successful rolls it back.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file, so the VACUUM below can
      // reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection, for example when clearAllTables is called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes its implementation requires, so Room can check
    // that every needed converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, and the list returned by Arrays.asList is fixed-size.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public LanguageDao getLanguageDao() {
    // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
    // second check under the lock stops two threads that both saw null from creating two DAOs.
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }
}
