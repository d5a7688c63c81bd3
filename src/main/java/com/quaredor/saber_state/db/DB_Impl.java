/*
 * Implements the Room database DB for two tables, SaberStateD3 and SaberStateD4. createOpenHelper
 * gives Room a delegate that creates the tables, drops them, reacts to opening and checks the
 * on-disk layout against the expected columns. The invalidation tracker watches the same two
 * tables. The DAO accessors create each DAO lazily, once per database instance. clearAllTables
 * empties both tables in one transaction and then compacts the file. The schema is declared as
 * version 1 with no automatic migrations. Any table change has to agree across createAllTables,
 * onValidateSchema and the identity hash, or opening an existing file fails validation.
 */
package com.quaredor.saber_state.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Null until saberStateD3Dao first runs. volatile makes a thread that reads it as non-null
  // outside the lock also see the fully built object.
  private volatile SaberStateD3Dao _saberStateD3Dao;

  // The same lazy cache for the SaberStateD4 DAO, filled by saberStateD4Dao under the same lock.
  private volatile SaberStateD4Dao _saberStateD4Dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version that Room compares with the stored one. The
    // first hash passed after the delegate is the same string that createAllTables writes into
    // room_master_table. On later opens, RoomOpenHelper checks the stored row against the hashes
    // it was given.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This runs only when the database file is new. Every column type and NOT NULL flag here
        // must equal the matching TableInfo.Column in onValidateSchema, or the next open reports a
        // mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SaberStateD3` (`id` TEXT NOT NULL, `bladeType` TEXT, `batteryLevel` INTEGER, `saberName` TEXT, `currentProfileName` TEXT, `password` TEXT, `firmwareVersion` REAL, `hardwareVersion` REAL, `volumeLevel` INTEGER, `motionProfileIndex` TEXT, `swingMaxBassBoost` INTEGER, `swingBassInterval` INTEGER, `swingMaxMidBoost` INTEGER, `swingMidInterval` INTEGER, `stutterMaxIntensity` INTEGER, `stutterInterval` INTEGER, `swingStartDetection` INTEGER, `swingSwitchSpeed` INTEGER, `classicAdInterval` INTEGER, `autoLockup` INTEGER, `clashOnSpin` INTEGER, `clashSensitivity` INTEGER, `pixelProfile` TEXT, `bladeLength` INTEGER, `bladeOscillation` TEXT, `flickerColorRed` INTEGER, `flickerColorGreen` INTEGER, `flickerColorBlue` INTEGER, `effectSpeed` INTEGER, `localizedLockup` TEXT, `currentUserProfileIndex` INTEGER, `userProfiles` TEXT NOT NULL, `bladeColorRed` INTEGER, `bladeColorGreen` INTEGER, `bladeColorBlue` INTEGER, `clashColorRed` INTEGER, `clashColorGreen` INTEGER, `clashColorBlue` INTEGER, `clashDuration` INTEGER, `bladeColorWhite` INTEGER, `flickerColorWhite` INTEGER, `motionOffThreshold` INTEGER, `switchplateSensitivity` INTEGER, `sleepWaitTime` INTEGER, `button1HoldTimeOn` INTEGER, `button2HoldTimeOn` INTEGER, `button1HoldTimeOff` INTEGER, `button2HoldTimeOff` INTEGER, `buttonHoldTimeBlaster` INTEGER, `saberMinAngle` INTEGER, `manualBlasterMode` TEXT, `bassGain` INTEGER, `midGain` INTEGER, `trebleGain` INTEGER, `highFrequency1` INTEGER, `highFrequency2` INTEGER, `highFrequency3` INTEGER, `highFrequency4` INTEGER, `lowFrequency1` INTEGER, `lowFrequency2` INTEGER, `lowFrequency3` INTEGER, `lowFrequency4` INTEGER, `numberOfSoundFonts` INTEGER, `soundFonts` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id, saberModelIndex, data and offlineChanges are NOT NULL in this table. The other
        // columns accept null, matching the false notNull flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SaberStateD4` (`id` TEXT NOT NULL, `saberName` TEXT, `firmwareVersion` REAL, `hardwareVersion` REAL, `saberModelIndex` INTEGER NOT NULL, `data` TEXT NOT NULL, `offlineChanges` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id. Re-running creation
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c0f03f7db7e77b130f436f4ab55c479')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped before any callback hears about the destructive migration, so
        // callbacks see a database without them.
        db.execSQL("DROP TABLE IF EXISTS `SaberStateD3`");
        db.execSQL("DROP TABLE IF EXISTS `SaberStateD4`");
        // The callback list is read into a local once. A null list skips notification instead of
        // failing.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // This only notifies callbacks. The tables themselves are created in createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened connection is stored, and change tracking is set up on it, before user
        // callbacks run. Queries made from a callback therefore go through a database that is
        // already tracked.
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
        // Removes Room's FTS sync triggers before migrations run, so migration steps can alter
        // tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 64 matches the 64 columns put below, so the map never resizes
        // while it is filled.
        final HashMap<String, TableInfo.Column> _columnsSaberStateD3 = new HashMap<String, TableInfo.Column>(64);
        // id is the only primary-key column and is NOT NULL, matching PRIMARY KEY(`id`) in the
        // CREATE statement.
        _columnsSaberStateD3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeType", new TableInfo.Column("bladeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("saberName", new TableInfo.Column("saberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("currentProfileName", new TableInfo.Column("currentProfileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("volumeLevel", new TableInfo.Column("volumeLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("motionProfileIndex", new TableInfo.Column("motionProfileIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingMaxBassBoost", new TableInfo.Column("swingMaxBassBoost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingBassInterval", new TableInfo.Column("swingBassInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingMaxMidBoost", new TableInfo.Column("swingMaxMidBoost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingMidInterval", new TableInfo.Column("swingMidInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("stutterMaxIntensity", new TableInfo.Column("stutterMaxIntensity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("stutterInterval", new TableInfo.Column("stutterInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingStartDetection", new TableInfo.Column("swingStartDetection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("swingSwitchSpeed", new TableInfo.Column("swingSwitchSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("classicAdInterval", new TableInfo.Column("classicAdInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("autoLockup", new TableInfo.Column("autoLockup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashOnSpin", new TableInfo.Column("clashOnSpin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashSensitivity", new TableInfo.Column("clashSensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("pixelProfile", new TableInfo.Column("pixelProfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeLength", new TableInfo.Column("bladeLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeOscillation", new TableInfo.Column("bladeOscillation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("flickerColorRed", new TableInfo.Column("flickerColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("flickerColorGreen", new TableInfo.Column("flickerColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("flickerColorBlue", new TableInfo.Column("flickerColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("effectSpeed", new TableInfo.Column("effectSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("localizedLockup", new TableInfo.Column("localizedLockup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("currentUserProfileIndex", new TableInfo.Column("currentUserProfileIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userProfiles and soundFonts are the only SaberStateD3 columns other than id with notNull
        // true. Each has NOT NULL in the CREATE statement.
        _columnsSaberStateD3.put("userProfiles", new TableInfo.Column("userProfiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeColorRed", new TableInfo.Column("bladeColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeColorGreen", new TableInfo.Column("bladeColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeColorBlue", new TableInfo.Column("bladeColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashColorRed", new TableInfo.Column("clashColorRed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashColorGreen", new TableInfo.Column("clashColorGreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashColorBlue", new TableInfo.Column("clashColorBlue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("clashDuration", new TableInfo.Column("clashDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bladeColorWhite", new TableInfo.Column("bladeColorWhite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("flickerColorWhite", new TableInfo.Column("flickerColorWhite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("motionOffThreshold", new TableInfo.Column("motionOffThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("switchplateSensitivity", new TableInfo.Column("switchplateSensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("sleepWaitTime", new TableInfo.Column("sleepWaitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("button1HoldTimeOn", new TableInfo.Column("button1HoldTimeOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("button2HoldTimeOn", new TableInfo.Column("button2HoldTimeOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("button1HoldTimeOff", new TableInfo.Column("button1HoldTimeOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("button2HoldTimeOff", new TableInfo.Column("button2HoldTimeOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("buttonHoldTimeBlaster", new TableInfo.Column("buttonHoldTimeBlaster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("saberMinAngle", new TableInfo.Column("saberMinAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("manualBlasterMode", new TableInfo.Column("manualBlasterMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("bassGain", new TableInfo.Column("bassGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("midGain", new TableInfo.Column("midGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("trebleGain", new TableInfo.Column("trebleGain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("highFrequency1", new TableInfo.Column("highFrequency1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("highFrequency2", new TableInfo.Column("highFrequency2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("highFrequency3", new TableInfo.Column("highFrequency3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("highFrequency4", new TableInfo.Column("highFrequency4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("lowFrequency1", new TableInfo.Column("lowFrequency1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("lowFrequency2", new TableInfo.Column("lowFrequency2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("lowFrequency3", new TableInfo.Column("lowFrequency3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("lowFrequency4", new TableInfo.Column("lowFrequency4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("numberOfSoundFonts", new TableInfo.Column("numberOfSoundFonts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD3.put("soundFonts", new TableInfo.Column("soundFonts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because no foreign keys or indices are declared for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaberStateD3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaberStateD3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaberStateD3 = new TableInfo("SaberStateD3", _columnsSaberStateD3, _foreignKeysSaberStateD3, _indicesSaberStateD3);
        // The live layout is read from SQLite itself. A missing table gives a TableInfo with no
        // columns, which does not equal the expected one.
        final TableInfo _existingSaberStateD3 = TableInfo.read(db, "SaberStateD3");
        if (!_infoSaberStateD3.equals(_existingSaberStateD3)) {
          // RoomOpenHelper turns a false result into an exception carrying this text. The message
          // names the entity class and prints the expected and found layouts, so the differing
          // column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "SaberStateD3(com.quaredor.saber_state.models.d3.SaberStateD3).\n"
                  + " Expected:\n" + _infoSaberStateD3 + "\n"
                  + " Found:\n" + _existingSaberStateD3);
        }
        // The capacity of 7 matches the seven SaberStateD4 columns below.
        final HashMap<String, TableInfo.Column> _columnsSaberStateD4 = new HashMap<String, TableInfo.Column>(7);
        _columnsSaberStateD4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("saberName", new TableInfo.Column("saberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("saberModelIndex", new TableInfo.Column("saberModelIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaberStateD4.put("offlineChanges", new TableInfo.Column("offlineChanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaberStateD4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaberStateD4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaberStateD4 = new TableInfo("SaberStateD4", _columnsSaberStateD4, _foreignKeysSaberStateD4, _indicesSaberStateD4);
        // SaberStateD4 is checked only after SaberStateD3 has passed. A valid result needs both
        // tables to match.
        final TableInfo _existingSaberStateD4 = TableInfo.read(db, "SaberStateD4");
        if (!_infoSaberStateD4.equals(_existingSaberStateD4)) {
          return new RoomOpenHelper.ValidationResult(false, "SaberStateD4(com.quaredor.saber_state.models.d4.SaberStateD4).\n"
                  + " Expected:\n" + _infoSaberStateD4 + "\n"
                  + " Found:\n" + _existingSaberStateD4);
        }
        // The message is null because it is only used when validation fails.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c0f03f7db7e77b130f436f4ab55c479", "ec204455288c4aef84f6c280abc5ef2c");
    // The helper opens the file under the configured name with the RoomOpenHelper as its callback.
    // Create, upgrade and open events therefore all reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper comes from the factory in the configuration, so the builder of the
    // database decides which helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. Only the two real tables named
    // below are tracked, and a write to either one notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SaberStateD3","SaberStateD4");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If the second fails, setTransactionSuccessful is never
      // reached and the first delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SaberStateD3`");
      _db.execSQL("DELETE FROM `SaberStateD4`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies pending pages into the main
      // database file. The returned cursor is closed straight away because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room can then
    // check that each one was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SaberStateD3Dao.class, SaberStateD3Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaberStateD4Dao.class, SaberStateD4Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list. Upgrades from another schema version need migrations or a fallback configured
    // elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaberStateD3Dao saberStateD3Dao() {
    // The unlocked read serves every call after the first without taking the lock.
    if (_saberStateD3Dao != null) {
      return _saberStateD3Dao;
    } else {
      synchronized(this) {
        // The second null check runs under the lock. If two threads both saw null above, only the
        // first creates SaberStateD3Dao_Impl and the second returns the same object.
        if(_saberStateD3Dao == null) {
          _saberStateD3Dao = new SaberStateD3Dao_Impl(this);
        }
        // Returning inside the synchronized block hands back the instance set by whichever thread
        // won the race.
        return _saberStateD3Dao;
      }
    }
  }

  @Override
  public SaberStateD4Dao saberStateD4Dao() {
    if (_saberStateD4Dao != null) {
      return _saberStateD4Dao;
    } else {
      // Both accessors lock on the same database object, so their first creations never run at the
      // same time.
      synchronized(this) {
        if(_saberStateD4Dao == null) {
          _saberStateD4Dao = new SaberStateD4Dao_Impl(this);
        }
        return _saberStateD4Dao;
      }
    }
  }
}
