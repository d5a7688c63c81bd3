/*
 * Sets up a Room-backed SQLite database with one SaberState table, holding 64 columns keyed by a
 * text id. It builds the open helper whose delegate creates the table and stamps the identity
 * hash, drops it on destructive migration, and compares the live table against the expected
 * columns when Room asks for a schema check. On open, it stores the database and starts change
 * tracking before any registered callbacks run. It also wipes the table on request and hands out a
 * single shared DAO, created lazily under the instance lock and read without locking after that.
 */
package com.quaredor.unity_d4.general.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

@SuppressWarnings("unchecked")
public final class DB_Impl extends DB {
  /**
   * Holds the cached DAO. It is volatile so that the unlocked read in saberStateDao sees an
   * instance another thread published inside the synchronized block, never a half-built one.
   */
  private volatile SaberStateDao _saberStateDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first of the two strings after the delegate is
    // the identity hash Room checks against room_master_table, and it must stay identical to the
    // value written in createAllTables, or opening an existing file will report a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column names, types and nullability here must agree one-for-one with the map built
        // in onValidateSchema, or validation fails right after creation. Only id, userProfiles and
        // soundFonts are NOT NULL, and id alone is the primary key, so at most one row exists per
        // id. IF NOT EXISTS makes re-running this harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SaberState` (`id` TEXT NOT NULL, `bladeTypeIndex` TEXT, `batteryLevel` INTEGER, `saberName` TEXT, `currentProfileName` TEXT, `password` TEXT, `firmwareVersion` REAL, `hardwareVersion` REAL, `volumeLevel` INTEGER, `motionProfileIndex` TEXT, `swingMaxBassBoost` INTEGER, `swingBassInterval` INTEGER, `swingMaxMidBoost` INTEGER, `swingMidInterval` INTEGER, `stutterMaxIntensity` INTEGER, `stutterInterval` INTEGER, `swingStartDetection` INTEGER, `swingSwitchSpeed` INTEGER, `classicAdInterval` INTEGER, `autoLockup` INTEGER, `clashOnSpin` INTEGER, `clashSensitivity` INTEGER, `pixelProfileIndex` TEXT, `bladeLength` INTEGER, `bladeOscillationIndex` TEXT, `flickerColorRed` INTEGER, `flickerColorGreen` INTEGER, `flickerColorBlue` INTEGER, `effectSpeed` INTEGER, `localizedLockupIndex` TEXT, `currentUserProfileIndex` INTEGER, `userProfiles` TEXT NOT NULL, `bladeColorRed` INTEGER, `bladeColorGreen` INTEGER, `bladeColorBlue` INTEGER, `clashColorRed` INTEGER, `clashColorGreen` INTEGER, `clashColorBlue` INTEGER, `clashDuration` INTEGER, `bladeColorWhite` INTEGER, `flickerColorWhite` INTEGER, `motionOffThreshold` INTEGER, `switchplateSensitivity` INTEGER, `sleepWaitTime` INTEGER, `button1HoldTimeOn` INTEGER, `button2HoldTimeOn` INTEGER, `button1HoldTimeOff` INTEGER, `button2HoldTimeOff` INTEGER, `buttonHoldTimeBlaster` INTEGER, `saberMinAngle` INTEGER, `manualBlasterModeIndex` TEXT, `bassGain` INTEGER, `midGain` INTEGER, `trebleGain` INTEGER, `highFrequency1` INTEGER, `highFrequency2` INTEGER, `highFrequency3` INTEGER, `highFrequency4` INTEGER, `lowFrequency1` INTEGER, `lowFrequency2` INTEGER, `lowFrequency3` INTEGER, `lowFrequency4` INTEGER, `numberOfSoundFonts` INTEGER, `soundFonts` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Creates the table that stores the identity hash, which lets a later open tell whether
        // the file on disk was built for this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 overwrites any earlier row, so re-creation after a
        // destructive migration still leaves exactly one identity record.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80aac001ecf514a79e40e3f4df900ad6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only SaberState is dropped. room_master_table stays, and its row is overwritten when
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `SaberState`");
        // mCallbacks is null when no callbacks were registered. Otherwise each one is told, in
        // list order, that data was discarded, after the table is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs registered onCreate callbacks in list order; skipped entirely when none are
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned and invalidation tracking initialised before the user callbacks
        // run. This way, any query those callbacks issue goes through a database that is already
        // live and observed, rather than one whose change notifications are not yet wired up.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before migration steps run, so that they cannot
        // interfere with table changes. onPostMigrate below does no matching work.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Initial capacity 64 matches the 64 SaberState columns. Each entry gives the name, the
        // SQLite type, the NOT NULL flag, the primary-key position (1 for id, 0 for all others),
        // no default value and its origin.
        final HashMap<String, TableInfo.Column> _columnsSaberState = new HashMap<String, TableInfo.Column>(64);
        _columnsSaberState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeTypeIndex", new TableInfo.Column("bladeTypeIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("saberName", new TableInfo.Column("saberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("currentProfileName", new TableInfo.Column("currentProfileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("volumeLevel", new TableInfo.Column("volumeLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("motionProfileIndex", new TableInfo.Column("motionProfileIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingMaxBassBoost", new TableInfo.Column("swingMaxBassBoost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingBassInterval", new TableInfo.Column("swingBassInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingMaxMidBoost", new TableInfo.Column("swingMaxMidBoost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingMidInterval", new TableInfo.Column("swingMidInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("stutterMaxIntensity", new TableInfo.Column("stutterMaxIntensity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("stutterInterval", new TableInfo.Column("stutterInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingStartDetection", new TableInfo.Column("swingStartDetection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("swingSwitchSpeed", new TableInfo.Column("swingSwitchSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("classicAdInterval", new TableInfo.Column("classicAdInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("autoLockup", new TableInfo.Column("autoLockup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashOnSpin", new TableInfo.Column("clashOnSpin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashSensitivity", new TableInfo.Column("clashSensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("pixelProfileIndex", new TableInfo.Column("pixelProfileIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeLength", new TableInfo.Column("bladeLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeOscillationIndex", new TableInfo.Column("bladeOscillationIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("flickerColorRed", new TableInfo.Column("flickerColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("flickerColorGreen", new TableInfo.Column("flickerColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("flickerColorBlue", new TableInfo.Column("flickerColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("effectSpeed", new TableInfo.Column("effectSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("localizedLockupIndex", new TableInfo.Column("localizedLockupIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("currentUserProfileIndex", new TableInfo.Column("currentUserProfileIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks userProfiles NOT NULL, mirroring the CREATE TABLE clause. Changing only one
        // side makes every open fail validation.
        _columnsSaberState.put("userProfiles", new TableInfo.Column("userProfiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeColorRed", new TableInfo.Column("bladeColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeColorGreen", new TableInfo.Column("bladeColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeColorBlue", new TableInfo.Column("bladeColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashColorRed", new TableInfo.Column("clashColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashColorGreen", new TableInfo.Column("clashColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashColorBlue", new TableInfo.Column("clashColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("clashDuration", new TableInfo.Column("clashDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bladeColorWhite", new TableInfo.Column("bladeColorWhite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("flickerColorWhite", new TableInfo.Column("flickerColorWhite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("motionOffThreshold", new TableInfo.Column("motionOffThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("switchplateSensitivity", new TableInfo.Column("switchplateSensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("sleepWaitTime", new TableInfo.Column("sleepWaitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("button1HoldTimeOn", new TableInfo.Column("button1HoldTimeOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("button2HoldTimeOn", new TableInfo.Column("button2HoldTimeOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("button1HoldTimeOff", new TableInfo.Column("button1HoldTimeOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("button2HoldTimeOff", new TableInfo.Column("button2HoldTimeOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("buttonHoldTimeBlaster", new TableInfo.Column("buttonHoldTimeBlaster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("saberMinAngle", new TableInfo.Column("saberMinAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("manualBlasterModeIndex", new TableInfo.Column("manualBlasterModeIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("bassGain", new TableInfo.Column("bassGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("midGain", new TableInfo.Column("midGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("trebleGain", new TableInfo.Column("trebleGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("highFrequency1", new TableInfo.Column("highFrequency1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("highFrequency2", new TableInfo.Column("highFrequency2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("highFrequency3", new TableInfo.Column("highFrequency3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("highFrequency4", new TableInfo.Column("highFrequency4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("lowFrequency1", new TableInfo.Column("lowFrequency1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("lowFrequency2", new TableInfo.Column("lowFrequency2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("lowFrequency3", new TableInfo.Column("lowFrequency3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("lowFrequency4", new TableInfo.Column("lowFrequency4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberState.put("numberOfSoundFonts", new TableInfo.Column("numberOfSoundFonts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // soundFonts is the third and last NOT NULL column. As with userProfiles, this flag and
        // the table definition must change together.
        _columnsSaberState.put("soundFonts", new TableInfo.Column("soundFonts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table has no foreign keys and no indices. An index added to
        // the table but not declared here makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaberState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaberState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaberState = new TableInfo("SaberState", _columnsSaberState, _foreignKeysSaberState, _indicesSaberState);
        // Reads the table definition as it actually exists in the database file. equals then
        // compares columns, types, nullability, key positions, foreign keys and indices against
        // the expected description.
        final TableInfo _existingSaberState = TableInfo.read(db, "SaberState");
        if (!_infoSaberState.equals(_existingSaberState)) {
          // Returning false makes Room refuse to use a database whose table no longer matches the
          // entity. The message prints both descriptions so that the differing column can be
          // spotted.
          return new RoomOpenHelper.ValidationResult(false, "SaberState(com.quaredor.unity_d4.models.SaberState).\n"
                  + " Expected:\n" + _infoSaberState + "\n"
                  + " Found:\n" + _existingSaberState);
        }
        // A null message accompanies a successful check; nothing else is reported.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80aac001ecf514a79e40e3f4df900ad6", "d3384af1765cda02cc744edc56e33de8");
    // The app context, the database name from config and the callback built above are combined
    // here. This is the only point where the create, migrate, validate and open logic is attached
    // to the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in config chooses the concrete SQLite implementation; this class only
    // supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so SaberState is the only table whose
    // writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SaberState");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows, checkpointing and VACUUM all block, so the call is rejected on the main
    // thread before the writable database is even opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the database class rather than directly on _db, so Room's
      // own transaction handling and change tracking apply to the DELETE.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SaberState`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failing DELETE still closes the transaction. Because
      // setTransactionSuccessful was then never reached, the delete is rolled back instead of
      // committed.
      super.endTransaction();
      // A full WAL checkpoint moves the write-ahead log into the main file before VACUUM compacts
      // it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller wrapped clearAllTables in an
      // outer transaction, the rows are still deleted but compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing, so Room
    // can pair them with the converter instances registered when the database is built.
    _typeConvertersMap.put(SaberStateDao.class, SaberStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are used, so Room gets an empty set and has nothing to instantiate.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so an upgrade past version 1 relies only on migrations
    // or fallbacks configured when the database is built.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaberStateDao saberStateDao() {
    // This fast path returns the cached DAO without locking once it exists. Only the first calls,
    // while it is still null, pay for synchronisation.
    if (_saberStateDao != null) {
      return _saberStateDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from building two DAOs. Every caller therefore gets the same SaberStateDao_Impl bound to
        // this database.
        if(_saberStateDao == null) {
          _saberStateDao = new SaberStateDao_Impl(this);
        }
        return _saberStateDao;
      }
    }
  }
}
