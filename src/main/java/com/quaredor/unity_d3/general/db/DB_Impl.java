/*
 * Implements the Room database behind DB, with two tables, BladePreset and SaberState, and lazy
 * access to a single SaberStateDao. createOpenHelper wraps a delegate in a RoomOpenHelper, which
 * then drives the callbacks: createAllTables for a new file, onValidateSchema to compare the real
 * tables with the expected layout, dropAllTables for a destructive migration, and onOpen, which
 * stores the database and starts change tracking. Each table is described twice, once as CREATE
 * SQL and once as the expected TableInfo in validation, so the two must change together with the
 * version number and identity hash. clearAllTables and saberStateDao both work through the open
 * database held by the DB superclass.
 */
package com.quaredor.unity_d3.general.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Volatile so that the double-checked lazy creation in saberStateDao hands other threads a fully
  // constructed DAO rather than a half-initialised reference.
  private volatile SaberStateDao _saberStateDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 8. The two hash strings passed after it are what
    // RoomOpenHelper compares with the hash stored in room_master_table when it opens an existing
    // file, so a schema change needs a new version, a new hash and a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every BladePreset column is NOT NULL, with the INTEGER id as sole primary key. IF NOT
        // EXISTS lets this statement run against a file that already has the table without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BladePreset` (`id` INTEGER NOT NULL, `selectedAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `pixelProfiles` TEXT NOT NULL, `bladeColour` INTEGER NOT NULL, `flickerColour` INTEGER NOT NULL, `flickerDuration` INTEGER NOT NULL, `bladeLength` INTEGER NOT NULL, `tipDrag` INTEGER NOT NULL, `localizedLockup` INTEGER NOT NULL, `manualIgnitionSpeed` INTEGER NOT NULL, `ignitionTime` REAL NOT NULL, `manualRetractionSpeed` INTEGER NOT NULL, `retractionTime` REAL NOT NULL, `clashColour` INTEGER NOT NULL, `clashDuration` INTEGER NOT NULL, `withAudio` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SaberState is keyed by a TEXT id. Only id, userProfiles and soundFonts are NOT NULL;
        // every other column accepts NULL, and the validation map below must match this
        // nullability exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SaberState` (`id` TEXT NOT NULL, `bladeTypeIndex` TEXT, `batteryLevel` INTEGER, `saberName` TEXT, `currentProfileName` TEXT, `password` TEXT, `firmwareVersion` REAL, `hardwareVersion` REAL, `volumeLevel` INTEGER, `motionProfileIndex` TEXT, `swingMaxBassBoost` INTEGER, `swingBassInterval` INTEGER, `swingMaxMidBoost` INTEGER, `swingMidInterval` INTEGER, `stutterMaxIntensity` INTEGER, `stutterInterval` INTEGER, `swingStartDetection` INTEGER, `swingSwitchSpeed` INTEGER, `classicAdInterval` INTEGER, `autoLockup` INTEGER, `clashOnSpin` INTEGER, `clashSensitivity` INTEGER, `pixelProfileIndex` TEXT, `bladeLength` INTEGER, `bladeOscillationIndex` TEXT, `flickerColorRed` INTEGER, `flickerColorGreen` INTEGER, `flickerColorBlue` INTEGER, `effectSpeed` INTEGER, `localizedLockupIndex` TEXT, `currentUserProfileIndex` INTEGER, `userProfiles` TEXT NOT NULL, `bladeColorRed` INTEGER, `bladeColorGreen` INTEGER, `bladeColorBlue` INTEGER, `clashColorRed` INTEGER, `clashColorGreen` INTEGER, `clashColorBlue` INTEGER, `clashDuration` INTEGER, `bladeColorWhite` INTEGER, `flickerColorWhite` INTEGER, `motionOffThreshold` INTEGER, `switchplateSensitivity` INTEGER, `sleepWaitTime` INTEGER, `button1HoldTimeOn` INTEGER, `button2HoldTimeOn` INTEGER, `button1HoldTimeOff` INTEGER, `button2HoldTimeOff` INTEGER, `buttonHoldTimeBlaster` INTEGER, `saberMinAngle` INTEGER, `manualBlasterModeIndex` TEXT, `bassGain` INTEGER, `midGain` INTEGER, `trebleGain` INTEGER, `highFrequency1` INTEGER, `highFrequency2` INTEGER, `highFrequency3` INTEGER, `highFrequency4` INTEGER, `lowFrequency1` INTEGER, `lowFrequency2` INTEGER, `lowFrequency3` INTEGER, `lowFrequency4` INTEGER, `numberOfSoundFonts` INTEGER, `soundFonts` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds one row describing which schema the file was created
        // with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row. The literal must stay
        // identical to the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5f769532053e0504fc4c0bf03c08fcb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The order of the drops does not matter, since validation declares no foreign keys
        // between the two tables.
        db.execSQL("DROP TABLE IF EXISTS `BladePreset`");
        db.execSQL("DROP TABLE IF EXISTS `SaberState`");
        // mCallbacks is null when the builder registered no callbacks. Otherwise each callback is
        // told about the destructive migration in list order, after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a brand-new database, after the tables exist, and forwards the event to
        // every registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be assigned before the invalidation tracker is initialised with the same
        // handle. The callbacks run last, so they see a database that is already fully set up.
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
        // Drops Room's FTS sync triggers before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected BladePreset layout; the initial capacity of 17 equals the number of columns put
        // below. Each Column takes, in order: name, declared type, notNull, primary-key position
        // (1 for id and 0 for every other column), default value (null means none) and origin.
        final HashMap<String, TableInfo.Column> _columnsBladePreset = new HashMap<String, TableInfo.Column>(17);
        _columnsBladePreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("selectedAt", new TableInfo.Column("selectedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("pixelProfiles", new TableInfo.Column("pixelProfiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("bladeColour", new TableInfo.Column("bladeColour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("flickerColour", new TableInfo.Column("flickerColour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("flickerDuration", new TableInfo.Column("flickerDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("bladeLength", new TableInfo.Column("bladeLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("tipDrag", new TableInfo.Column("tipDrag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("localizedLockup", new TableInfo.Column("localizedLockup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("manualIgnitionSpeed", new TableInfo.Column("manualIgnitionSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("ignitionTime", new TableInfo.Column("ignitionTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("manualRetractionSpeed", new TableInfo.Column("manualRetractionSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("retractionTime", new TableInfo.Column("retractionTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("clashColour", new TableInfo.Column("clashColour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("clashDuration", new TableInfo.Column("clashDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBladePreset.put("withAudio", new TableInfo.Column("withAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must have no foreign keys and no indices for
        // equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBladePreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBladePreset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBladePreset = new TableInfo("BladePreset", _columnsBladePreset, _foreignKeysBladePreset, _indicesBladePreset);
        // TableInfo.read builds the same structure from the live table's metadata. If the table
        // does not exist, the result has no columns and the comparison below fails.
        final TableInfo _existingBladePreset = TableInfo.read(db, "BladePreset");
        // equals compares the name, columns, foreign keys and indices. Any difference in type,
        // nullability or key position counts as a mismatch.
        if (!_infoBladePreset.equals(_existingBladePreset)) {
          // Returns at the first bad table with both descriptions in the message, so SaberState is
          // not checked when BladePreset already fails. Room refuses to use a database whose
          // validation result is false.
          return new RoomOpenHelper.ValidationResult(false, "BladePreset(com.quaredor.unity_d3.models.BladePreset).\n"
                  + " Expected:\n" + _infoBladePreset + "\n"
                  + " Found:\n" + _existingBladePreset);
        }
        // Expected SaberState layout; the capacity of 64 equals the columns put below. Nullability
        // mirrors the CREATE statement: notNull is true only for id, userProfiles and soundFonts.
        // Changing an entity field's nullability without editing both places makes validation fail
        // on every open.
        final HashMap<String, TableInfo.Column> _columnsSaberState = new HashMap<String, TableInfo.Column>(64);
        // The sole primary-key column, at position 1 and of type TEXT, unlike the INTEGER key of
        // BladePreset.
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
        // One of the three columns declared NOT NULL in SaberState; the others are id and
        // soundFonts.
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
        _columnsSaberState.put("soundFonts", new TableInfo.Column("soundFonts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaberState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaberState = new HashSet<TableInfo.Index>(0);
        // Same check as for BladePreset: the expected structure is compared with what
        // TableInfo.read finds in the live table.
        final TableInfo _infoSaberState = new TableInfo("SaberState", _columnsSaberState, _foreignKeysSaberState, _indicesSaberState);
        final TableInfo _existingSaberState = TableInfo.read(db, "SaberState");
        if (!_infoSaberState.equals(_existingSaberState)) {
          return new RoomOpenHelper.ValidationResult(false, "SaberState(com.quaredor.unity_d3.models.SaberState).\n"
                  + " Expected:\n" + _infoSaberState + "\n"
                  + " Found:\n" + _existingSaberState);
        }
        // Reached only when both tables match their expected layout exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5f769532053e0504fc4c0bf03c08fcb", "9ac47d4ff390bec15769806e78526f45");
    // The helper configuration carries the context, the database name from the Room configuration
    // and the RoomOpenHelper callback built above. That callback is how the delegate methods get
    // invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The concrete SQLite helper comes from the factory in the configuration, so this class does
    // not fix which implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to the two tables named here notify observers. Both maps are empty because there
    // are no FTS shadow tables and no views, and a new table has to be added to this list to be
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BladePreset","SaberState");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back both, while the finally block still runs before the
    // exception propagates.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BladePreset`");
      _db.execSQL("DELETE FROM `SaberState`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing only if it was marked successful.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main database file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When the caller already holds an outer
      // transaction, it is still open after endTransaction, so the vacuum is skipped and the freed
      // space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only SaberStateDao declares converters. Room checks that every converter class in this map
    // was supplied to the builder and fails at startup if one is missing.
    _typeConvertersMap.put(SaberStateDao.class, SaberStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns a new empty set, so Room expects no auto-migration specs from the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map is ignored and the list is empty, so moving from an older schema version
    // depends entirely on migrations given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaberStateDao saberStateDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_saberStateDao != null) {
      return _saberStateDao;
    } else {
      synchronized(this) {
        // The second check inside the lock means concurrent first callers create only one
        // SaberStateDao_Impl, and every caller shares that instance afterwards.
        if(_saberStateDao == null) {
          _saberStateDao = new SaberStateDao_Impl(this);
        }
        return _saberStateDao;
      }
    }
  }
}
