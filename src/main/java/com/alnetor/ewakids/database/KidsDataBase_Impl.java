package com.alnetor.ewakids.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnetor.ewakids.database.dao.CourseProgressDao;
import com.alnetor.ewakids.database.dao.CourseProgressDao_Impl;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao;
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database at schema version 3: course_progress, lesson_progress (a child of course_progress
 * with three indices), sku_details and the lesson_course view over lesson_progress.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KidsDataBase_Impl extends KidsDataBase {
  private volatile CourseProgressDao _courseProgressDao;

  private volatile SkuDetailDao _skuDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_progress` (`id` TEXT NOT NULL, `lastActiveLesson` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_progress` (`id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `progress` REAL, `last_active_section` INTEGER, `is_free` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `course_progress`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `active_section_idx` ON `lesson_progress` (`last_active_section`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `progress_idx` ON `lesson_progress` (`progress`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `course_id_idx` ON `lesson_progress` (`course_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sku_details` (`sku` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `price_amount_micros` REAL NOT NULL, `price_currency_code` TEXT NOT NULL, `trial_period` INTEGER NOT NULL, `period` INTEGER NOT NULL, `getOriginalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
        db.execSQL("CREATE VIEW `lesson_course` AS SELECT course_id, id AS lesson_id FROM lesson_progress");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f4823878bdda9b09a495cfba6b69188')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `course_progress`");
        db.execSQL("DROP TABLE IF EXISTS `lesson_progress`");
        db.execSQL("DROP TABLE IF EXISTS `sku_details`");
        db.execSQL("DROP VIEW IF EXISTS `lesson_course`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        // lesson_progress declares a foreign key; SQLite enforces it only with this pragma on.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCourseProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsCourseProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseProgress.put("lastActiveLesson", new TableInfo.Column("lastActiveLesson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseProgress = new TableInfo("course_progress", _columnsCourseProgress, _foreignKeysCourseProgress, _indicesCourseProgress);
        final TableInfo _existingCourseProgress = TableInfo.read(db, "course_progress");
        if (! _infoCourseProgress.equals(_existingCourseProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "course_progress(com.alnetor.ewakids.database.model.CourseProgressDbModel).\n"
                  + " Expected:\n" + _infoCourseProgress + "\n"
                  + " Found:\n" + _existingCourseProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonProgress = new HashMap<String, TableInfo.Column>(5);
        _columnsLessonProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("course_id", new TableInfo.Column("course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("last_active_section", new TableInfo.Column("last_active_section", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("is_free", new TableInfo.Column("is_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonProgress = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLessonProgress.add(new TableInfo.ForeignKey("course_progress", "CASCADE", "NO ACTION",Arrays.asList("course_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLessonProgress = new HashSet<TableInfo.Index>(3);
        _indicesLessonProgress.add(new TableInfo.Index("active_section_idx", false, Arrays.asList("last_active_section"), Arrays.asList("ASC")));
        _indicesLessonProgress.add(new TableInfo.Index("progress_idx", false, Arrays.asList("progress"), Arrays.asList("ASC")));
        _indicesLessonProgress.add(new TableInfo.Index("course_id_idx", false, Arrays.asList("course_id"), Arrays.asList("ASC")));
        final TableInfo _infoLessonProgress = new TableInfo("lesson_progress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress);
        final TableInfo _existingLessonProgress = TableInfo.read(db, "lesson_progress");
        if (! _infoLessonProgress.equals(_existingLessonProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_progress(com.alnetor.ewakids.database.model.LessonProgressDbModel).\n"
                  + " Expected:\n" + _infoLessonProgress + "\n"
                  + " Found:\n" + _existingLessonProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsSkuDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("price_amount_micros", new TableInfo.Column("price_amount_micros", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("price_currency_code", new TableInfo.Column("price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("trial_period", new TableInfo.Column("trial_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkuDetails.put("getOriginalJson", new TableInfo.Column("getOriginalJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuDetails = new TableInfo("sku_details", _columnsSkuDetails, _foreignKeysSkuDetails, _indicesSkuDetails);
        final TableInfo _existingSkuDetails = TableInfo.read(db, "sku_details");
        if (! _infoSkuDetails.equals(_existingSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "sku_details(com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel).\n"
                  + " Expected:\n" + _infoSkuDetails + "\n"
                  + " Found:\n" + _existingSkuDetails);
        }
        final ViewInfo _infoLessonCourse = new ViewInfo("lesson_course", "CREATE VIEW `lesson_course` AS SELECT course_id, id AS lesson_id FROM lesson_progress");
        final ViewInfo _existingLessonCourse = ViewInfo.read(db, "lesson_course");
        if (! _infoLessonCourse.equals(_existingLessonCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_course(com.alnetor.ewakids.database.model.LessonCourseDbModel).\n"
                  + " Expected:\n" + _infoLessonCourse + "\n"
                  + " Found:\n" + _existingLessonCourse);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f4823878bdda9b09a495cfba6b69188", "047dc464cf452256364d1ac7eaae1b34");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // A write to lesson_progress also notifies observers of the lesson_course view.
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("lesson_progress");
    _viewTables.put("lesson_course", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "course_progress","lesson_progress","sku_details");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferred, the foreign key is checked only at commit, when both tables are empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `course_progress`");
      _db.execSQL("DELETE FROM `lesson_progress`");
      _db.execSQL("DELETE FROM `sku_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CourseProgressDao.class, CourseProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkuDetailDao.class, SkuDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CourseProgressDao getCourseProgressDao() {
    if (_courseProgressDao != null) {
      return _courseProgressDao;
    } else {
      synchronized(this) {
        if(_courseProgressDao == null) {
          _courseProgressDao = new CourseProgressDao_Impl(this);
        }
        return _courseProgressDao;
      }
    }
  }

  @Override
  public SkuDetailDao getSkuDetailDao() {
    if (_skuDetailDao != null) {
      return _skuDetailDao;
    } else {
      synchronized(this) {
        if(_skuDetailDao == null) {
          _skuDetailDao = new SkuDetailDao_Impl(this);
        }
        return _skuDetailDao;
      }
    }
  }
}
