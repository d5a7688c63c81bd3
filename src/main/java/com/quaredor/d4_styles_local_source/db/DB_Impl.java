/*
 * Opens and checks the SQLite file behind the style table and hands out its single DAO.
 * createOpenHelper wires a delegate that creates the table on first open, compares the existing
 * table with the expected columns, and drops it on a destructive migration. onOpen stores the
 * database and starts the invalidation tracker, which watches savedStyle. saberStyleDao builds one
 * SaberStyleDao_Impl lazily and shares it; clearAllTables empties the table off the main thread.
 */
package com.quaredor.d4_styles_local_source.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for SaberStyle at schema version 1, in the shape Room generates: one table,
 * savedStyle, whose id column holds the style's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  private volatile SaberStyleDao _saberStyleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the primary key, so each style name appears at most once; isCustom holds 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `savedStyle` (`id` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, `effects` TEXT NOT NULL, `selectedForProfiles` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same first string passed to RoomOpenHelper below; the two must
        // stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90946986bec0ad85737545266bf9c0d0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `savedStyle`");
        // Each registered callback hears of the destructive migration after the table is dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the tracker are set before the user callbacks run, so an onOpen callback
        // already sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag and position in the primary key, 1
        // for id and 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsSavedStyle = new HashMap<String, TableInfo.Column>(4);
        _columnsSavedStyle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedStyle.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedStyle.put("effects", new TableInfo.Column("effects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedStyle.put("selectedForProfiles", new TableInfo.Column("selectedForProfiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedStyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedStyle = new TableInfo("savedStyle", _columnsSavedStyle, _foreignKeysSavedStyle, _indicesSavedStyle);
        final TableInfo _existingSavedStyle = TableInfo.read(db, "savedStyle");
        // Any difference, such as a missing column or a changed type, fails the check with both
        // shapes in the message.
        if (!_infoSavedStyle.equals(_existingSavedStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "savedStyle(com.quaredor.d4_styles_local_source.models.SaberStyle).\n"
                  + " Expected:\n" + _infoSavedStyle + "\n"
                  + " Found:\n" + _existingSavedStyle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90946986bec0ad85737545266bf9c0d0", "3a3dce4863c02b12f40f3a3fd3cc9cd4");
    // The context and file name come from the configuration, and the file is opened by whatever
    // helper factory the configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only savedStyle is tracked; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedStyle");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; otherwise endTransaction
      // rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `savedStyle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file;
      // VACUUM then shrinks it, and only outside a transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO's list of required converters, which getRequiredConverters returns empty.
    _typeConvertersMap.put(SaberStyleDao.class, SaberStyleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migration specs or migrations are declared; each call returns a new, empty
    // collection.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaberStyleDao saberStyleDao() {
    // Double-checked: the volatile read skips the lock once set, and the second check under the
    // lock keeps two threads from each building a DAO.
    if (_saberStyleDao != null) {
      return _saberStyleDao;
    } else {
      synchronized(this) {
        if(_saberStyleDao == null) {
          _saberStyleDao = new SaberStyleDao_Impl(this);
        }
        return _saberStyleDao;
      }
    }
  }
}
