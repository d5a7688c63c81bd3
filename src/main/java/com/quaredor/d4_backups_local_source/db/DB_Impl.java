/*
 * Opens the SQLite file that holds Backup rows and checks its schema through Room's open helper.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the backups table in a fresh
 * file and drops it on destructive migration. On each open, the delegate stores the connection and
 * starts invalidation tracking before it calls the registered callbacks. The identity hash given
 * to the helper is the same one written into room_master_table, and the helper compares the two to
 * detect a changed schema. backupDao lazily creates one BackupDao_Impl per database object.
 */
package com.quaredor.d4_backups_local_source.db;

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
 * Room database for Backup at schema version 1, in the shape Room generates: one table, backups,
 * whose id column holds the backup's id and whose backupData column holds its settings as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Marked volatile so that the double-checked creation in backupDao publishes a fully built DAO
  // to other threads.
  private volatile BackupDao _backupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; a file at another version goes through the migrations or
    // destructive recreation that the database configuration allows.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These columns match what BackupDao_Impl binds: id and backupName are NOT NULL,
        // backupData is nullable, and id is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `backups` (`id` TEXT NOT NULL, `backupName` TEXT NOT NULL, `backupData` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash that the helper checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32d8523086633709d3648c95dbf96c9d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only backups is dropped here; the callbacks are told after the drop.
        db.execSQL("DROP TABLE IF EXISTS `backups`");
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
        // Runs on every open, after any create or migrate step; the connection is stored and
        // tracking started before any callback's onOpen runs.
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
        // Clears full-text-search sync triggers before migrating; this schema declares no FTS
        // tables, as the empty shadow map below shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected shape is rebuilt on each validation, e.g. id is TEXT, not null, primary key
        // position 1, while backupName has position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBackups = new HashMap<String, TableInfo.Column>(3);
        _columnsBackups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackups.put("backupName", new TableInfo.Column("backupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackups.put("backupData", new TableInfo.Column("backupData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackups = new TableInfo("backups", _columnsBackups, _foreignKeysBackups, _indicesBackups);
        final TableInfo _existingBackups = TableInfo.read(db, "backups");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation, and the message lists both the expected and the found shape.
        if (!_infoBackups.equals(_existingBackups)) {
          return new RoomOpenHelper.ValidationResult(false, "backups(com.quaredor.d4_backups_local_source.models.Backup).\n"
                  + " Expected:\n" + _infoBackups + "\n"
                  + " Found:\n" + _existingBackups);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "32d8523086633709d3648c95dbf96c9d", "aa5c56f3208b58a5a8cfc5a7e25ebee2");
    // If configuration.name is null, SupportSQLiteOpenHelper opens an in-memory database instead
    // of a file.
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
    // Only backups is observed for changes; no views or FTS shadow tables need mapping.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "backups");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread, because it deletes and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `backups`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, then VACUUM only when no outer
      // transaction is still open, since SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BackupDao.class, BackupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist at version 1, so both this set and the list below are empty.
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
  public BackupDao backupDao() {
    // Fast path without a lock once the DAO exists; the synchronized block checks again, so two
    // threads never create two DAOs.
    if (_backupDao != null) {
      return _backupDao;
    } else {
      synchronized(this) {
        if(_backupDao == null) {
          _backupDao = new BackupDao_Impl(this);
        }
        return _backupDao;
      }
    }
  }
}
