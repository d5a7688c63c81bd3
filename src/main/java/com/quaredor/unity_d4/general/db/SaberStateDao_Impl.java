/*
 * Stores SaberState records in one SQLite table through Room and reads them back, with each of the
 * 64 columns mapped to one SaberState property. Writes go through upsert, which binds an object's
 * values into an INSERT OR REPLACE statement inside a single transaction. delete removes rows by
 * id. get and getAll run SELECT * queries, find each column's index by name, and rebuild
 * SaberState objects through its 64-argument constructor. Enum properties are stored as constant
 * names by paired private switch helpers, booleans as 1 or 0, and the two map properties as
 * strings from a shared Converters instance. The INSERT column list, the bind indexes and the
 * constructor argument order must stay aligned.
 */
package com.quaredor.unity_d4.general.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaredor.unity_d4.general.NewFirmware.BladeOscillationIndex;
import com.quaredor.unity_d4.general.NewFirmware.BladeTypeIndex;
import com.quaredor.unity_d4.general.NewFirmware.LEDPixelProfileIndex;
import com.quaredor.unity_d4.general.NewFirmware.LocalizedLockupIndex;
import com.quaredor.unity_d4.general.NewFirmware.ManualBlasterModeIndex;
import com.quaredor.unity_d4.general.NewFirmware.MotionProfileIndex;
import com.quaredor.unity_d4.models.Saber.NewUserProfile;
import com.quaredor.unity_d4.models.Saber.SoundFont;
import com.quaredor.unity_d4.models.SaberState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so new warnings of either
 * kind introduced by edits here are not reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaberStateDao_Impl implements SaberStateDao {
  // Database handle shared by every method; it opens transactions, runs queries and compiles the
  // statements held by the two statement fields below.
  private final RoomDatabase __db;

  // A single Converters instance reused for every read and write; it turns the userProfiles and
  // soundFonts maps into strings for binding and back into maps when rows are read.
  private final Converters __converters = new Converters();

  // Built once in the constructor. Its query text and bind method together define how one
  // SaberState becomes one row, and upsert relies on it for every element it writes.
  private final EntityInsertionAdapter<SaberState> __insertionAdapterOfSaberState;

  // Delete statement compiled on first use and reused by later delete calls; each use must pair
  // acquire with release, as delete does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Runs no SQL itself: it only stores the database and builds the two statement holders, whose
  // SQL is compiled later when a statement is first acquired.
  public SaberStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaberState = new EntityInsertionAdapter<SaberState>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a primary or unique key
        // and then insert the new one. upsert therefore overwrites the whole row, and a null
        // property in the new object leaves that column NULL instead of keeping the old value. The
        // 64 placeholders match the 64 listed columns one to one, and bind fills them by position,
        // so adding or moving a column means changing this list, the placeholder count and the
        // bind indexes together.
        return "INSERT OR REPLACE INTO `SaberState` (`id`,`bladeTypeIndex`,`batteryLevel`,`saberName`,`currentProfileName`,`password`,`firmwareVersion`,`hardwareVersion`,`volumeLevel`,`motionProfileIndex`,`swingMaxBassBoost`,`swingBassInterval`,`swingMaxMidBoost`,`swingMidInterval`,`stutterMaxIntensity`,`stutterInterval`,`swingStartDetection`,`swingSwitchSpeed`,`classicAdInterval`,`autoLockup`,`clashOnSpin`,`clashSensitivity`,`pixelProfileIndex`,`bladeLength`,`bladeOscillationIndex`,`flickerColorRed`,`flickerColorGreen`,`flickerColorBlue`,`effectSpeed`,`localizedLockupIndex`,`currentUserProfileIndex`,`userProfiles`,`bladeColorRed`,`bladeColorGreen`,`bladeColorBlue`,`clashColorRed`,`clashColorGreen`,`clashColorBlue`,`clashDuration`,`bladeColorWhite`,`flickerColorWhite`,`motionOffThreshold`,`switchplateSensitivity`,`sleepWaitTime`,`button1HoldTimeOn`,`button2HoldTimeOn`,`button1HoldTimeOff`,`button2HoldTimeOff`,`buttonHoldTimeBlaster`,`saberMinAngle`,`manualBlasterModeIndex`,`bassGain`,`midGain`,`trebleGain`,`highFrequency1`,`highFrequency2`,`highFrequency3`,`highFrequency4`,`lowFrequency1`,`lowFrequency2`,`lowFrequency3`,`lowFrequency4`,`numberOfSoundFonts`,`soundFonts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity with the same statement object. Bindings persist on a statement
      // until they are replaced, so every index is bound on every call, including an explicit NULL
      // for null values; skipping an index would let the previous entity's value leak into this
      // row.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SaberState value) {
        // Index 1 is the id column. The null check comes first because bindString takes a non-null
        // String; a null id is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBladeTypeIndex() == null) {
          stmt.bindNull(2);
        } else {
          // Enum properties are written as the text of their constant names, so
          // BladeTypeIndex.PIXEL becomes the string PIXEL. Rows stay readable only as long as the
          // matching stringToEnum helper still knows that name.
          stmt.bindString(2, __BladeTypeIndex_enumToString(value.getBladeTypeIndex()));
        }
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(3);
        } else {
          // Integer properties are unboxed and widened to long for SQLite, so a battery level of
          // 87 is stored as the integer 87 and read back later with getInt.
          stmt.bindLong(3, value.getBatteryLevel());
        }
        if (value.getSaberName() == null) {
          stmt.bindNull(4);
        } else {
          // Plain strings are bound as TEXT with no change; an empty string is stored as empty
          // text, which stays distinct from NULL when read back.
          stmt.bindString(4, value.getSaberName());
        }
        if (value.getCurrentProfileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentProfileName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          // The password string is stored like the other text columns, as the same characters it
          // holds in the object.
          stmt.bindString(6, value.getPassword());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(7);
        } else {
          // Float is widened to double for binding and read back with getFloat, so the value
          // round-trips. The stored REAL holds the widened number, though: 1.5f is exactly 1.5,
          // while 0.1f is stored as about 0.10000000149, which matters for SQL comparisons against
          // literals.
          stmt.bindDouble(7, value.getFirmwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(8);
        } else {
          // The hardware version uses the same Float-to-double path as the firmware version above.
          stmt.bindDouble(8, value.getHardwareVersion());
        }
        if (value.getVolumeLevel() == null) {
          stmt.bindNull(9);
        } else {
          // Volume and the other numeric settings below are stored as given; no range check
          // happens here, so any int the object holds reaches the table.
          stmt.bindLong(9, value.getVolumeLevel());
        }
        if (value.getMotionProfileIndex() == null) {
          stmt.bindNull(10);
        } else {
          // Stored as one of the names CLASSIC, SMOOTH or HYBRID from its helper; a constant
          // missing from that helper's switch makes the helper throw, which aborts and rolls back
          // the whole upsert.
          stmt.bindString(10, __MotionProfileIndex_enumToString(value.getMotionProfileIndex()));
        }
        if (value.getSwingMaxBassBoost() == null) {
          stmt.bindNull(11);
        } else {
          // The four swing boost and interval values that follow share the same nullable
          // Integer-to-long pattern at indexes 11 to 14.
          stmt.bindLong(11, value.getSwingMaxBassBoost());
        }
        if (value.getSwingBassInterval() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSwingBassInterval());
        }
        if (value.getSwingMaxMidBoost() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSwingMaxMidBoost());
        }
        if (value.getSwingMidInterval() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSwingMidInterval());
        }
        if (value.getStutterMaxIntensity() == null) {
          stmt.bindNull(15);
        } else {
          // Indexes 15 to 19 follow the same pattern for the stutter, swing detection, switch
          // speed and interval settings.
          stmt.bindLong(15, value.getStutterMaxIntensity());
        }
        if (value.getStutterInterval() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getStutterInterval());
        }
        if (value.getSwingStartDetection() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSwingStartDetection());
        }
        if (value.getSwingSwitchSpeed() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSwingSwitchSpeed());
        }
        if (value.getClassicAdInterval() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getClassicAdInterval());
        }
        // The Boolean first becomes a nullable Integer, with true as 1 and false as 0, so a null
        // Boolean still becomes SQL NULL rather than being stored as false.
        final Integer _tmp;
        if (value.getAutoLockup() == null) {
          _tmp = null;
        } else {
          // Only reached for a non-null Boolean; a second call to the getter is made here, and it
          // is expected to return the same value as the null check above.
          _tmp = value.getAutoLockup() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          // The boxed 1 or 0 is unboxed to long for binding.
          stmt.bindLong(20, _tmp);
        }
        // clashOnSpin uses the same three-state mapping as autoLockup: null, 1 or 0.
        final Integer _tmp_1;
        if (value.getClashOnSpin() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getClashOnSpin() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        // Sensitivity is a plain integer column at index 22.
        if (value.getClashSensitivity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getClashSensitivity());
        }
        if (value.getPixelProfileIndex() == null) {
          stmt.bindNull(23);
        } else {
          // The pixel profile is written through the helper that knows nine names, from SOLID to
          // ROLLING_PULSE.
          stmt.bindString(23, __LEDPixelProfileIndex_enumToString(value.getPixelProfileIndex()));
        }
        if (value.getBladeLength() == null) {
          stmt.bindNull(24);
        } else {
          // Blade length is stored as a plain integer; its unit is not fixed by this code.
          stmt.bindLong(24, value.getBladeLength());
        }
        if (value.getBladeOscillationIndex() == null) {
          stmt.bindNull(25);
        } else {
          // Stored as WITH_AUDIO or WITH_PULSE text.
          stmt.bindString(25, __BladeOscillationIndex_enumToString(value.getBladeOscillationIndex()));
        }
        if (value.getFlickerColorRed() == null) {
          stmt.bindNull(26);
        } else {
          // The flicker colour is split into three separate integer columns, 26 to 28, each bound
          // on its own, so one channel can be NULL while the others hold values.
          stmt.bindLong(26, value.getFlickerColorRed());
        }
        if (value.getFlickerColorGreen() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getFlickerColorGreen());
        }
        if (value.getFlickerColorBlue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getFlickerColorBlue());
        }
        if (value.getEffectSpeed() == null) {
          stmt.bindNull(29);
        } else {
          // effectSpeed is stored as a plain integer at index 29.
          stmt.bindLong(29, value.getEffectSpeed());
        }
        if (value.getLocalizedLockupIndex() == null) {
          stmt.bindNull(30);
        } else {
          // Written as DISABLED or ENABLED text; column 51 uses the same two strings but is
          // decoded into a different enum type.
          stmt.bindString(30, __LocalizedLockupIndex_enumToString(value.getLocalizedLockupIndex()));
        }
        if (value.getCurrentUserProfileIndex() == null) {
          stmt.bindNull(31);
        } else {
          // The current user profile index is stored as given; nothing here checks that it names a
          // key present in the userProfiles map bound next.
          stmt.bindLong(31, value.getCurrentUserProfileIndex());
        }
        // The converter is called even when the map is null, and its result, string or null,
        // decides what column 32 holds. Its handling of a null or empty map therefore fixes what a
        // missing profile map looks like in the table.
        final String _tmp_2 = __converters.newUserProfileMapToString(value.getUserProfiles());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        if (value.getBladeColorRed() == null) {
          stmt.bindNull(33);
        } else {
          // Blade colour channels go to indexes 33 to 35 in red, green, blue order, matching their
          // order in the column list.
          stmt.bindLong(33, value.getBladeColorRed());
        }
        if (value.getBladeColorGreen() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getBladeColorGreen());
        }
        if (value.getBladeColorBlue() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getBladeColorBlue());
        }
        if (value.getClashColorRed() == null) {
          stmt.bindNull(36);
        } else {
          // Clash colour channels follow at indexes 36 to 38, again red, green, blue.
          stmt.bindLong(36, value.getClashColorRed());
        }
        if (value.getClashColorGreen() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getClashColorGreen());
        }
        if (value.getClashColorBlue() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getClashColorBlue());
        }
        if (value.getClashDuration() == null) {
          stmt.bindNull(39);
        } else {
          // clashDuration is a plain integer column at index 39.
          stmt.bindLong(39, value.getClashDuration());
        }
        if (value.getBladeColorWhite() == null) {
          stmt.bindNull(40);
        } else {
          // The white channels for blade and flicker colour sit at 40 and 41, separate from the
          // red, green and blue columns bound earlier.
          stmt.bindLong(40, value.getBladeColorWhite());
        }
        if (value.getFlickerColorWhite() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getFlickerColorWhite());
        }
        if (value.getMotionOffThreshold() == null) {
          stmt.bindNull(42);
        } else {
          // The threshold and sensitivity values at 42 and 43 are stored as given.
          stmt.bindLong(42, value.getMotionOffThreshold());
        }
        if (value.getSwitchplateSensitivity() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getSwitchplateSensitivity());
        }
        if (value.getSleepWaitTime() == null) {
          stmt.bindNull(44);
        } else {
          // sleepWaitTime and the five button hold times at indexes 44 to 49 are plain integers
          // whose time unit is set by whatever code fills SaberState.
          stmt.bindLong(44, value.getSleepWaitTime());
        }
        if (value.getButton1HoldTimeOn() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getButton1HoldTimeOn());
        }
        if (value.getButton2HoldTimeOn() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getButton2HoldTimeOn());
        }
        if (value.getButton1HoldTimeOff() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getButton1HoldTimeOff());
        }
        if (value.getButton2HoldTimeOff() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getButton2HoldTimeOff());
        }
        if (value.getButtonHoldTimeBlaster() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getButtonHoldTimeBlaster());
        }
        if (value.getSaberMinAngle() == null) {
          stmt.bindNull(50);
        } else {
          // saberMinAngle is stored as an integer; negative values are written as they are.
          stmt.bindLong(50, value.getSaberMinAngle());
        }
        if (value.getManualBlasterModeIndex() == null) {
          stmt.bindNull(51);
        } else {
          // Written as DISABLED or ENABLED with the same text as column 30, but read back through
          // its own helper into ManualBlasterModeIndex.
          stmt.bindString(51, __ManualBlasterModeIndex_enumToString(value.getManualBlasterModeIndex()));
        }
        if (value.getBassGain() == null) {
          stmt.bindNull(52);
        } else {
          // The three gains at indexes 52 to 54 are stored as given, bass, mid and treble in
          // column order.
          stmt.bindLong(52, value.getBassGain());
        }
        if (value.getMidGain() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getMidGain());
        }
        if (value.getTrebleGain() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getTrebleGain());
        }
        if (value.getHighFrequency1() == null) {
          stmt.bindNull(55);
        } else {
          // The four high and four low frequency values fill indexes 55 to 62 in the same numbered
          // order as their column names.
          stmt.bindLong(55, value.getHighFrequency1());
        }
        if (value.getHighFrequency2() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getHighFrequency2());
        }
        if (value.getHighFrequency3() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getHighFrequency3());
        }
        if (value.getHighFrequency4() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getHighFrequency4());
        }
        if (value.getLowFrequency1() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getLowFrequency1());
        }
        if (value.getLowFrequency2() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, value.getLowFrequency2());
        }
        if (value.getLowFrequency3() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, value.getLowFrequency3());
        }
        if (value.getLowFrequency4() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, value.getLowFrequency4());
        }
        if (value.getNumberOfSoundFonts() == null) {
          stmt.bindNull(63);
        } else {
          // numberOfSoundFonts is bound as its own column; nothing here compares it with the size
          // of the soundFonts map bound next.
          stmt.bindLong(63, value.getNumberOfSoundFonts());
        }
        // The last placeholder, index 64. Every index from 1 to 64 is bound exactly once per
        // entity, which keeps the bind count equal to the placeholder count in the query text.
        final String _tmp_3 = __converters.soundFontMapToString(value.getSoundFonts());
        if (_tmp_3 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmp_3);
        }
      }
    };
    // Keeps one compiled DELETE statement for reuse across delete calls instead of compiling it
    // anew for each one.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name reaches the same table as `SaberState` in the insert, because
        // SQLite table names are case-insensitive. With a null id bound, id = NULL is never true
        // in SQL, so nothing is deleted.
        final String _query = "DELETE FROM saberState WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes every given object in one transaction: the adapter binds and executes the insert once
  // per element, in array order. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the batch, so either all rows are written or none; inside an outer
  // transaction the outer one is marked to fail instead. An empty call opens and commits an empty
  // transaction.
  @Override
  public void upsert(final SaberState... saberState) {
    // Throws IllegalStateException when the thread carries the context of a suspending transaction
    // without being inside that transaction, so this blocking write cannot run outside the
    // transaction the context belongs to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the same key given twice in one call, the later element replaces the earlier one,
      // because each insert runs in turn under OR REPLACE. A null element reaches bind and fails
      // on its first getter, which rolls back the batch.
      __insertionAdapterOfSaberState.insert(saberState);
      // Marks the work for commit only after every insert returned; an exception before this line
      // leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, even when an insert threw.
      __db.endTransaction();
    }
  }

  // Removes the rows whose id equals the argument, inside a transaction. A missing id affects zero
  // rows, and no count is returned, so callers cannot tell whether anything was removed.
  @Override
  public void delete(final String id) {
    // Same guard as in upsert, run before the statement is taken so a failing check leaves nothing
    // acquired.
    __db.assertNotSuspendingTransaction();
    // Acquired before the try blocks so the outer finally only releases a statement that was
    // actually acquired; until release, this caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, as noted in the delete query.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      // The transaction begins inside the outer try, so a failure in beginTransaction still
      // releases the statement.
      __db.beginTransaction();
      try {
        // Returns the number of affected rows, which this method ignores.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Commits when marked successful and rolls back when executeUpdateDelete threw.
        __db.endTransaction();
      }
    } finally {
      // Hands the shared statement back so the next delete can reuse it; this runs whether the
      // transaction succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Loads one SaberState by id, or returns null when no row matches; if several rows matched, only
  // the first one the cursor yields would be returned.
  @Override
  public SaberState get(final String id) {
    // id=? against a null argument compares with NULL, which is never true, so get(null) returns
    // null without reading any row.
    final String _sql = "SELECT * FROM saberState WHERE id=?";
    // Borrows a pooled query object sized for one argument; it goes back to the pool in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Guard checked after binding but before the cursor opens, so a failing check leaves no cursor
    // to close; the pooled query object is then not released by this method.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal; the
    // finally block must close the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the code does not depend on the column
      // order that SELECT * returns. A column missing from the table makes getColumnIndexOrThrow
      // throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBladeTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeTypeIndex");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfSaberName = CursorUtil.getColumnIndexOrThrow(_cursor, "saberName");
      final int _cursorIndexOfCurrentProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProfileName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfVolumeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLevel");
      final int _cursorIndexOfMotionProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "motionProfileIndex");
      final int _cursorIndexOfSwingMaxBassBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMaxBassBoost");
      final int _cursorIndexOfSwingBassInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "swingBassInterval");
      final int _cursorIndexOfSwingMaxMidBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMaxMidBoost");
      final int _cursorIndexOfSwingMidInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMidInterval");
      final int _cursorIndexOfStutterMaxIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "stutterMaxIntensity");
      final int _cursorIndexOfStutterInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "stutterInterval");
      final int _cursorIndexOfSwingStartDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "swingStartDetection");
      final int _cursorIndexOfSwingSwitchSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "swingSwitchSpeed");
      final int _cursorIndexOfClassicAdInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "classicAdInterval");
      final int _cursorIndexOfAutoLockup = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLockup");
      final int _cursorIndexOfClashOnSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "clashOnSpin");
      final int _cursorIndexOfClashSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "clashSensitivity");
      final int _cursorIndexOfPixelProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelProfileIndex");
      final int _cursorIndexOfBladeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeLength");
      final int _cursorIndexOfBladeOscillationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeOscillationIndex");
      final int _cursorIndexOfFlickerColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorRed");
      final int _cursorIndexOfFlickerColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorGreen");
      final int _cursorIndexOfFlickerColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorBlue");
      final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
      final int _cursorIndexOfLocalizedLockupIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLockupIndex");
      final int _cursorIndexOfCurrentUserProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserProfileIndex");
      final int _cursorIndexOfUserProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfiles");
      final int _cursorIndexOfBladeColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorRed");
      final int _cursorIndexOfBladeColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorGreen");
      final int _cursorIndexOfBladeColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorBlue");
      final int _cursorIndexOfClashColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorRed");
      final int _cursorIndexOfClashColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorGreen");
      final int _cursorIndexOfClashColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorBlue");
      final int _cursorIndexOfClashDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "clashDuration");
      final int _cursorIndexOfBladeColorWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorWhite");
      final int _cursorIndexOfFlickerColorWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorWhite");
      final int _cursorIndexOfMotionOffThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "motionOffThreshold");
      final int _cursorIndexOfSwitchplateSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "switchplateSensitivity");
      final int _cursorIndexOfSleepWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepWaitTime");
      final int _cursorIndexOfButton1HoldTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "button1HoldTimeOn");
      final int _cursorIndexOfButton2HoldTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "button2HoldTimeOn");
      final int _cursorIndexOfButton1HoldTimeOff = CursorUtil.getColumnIndexOrThrow(_cursor, "button1HoldTimeOff");
      final int _cursorIndexOfButton2HoldTimeOff = CursorUtil.getColumnIndexOrThrow(_cursor, "button2HoldTimeOff");
      final int _cursorIndexOfButtonHoldTimeBlaster = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonHoldTimeBlaster");
      final int _cursorIndexOfSaberMinAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "saberMinAngle");
      final int _cursorIndexOfManualBlasterModeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "manualBlasterModeIndex");
      final int _cursorIndexOfBassGain = CursorUtil.getColumnIndexOrThrow(_cursor, "bassGain");
      final int _cursorIndexOfMidGain = CursorUtil.getColumnIndexOrThrow(_cursor, "midGain");
      final int _cursorIndexOfTrebleGain = CursorUtil.getColumnIndexOrThrow(_cursor, "trebleGain");
      final int _cursorIndexOfHighFrequency1 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency1");
      final int _cursorIndexOfHighFrequency2 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency2");
      final int _cursorIndexOfHighFrequency3 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency3");
      final int _cursorIndexOfHighFrequency4 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency4");
      final int _cursorIndexOfLowFrequency1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency1");
      final int _cursorIndexOfLowFrequency2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency2");
      final int _cursorIndexOfLowFrequency3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency3");
      final int _cursorIndexOfLowFrequency4 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency4");
      final int _cursorIndexOfNumberOfSoundFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSoundFonts");
      // The 64 lookups above must cover every column that the constructor call below consumes;
      // each index is then reused for the single row read.
      final int _cursorIndexOfSoundFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "soundFonts");
      final SaberState _result;
      // Only the first row is read; an empty result goes straight to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Every column is checked with isNull before it is read, because getInt or getFloat on a
        // NULL cell returns 0 instead of null, which would turn a missing battery level into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final BladeTypeIndex _tmpBladeTypeIndex;
        if (_cursor.isNull(_cursorIndexOfBladeTypeIndex)) {
          _tmpBladeTypeIndex = null;
        } else {
          // The stored name is decoded by the matching helper. A string that names no constant,
          // such as led in lowercase, throws IllegalArgumentException out of get, and the finally
          // block still closes the cursor.
          _tmpBladeTypeIndex = __BladeTypeIndex_stringToEnum(_cursor.getString(_cursorIndexOfBladeTypeIndex));
        }
        final Integer _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          // getInt reads the stored integer back as an int; values written from Integer fields
          // always fit, since bind widened them from int.
          _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        }
        final String _tmpSaberName;
        if (_cursor.isNull(_cursorIndexOfSaberName)) {
          _tmpSaberName = null;
        } else {
          _tmpSaberName = _cursor.getString(_cursorIndexOfSaberName);
        }
        final String _tmpCurrentProfileName;
        if (_cursor.isNull(_cursorIndexOfCurrentProfileName)) {
          _tmpCurrentProfileName = null;
        } else {
          _tmpCurrentProfileName = _cursor.getString(_cursorIndexOfCurrentProfileName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final Float _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          // getFloat narrows the stored double back to the Float the constructor expects,
          // returning the same value that was bound.
          _tmpFirmwareVersion = _cursor.getFloat(_cursorIndexOfFirmwareVersion);
        }
        final Float _tmpHardwareVersion;
        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
          _tmpHardwareVersion = null;
        } else {
          _tmpHardwareVersion = _cursor.getFloat(_cursorIndexOfHardwareVersion);
        }
        final Integer _tmpVolumeLevel;
        if (_cursor.isNull(_cursorIndexOfVolumeLevel)) {
          _tmpVolumeLevel = null;
        } else {
          _tmpVolumeLevel = _cursor.getInt(_cursorIndexOfVolumeLevel);
        }
        final MotionProfileIndex _tmpMotionProfileIndex;
        if (_cursor.isNull(_cursorIndexOfMotionProfileIndex)) {
          _tmpMotionProfileIndex = null;
        } else {
          // Decodes CLASSIC, SMOOTH or HYBRID back into MotionProfileIndex; any other text throws.
          _tmpMotionProfileIndex = __MotionProfileIndex_stringToEnum(_cursor.getString(_cursorIndexOfMotionProfileIndex));
        }
        final Integer _tmpSwingMaxBassBoost;
        if (_cursor.isNull(_cursorIndexOfSwingMaxBassBoost)) {
          _tmpSwingMaxBassBoost = null;
        } else {
          _tmpSwingMaxBassBoost = _cursor.getInt(_cursorIndexOfSwingMaxBassBoost);
        }
        final Integer _tmpSwingBassInterval;
        if (_cursor.isNull(_cursorIndexOfSwingBassInterval)) {
          _tmpSwingBassInterval = null;
        } else {
          _tmpSwingBassInterval = _cursor.getInt(_cursorIndexOfSwingBassInterval);
        }
        final Integer _tmpSwingMaxMidBoost;
        if (_cursor.isNull(_cursorIndexOfSwingMaxMidBoost)) {
          _tmpSwingMaxMidBoost = null;
        } else {
          _tmpSwingMaxMidBoost = _cursor.getInt(_cursorIndexOfSwingMaxMidBoost);
        }
        final Integer _tmpSwingMidInterval;
        if (_cursor.isNull(_cursorIndexOfSwingMidInterval)) {
          _tmpSwingMidInterval = null;
        } else {
          _tmpSwingMidInterval = _cursor.getInt(_cursorIndexOfSwingMidInterval);
        }
        final Integer _tmpStutterMaxIntensity;
        if (_cursor.isNull(_cursorIndexOfStutterMaxIntensity)) {
          _tmpStutterMaxIntensity = null;
        } else {
          _tmpStutterMaxIntensity = _cursor.getInt(_cursorIndexOfStutterMaxIntensity);
        }
        final Integer _tmpStutterInterval;
        if (_cursor.isNull(_cursorIndexOfStutterInterval)) {
          _tmpStutterInterval = null;
        } else {
          _tmpStutterInterval = _cursor.getInt(_cursorIndexOfStutterInterval);
        }
        final Integer _tmpSwingStartDetection;
        if (_cursor.isNull(_cursorIndexOfSwingStartDetection)) {
          _tmpSwingStartDetection = null;
        } else {
          _tmpSwingStartDetection = _cursor.getInt(_cursorIndexOfSwingStartDetection);
        }
        final Integer _tmpSwingSwitchSpeed;
        if (_cursor.isNull(_cursorIndexOfSwingSwitchSpeed)) {
          _tmpSwingSwitchSpeed = null;
        } else {
          _tmpSwingSwitchSpeed = _cursor.getInt(_cursorIndexOfSwingSwitchSpeed);
        }
        final Integer _tmpClassicAdInterval;
        if (_cursor.isNull(_cursorIndexOfClassicAdInterval)) {
          _tmpClassicAdInterval = null;
        } else {
          _tmpClassicAdInterval = _cursor.getInt(_cursorIndexOfClassicAdInterval);
        }
        // Booleans come back in two steps, first the stored integer and then a comparison with
        // zero.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoLockup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoLockup);
        }
        final Boolean _tmpAutoLockup;
        if (_tmp == null) {
          _tmpAutoLockup = null;
        } else {
          // Any non-zero value becomes true, so 1, and also 2 or -1 written by other SQL, read as
          // true; 0 reads as false and NULL as null.
          _tmpAutoLockup = _tmp != 0;
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClashOnSpin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfClashOnSpin);
        }
        final Boolean _tmpClashOnSpin;
        if (_tmp_1 == null) {
          _tmpClashOnSpin = null;
        } else {
          _tmpClashOnSpin = _tmp_1 != 0;
        }
        final Integer _tmpClashSensitivity;
        if (_cursor.isNull(_cursorIndexOfClashSensitivity)) {
          _tmpClashSensitivity = null;
        } else {
          _tmpClashSensitivity = _cursor.getInt(_cursorIndexOfClashSensitivity);
        }
        final LEDPixelProfileIndex _tmpPixelProfileIndex;
        if (_cursor.isNull(_cursorIndexOfPixelProfileIndex)) {
          _tmpPixelProfileIndex = null;
        } else {
          // Decodes one of the nine pixel profile names; text outside that set throws, even if
          // another enum in this class knows it.
          _tmpPixelProfileIndex = __LEDPixelProfileIndex_stringToEnum(_cursor.getString(_cursorIndexOfPixelProfileIndex));
        }
        final Integer _tmpBladeLength;
        if (_cursor.isNull(_cursorIndexOfBladeLength)) {
          _tmpBladeLength = null;
        } else {
          _tmpBladeLength = _cursor.getInt(_cursorIndexOfBladeLength);
        }
        final BladeOscillationIndex _tmpBladeOscillationIndex;
        if (_cursor.isNull(_cursorIndexOfBladeOscillationIndex)) {
          _tmpBladeOscillationIndex = null;
        } else {
          _tmpBladeOscillationIndex = __BladeOscillationIndex_stringToEnum(_cursor.getString(_cursorIndexOfBladeOscillationIndex));
        }
        final Integer _tmpFlickerColorRed;
        if (_cursor.isNull(_cursorIndexOfFlickerColorRed)) {
          _tmpFlickerColorRed = null;
        } else {
          _tmpFlickerColorRed = _cursor.getInt(_cursorIndexOfFlickerColorRed);
        }
        final Integer _tmpFlickerColorGreen;
        if (_cursor.isNull(_cursorIndexOfFlickerColorGreen)) {
          _tmpFlickerColorGreen = null;
        } else {
          _tmpFlickerColorGreen = _cursor.getInt(_cursorIndexOfFlickerColorGreen);
        }
        final Integer _tmpFlickerColorBlue;
        if (_cursor.isNull(_cursorIndexOfFlickerColorBlue)) {
          _tmpFlickerColorBlue = null;
        } else {
          _tmpFlickerColorBlue = _cursor.getInt(_cursorIndexOfFlickerColorBlue);
        }
        final Integer _tmpEffectSpeed;
        if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
          _tmpEffectSpeed = null;
        } else {
          _tmpEffectSpeed = _cursor.getInt(_cursorIndexOfEffectSpeed);
        }
        final LocalizedLockupIndex _tmpLocalizedLockupIndex;
        if (_cursor.isNull(_cursorIndexOfLocalizedLockupIndex)) {
          _tmpLocalizedLockupIndex = null;
        } else {
          // DISABLED or ENABLED is decoded here into LocalizedLockupIndex, separately from the
          // manual blaster mode column further down.
          _tmpLocalizedLockupIndex = __LocalizedLockupIndex_stringToEnum(_cursor.getString(_cursorIndexOfLocalizedLockupIndex));
        }
        final Integer _tmpCurrentUserProfileIndex;
        if (_cursor.isNull(_cursorIndexOfCurrentUserProfileIndex)) {
          _tmpCurrentUserProfileIndex = null;
        } else {
          _tmpCurrentUserProfileIndex = _cursor.getInt(_cursorIndexOfCurrentUserProfileIndex);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserProfiles)) {
          _tmp_2 = null;
        } else {
          // The raw profile-map text is read as it is; it is only turned into a map on the next
          // step.
          _tmp_2 = _cursor.getString(_cursorIndexOfUserProfiles);
        }
        // The raw string, or null for a NULL cell, goes to the converter, and its returned map is
        // passed on unchanged; what a null input yields depends on the converter alone.
        final Map<Integer, NewUserProfile> _tmpUserProfiles = __converters.stringToNewUserProfileMap(_tmp_2);
        final Integer _tmpBladeColorRed;
        if (_cursor.isNull(_cursorIndexOfBladeColorRed)) {
          _tmpBladeColorRed = null;
        } else {
          // The colour, timing, gain and frequency columns below repeat the same null-checked
          // getInt read, one per constructor argument.
          _tmpBladeColorRed = _cursor.getInt(_cursorIndexOfBladeColorRed);
        }
        final Integer _tmpBladeColorGreen;
        if (_cursor.isNull(_cursorIndexOfBladeColorGreen)) {
          _tmpBladeColorGreen = null;
        } else {
          _tmpBladeColorGreen = _cursor.getInt(_cursorIndexOfBladeColorGreen);
        }
        final Integer _tmpBladeColorBlue;
        if (_cursor.isNull(_cursorIndexOfBladeColorBlue)) {
          _tmpBladeColorBlue = null;
        } else {
          _tmpBladeColorBlue = _cursor.getInt(_cursorIndexOfBladeColorBlue);
        }
        final Integer _tmpClashColorRed;
        if (_cursor.isNull(_cursorIndexOfClashColorRed)) {
          _tmpClashColorRed = null;
        } else {
          _tmpClashColorRed = _cursor.getInt(_cursorIndexOfClashColorRed);
        }
        final Integer _tmpClashColorGreen;
        if (_cursor.isNull(_cursorIndexOfClashColorGreen)) {
          _tmpClashColorGreen = null;
        } else {
          _tmpClashColorGreen = _cursor.getInt(_cursorIndexOfClashColorGreen);
        }
        final Integer _tmpClashColorBlue;
        if (_cursor.isNull(_cursorIndexOfClashColorBlue)) {
          _tmpClashColorBlue = null;
        } else {
          _tmpClashColorBlue = _cursor.getInt(_cursorIndexOfClashColorBlue);
        }
        final Integer _tmpClashDuration;
        if (_cursor.isNull(_cursorIndexOfClashDuration)) {
          _tmpClashDuration = null;
        } else {
          _tmpClashDuration = _cursor.getInt(_cursorIndexOfClashDuration);
        }
        final Integer _tmpBladeColorWhite;
        if (_cursor.isNull(_cursorIndexOfBladeColorWhite)) {
          _tmpBladeColorWhite = null;
        } else {
          _tmpBladeColorWhite = _cursor.getInt(_cursorIndexOfBladeColorWhite);
        }
        final Integer _tmpFlickerColorWhite;
        if (_cursor.isNull(_cursorIndexOfFlickerColorWhite)) {
          _tmpFlickerColorWhite = null;
        } else {
          _tmpFlickerColorWhite = _cursor.getInt(_cursorIndexOfFlickerColorWhite);
        }
        final Integer _tmpMotionOffThreshold;
        if (_cursor.isNull(_cursorIndexOfMotionOffThreshold)) {
          _tmpMotionOffThreshold = null;
        } else {
          _tmpMotionOffThreshold = _cursor.getInt(_cursorIndexOfMotionOffThreshold);
        }
        final Integer _tmpSwitchplateSensitivity;
        if (_cursor.isNull(_cursorIndexOfSwitchplateSensitivity)) {
          _tmpSwitchplateSensitivity = null;
        } else {
          _tmpSwitchplateSensitivity = _cursor.getInt(_cursorIndexOfSwitchplateSensitivity);
        }
        final Integer _tmpSleepWaitTime;
        if (_cursor.isNull(_cursorIndexOfSleepWaitTime)) {
          _tmpSleepWaitTime = null;
        } else {
          _tmpSleepWaitTime = _cursor.getInt(_cursorIndexOfSleepWaitTime);
        }
        final Integer _tmpButton1HoldTimeOn;
        if (_cursor.isNull(_cursorIndexOfButton1HoldTimeOn)) {
          _tmpButton1HoldTimeOn = null;
        } else {
          _tmpButton1HoldTimeOn = _cursor.getInt(_cursorIndexOfButton1HoldTimeOn);
        }
        final Integer _tmpButton2HoldTimeOn;
        if (_cursor.isNull(_cursorIndexOfButton2HoldTimeOn)) {
          _tmpButton2HoldTimeOn = null;
        } else {
          _tmpButton2HoldTimeOn = _cursor.getInt(_cursorIndexOfButton2HoldTimeOn);
        }
        final Integer _tmpButton1HoldTimeOff;
        if (_cursor.isNull(_cursorIndexOfButton1HoldTimeOff)) {
          _tmpButton1HoldTimeOff = null;
        } else {
          _tmpButton1HoldTimeOff = _cursor.getInt(_cursorIndexOfButton1HoldTimeOff);
        }
        final Integer _tmpButton2HoldTimeOff;
        if (_cursor.isNull(_cursorIndexOfButton2HoldTimeOff)) {
          _tmpButton2HoldTimeOff = null;
        } else {
          _tmpButton2HoldTimeOff = _cursor.getInt(_cursorIndexOfButton2HoldTimeOff);
        }
        final Integer _tmpButtonHoldTimeBlaster;
        if (_cursor.isNull(_cursorIndexOfButtonHoldTimeBlaster)) {
          _tmpButtonHoldTimeBlaster = null;
        } else {
          _tmpButtonHoldTimeBlaster = _cursor.getInt(_cursorIndexOfButtonHoldTimeBlaster);
        }
        final Integer _tmpSaberMinAngle;
        if (_cursor.isNull(_cursorIndexOfSaberMinAngle)) {
          _tmpSaberMinAngle = null;
        } else {
          _tmpSaberMinAngle = _cursor.getInt(_cursorIndexOfSaberMinAngle);
        }
        final ManualBlasterModeIndex _tmpManualBlasterModeIndex;
        if (_cursor.isNull(_cursorIndexOfManualBlasterModeIndex)) {
          _tmpManualBlasterModeIndex = null;
        } else {
          // Uses the ManualBlasterModeIndex helper even though column 30 stores the same DISABLED
          // and ENABLED strings, so each column is decoded into its own enum type.
          _tmpManualBlasterModeIndex = __ManualBlasterModeIndex_stringToEnum(_cursor.getString(_cursorIndexOfManualBlasterModeIndex));
        }
        final Integer _tmpBassGain;
        if (_cursor.isNull(_cursorIndexOfBassGain)) {
          _tmpBassGain = null;
        } else {
          _tmpBassGain = _cursor.getInt(_cursorIndexOfBassGain);
        }
        final Integer _tmpMidGain;
        if (_cursor.isNull(_cursorIndexOfMidGain)) {
          _tmpMidGain = null;
        } else {
          _tmpMidGain = _cursor.getInt(_cursorIndexOfMidGain);
        }
        final Integer _tmpTrebleGain;
        if (_cursor.isNull(_cursorIndexOfTrebleGain)) {
          _tmpTrebleGain = null;
        } else {
          _tmpTrebleGain = _cursor.getInt(_cursorIndexOfTrebleGain);
        }
        final Integer _tmpHighFrequency1;
        if (_cursor.isNull(_cursorIndexOfHighFrequency1)) {
          _tmpHighFrequency1 = null;
        } else {
          _tmpHighFrequency1 = _cursor.getInt(_cursorIndexOfHighFrequency1);
        }
        final Integer _tmpHighFrequency2;
        if (_cursor.isNull(_cursorIndexOfHighFrequency2)) {
          _tmpHighFrequency2 = null;
        } else {
          _tmpHighFrequency2 = _cursor.getInt(_cursorIndexOfHighFrequency2);
        }
        final Integer _tmpHighFrequency3;
        if (_cursor.isNull(_cursorIndexOfHighFrequency3)) {
          _tmpHighFrequency3 = null;
        } else {
          _tmpHighFrequency3 = _cursor.getInt(_cursorIndexOfHighFrequency3);
        }
        final Integer _tmpHighFrequency4;
        if (_cursor.isNull(_cursorIndexOfHighFrequency4)) {
          _tmpHighFrequency4 = null;
        } else {
          _tmpHighFrequency4 = _cursor.getInt(_cursorIndexOfHighFrequency4);
        }
        final Integer _tmpLowFrequency1;
        if (_cursor.isNull(_cursorIndexOfLowFrequency1)) {
          _tmpLowFrequency1 = null;
        } else {
          _tmpLowFrequency1 = _cursor.getInt(_cursorIndexOfLowFrequency1);
        }
        final Integer _tmpLowFrequency2;
        if (_cursor.isNull(_cursorIndexOfLowFrequency2)) {
          _tmpLowFrequency2 = null;
        } else {
          _tmpLowFrequency2 = _cursor.getInt(_cursorIndexOfLowFrequency2);
        }
        final Integer _tmpLowFrequency3;
        if (_cursor.isNull(_cursorIndexOfLowFrequency3)) {
          _tmpLowFrequency3 = null;
        } else {
          _tmpLowFrequency3 = _cursor.getInt(_cursorIndexOfLowFrequency3);
        }
        final Integer _tmpLowFrequency4;
        if (_cursor.isNull(_cursorIndexOfLowFrequency4)) {
          _tmpLowFrequency4 = null;
        } else {
          _tmpLowFrequency4 = _cursor.getInt(_cursorIndexOfLowFrequency4);
        }
        final Integer _tmpNumberOfSoundFonts;
        if (_cursor.isNull(_cursorIndexOfNumberOfSoundFonts)) {
          _tmpNumberOfSoundFonts = null;
        } else {
          // The stored count is read back as it was written; it is not recomputed from the
          // soundFonts map.
          _tmpNumberOfSoundFonts = _cursor.getInt(_cursorIndexOfNumberOfSoundFonts);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSoundFonts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSoundFonts);
        }
        // The sound-font text is converted into a Map keyed by Integer; as with user profiles, a
        // NULL cell passes null to the converter.
        final Map<Integer, SoundFont> _tmpSoundFonts = __converters.stringToSoundFontMap(_tmp_3);
        // Arguments follow the constructor's parameter order, which here matches the INSERT column
        // order. Swapping two arguments of the same type, such as two Integer colour channels,
        // would still compile and quietly exchange those fields.
        _result = new SaberState(_tmpId,_tmpBladeTypeIndex,_tmpBatteryLevel,_tmpSaberName,_tmpCurrentProfileName,_tmpPassword,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpVolumeLevel,_tmpMotionProfileIndex,_tmpSwingMaxBassBoost,_tmpSwingBassInterval,_tmpSwingMaxMidBoost,_tmpSwingMidInterval,_tmpStutterMaxIntensity,_tmpStutterInterval,_tmpSwingStartDetection,_tmpSwingSwitchSpeed,_tmpClassicAdInterval,_tmpAutoLockup,_tmpClashOnSpin,_tmpClashSensitivity,_tmpPixelProfileIndex,_tmpBladeLength,_tmpBladeOscillationIndex,_tmpFlickerColorRed,_tmpFlickerColorGreen,_tmpFlickerColorBlue,_tmpEffectSpeed,_tmpLocalizedLockupIndex,_tmpCurrentUserProfileIndex,_tmpUserProfiles,_tmpBladeColorRed,_tmpBladeColorGreen,_tmpBladeColorBlue,_tmpClashColorRed,_tmpClashColorGreen,_tmpClashColorBlue,_tmpClashDuration,_tmpBladeColorWhite,_tmpFlickerColorWhite,_tmpMotionOffThreshold,_tmpSwitchplateSensitivity,_tmpSleepWaitTime,_tmpButton1HoldTimeOn,_tmpButton2HoldTimeOn,_tmpButton1HoldTimeOff,_tmpButton2HoldTimeOff,_tmpButtonHoldTimeBlaster,_tmpSaberMinAngle,_tmpManualBlasterModeIndex,_tmpBassGain,_tmpMidGain,_tmpTrebleGain,_tmpHighFrequency1,_tmpHighFrequency2,_tmpHighFrequency3,_tmpHighFrequency4,_tmpLowFrequency1,_tmpLowFrequency2,_tmpLowFrequency3,_tmpLowFrequency4,_tmpNumberOfSoundFonts,_tmpSoundFonts);
      } else {
        // No matching row yields null rather than an exception or an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; both steps run even when a
      // converter or enum helper throws partway through the row.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row into a new list in whatever order SQLite returns them, since the query has no
  // ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<SaberState> getAll() {
    final String _sql = "SELECT * FROM saberState";
    // The query takes no arguments, so the pooled object is acquired with a count of 0 and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in get: checked after acquiring the query object but before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Same cursor options as in get: not copied, no cancellation signal, and closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBladeTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeTypeIndex");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfSaberName = CursorUtil.getColumnIndexOrThrow(_cursor, "saberName");
      final int _cursorIndexOfCurrentProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProfileName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfVolumeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLevel");
      final int _cursorIndexOfMotionProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "motionProfileIndex");
      final int _cursorIndexOfSwingMaxBassBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMaxBassBoost");
      final int _cursorIndexOfSwingBassInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "swingBassInterval");
      final int _cursorIndexOfSwingMaxMidBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMaxMidBoost");
      final int _cursorIndexOfSwingMidInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "swingMidInterval");
      final int _cursorIndexOfStutterMaxIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "stutterMaxIntensity");
      final int _cursorIndexOfStutterInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "stutterInterval");
      final int _cursorIndexOfSwingStartDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "swingStartDetection");
      final int _cursorIndexOfSwingSwitchSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "swingSwitchSpeed");
      final int _cursorIndexOfClassicAdInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "classicAdInterval");
      final int _cursorIndexOfAutoLockup = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLockup");
      final int _cursorIndexOfClashOnSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "clashOnSpin");
      final int _cursorIndexOfClashSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "clashSensitivity");
      final int _cursorIndexOfPixelProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelProfileIndex");
      final int _cursorIndexOfBladeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeLength");
      final int _cursorIndexOfBladeOscillationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeOscillationIndex");
      final int _cursorIndexOfFlickerColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorRed");
      final int _cursorIndexOfFlickerColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorGreen");
      final int _cursorIndexOfFlickerColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorBlue");
      final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
      final int _cursorIndexOfLocalizedLockupIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLockupIndex");
      final int _cursorIndexOfCurrentUserProfileIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserProfileIndex");
      final int _cursorIndexOfUserProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfiles");
      final int _cursorIndexOfBladeColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorRed");
      final int _cursorIndexOfBladeColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorGreen");
      final int _cursorIndexOfBladeColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorBlue");
      final int _cursorIndexOfClashColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorRed");
      final int _cursorIndexOfClashColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorGreen");
      final int _cursorIndexOfClashColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "clashColorBlue");
      final int _cursorIndexOfClashDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "clashDuration");
      final int _cursorIndexOfBladeColorWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeColorWhite");
      final int _cursorIndexOfFlickerColorWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorWhite");
      final int _cursorIndexOfMotionOffThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "motionOffThreshold");
      final int _cursorIndexOfSwitchplateSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "switchplateSensitivity");
      final int _cursorIndexOfSleepWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepWaitTime");
      final int _cursorIndexOfButton1HoldTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "button1HoldTimeOn");
      final int _cursorIndexOfButton2HoldTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "button2HoldTimeOn");
      final int _cursorIndexOfButton1HoldTimeOff = CursorUtil.getColumnIndexOrThrow(_cursor, "button1HoldTimeOff");
      final int _cursorIndexOfButton2HoldTimeOff = CursorUtil.getColumnIndexOrThrow(_cursor, "button2HoldTimeOff");
      final int _cursorIndexOfButtonHoldTimeBlaster = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonHoldTimeBlaster");
      final int _cursorIndexOfSaberMinAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "saberMinAngle");
      final int _cursorIndexOfManualBlasterModeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "manualBlasterModeIndex");
      final int _cursorIndexOfBassGain = CursorUtil.getColumnIndexOrThrow(_cursor, "bassGain");
      final int _cursorIndexOfMidGain = CursorUtil.getColumnIndexOrThrow(_cursor, "midGain");
      final int _cursorIndexOfTrebleGain = CursorUtil.getColumnIndexOrThrow(_cursor, "trebleGain");
      final int _cursorIndexOfHighFrequency1 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency1");
      final int _cursorIndexOfHighFrequency2 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency2");
      final int _cursorIndexOfHighFrequency3 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency3");
      final int _cursorIndexOfHighFrequency4 = CursorUtil.getColumnIndexOrThrow(_cursor, "highFrequency4");
      final int _cursorIndexOfLowFrequency1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency1");
      final int _cursorIndexOfLowFrequency2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency2");
      final int _cursorIndexOfLowFrequency3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency3");
      final int _cursorIndexOfLowFrequency4 = CursorUtil.getColumnIndexOrThrow(_cursor, "lowFrequency4");
      final int _cursorIndexOfNumberOfSoundFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSoundFonts");
      final int _cursorIndexOfSoundFonts = CursorUtil.getColumnIndexOrThrow(_cursor, "soundFonts");
      // Presized to the cursor's row count so adding each item does not grow the list.
      final List<SaberState> _result = new ArrayList<SaberState>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext lands on row one first and returns
      // false after the last row, which ends the loop; with no rows the body never runs.
      while (_cursor.moveToNext()) {
        final SaberState _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final BladeTypeIndex _tmpBladeTypeIndex;
        if (_cursor.isNull(_cursorIndexOfBladeTypeIndex)) {
          _tmpBladeTypeIndex = null;
        } else {
          // Each row decodes its enums through the same helpers as get; one row with unknown text
          // throws and discards the whole partial list.
          _tmpBladeTypeIndex = __BladeTypeIndex_stringToEnum(_cursor.getString(_cursorIndexOfBladeTypeIndex));
        }
        final Integer _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        }
        final String _tmpSaberName;
        if (_cursor.isNull(_cursorIndexOfSaberName)) {
          _tmpSaberName = null;
        } else {
          _tmpSaberName = _cursor.getString(_cursorIndexOfSaberName);
        }
        final String _tmpCurrentProfileName;
        if (_cursor.isNull(_cursorIndexOfCurrentProfileName)) {
          _tmpCurrentProfileName = null;
        } else {
          _tmpCurrentProfileName = _cursor.getString(_cursorIndexOfCurrentProfileName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final Float _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          // Floats are narrowed back from the stored double exactly as in get.
          _tmpFirmwareVersion = _cursor.getFloat(_cursorIndexOfFirmwareVersion);
        }
        final Float _tmpHardwareVersion;
        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
          _tmpHardwareVersion = null;
        } else {
          _tmpHardwareVersion = _cursor.getFloat(_cursorIndexOfHardwareVersion);
        }
        final Integer _tmpVolumeLevel;
        if (_cursor.isNull(_cursorIndexOfVolumeLevel)) {
          _tmpVolumeLevel = null;
        } else {
          _tmpVolumeLevel = _cursor.getInt(_cursorIndexOfVolumeLevel);
        }
        final MotionProfileIndex _tmpMotionProfileIndex;
        if (_cursor.isNull(_cursorIndexOfMotionProfileIndex)) {
          _tmpMotionProfileIndex = null;
        } else {
          _tmpMotionProfileIndex = __MotionProfileIndex_stringToEnum(_cursor.getString(_cursorIndexOfMotionProfileIndex));
        }
        final Integer _tmpSwingMaxBassBoost;
        if (_cursor.isNull(_cursorIndexOfSwingMaxBassBoost)) {
          _tmpSwingMaxBassBoost = null;
        } else {
          _tmpSwingMaxBassBoost = _cursor.getInt(_cursorIndexOfSwingMaxBassBoost);
        }
        final Integer _tmpSwingBassInterval;
        if (_cursor.isNull(_cursorIndexOfSwingBassInterval)) {
          _tmpSwingBassInterval = null;
        } else {
          _tmpSwingBassInterval = _cursor.getInt(_cursorIndexOfSwingBassInterval);
        }
        final Integer _tmpSwingMaxMidBoost;
        if (_cursor.isNull(_cursorIndexOfSwingMaxMidBoost)) {
          _tmpSwingMaxMidBoost = null;
        } else {
          _tmpSwingMaxMidBoost = _cursor.getInt(_cursorIndexOfSwingMaxMidBoost);
        }
        final Integer _tmpSwingMidInterval;
        if (_cursor.isNull(_cursorIndexOfSwingMidInterval)) {
          _tmpSwingMidInterval = null;
        } else {
          _tmpSwingMidInterval = _cursor.getInt(_cursorIndexOfSwingMidInterval);
        }
        final Integer _tmpStutterMaxIntensity;
        if (_cursor.isNull(_cursorIndexOfStutterMaxIntensity)) {
          _tmpStutterMaxIntensity = null;
        } else {
          _tmpStutterMaxIntensity = _cursor.getInt(_cursorIndexOfStutterMaxIntensity);
        }
        final Integer _tmpStutterInterval;
        if (_cursor.isNull(_cursorIndexOfStutterInterval)) {
          _tmpStutterInterval = null;
        } else {
          _tmpStutterInterval = _cursor.getInt(_cursorIndexOfStutterInterval);
        }
        final Integer _tmpSwingStartDetection;
        if (_cursor.isNull(_cursorIndexOfSwingStartDetection)) {
          _tmpSwingStartDetection = null;
        } else {
          _tmpSwingStartDetection = _cursor.getInt(_cursorIndexOfSwingStartDetection);
        }
        final Integer _tmpSwingSwitchSpeed;
        if (_cursor.isNull(_cursorIndexOfSwingSwitchSpeed)) {
          _tmpSwingSwitchSpeed = null;
        } else {
          _tmpSwingSwitchSpeed = _cursor.getInt(_cursorIndexOfSwingSwitchSpeed);
        }
        final Integer _tmpClassicAdInterval;
        if (_cursor.isNull(_cursorIndexOfClassicAdInterval)) {
          _tmpClassicAdInterval = null;
        } else {
          _tmpClassicAdInterval = _cursor.getInt(_cursorIndexOfClassicAdInterval);
        }
        // The boolean columns use the same two-step decode as in get, so any non-zero value reads
        // as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAutoLockup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAutoLockup);
        }
        final Boolean _tmpAutoLockup;
        if (_tmp == null) {
          _tmpAutoLockup = null;
        } else {
          // 0 becomes false and every other integer true; NULL stays null through the branch
          // above.
          _tmpAutoLockup = _tmp != 0;
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClashOnSpin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfClashOnSpin);
        }
        final Boolean _tmpClashOnSpin;
        if (_tmp_1 == null) {
          _tmpClashOnSpin = null;
        } else {
          _tmpClashOnSpin = _tmp_1 != 0;
        }
        final Integer _tmpClashSensitivity;
        if (_cursor.isNull(_cursorIndexOfClashSensitivity)) {
          _tmpClashSensitivity = null;
        } else {
          _tmpClashSensitivity = _cursor.getInt(_cursorIndexOfClashSensitivity);
        }
        final LEDPixelProfileIndex _tmpPixelProfileIndex;
        if (_cursor.isNull(_cursorIndexOfPixelProfileIndex)) {
          _tmpPixelProfileIndex = null;
        } else {
          _tmpPixelProfileIndex = __LEDPixelProfileIndex_stringToEnum(_cursor.getString(_cursorIndexOfPixelProfileIndex));
        }
        final Integer _tmpBladeLength;
        if (_cursor.isNull(_cursorIndexOfBladeLength)) {
          _tmpBladeLength = null;
        } else {
          _tmpBladeLength = _cursor.getInt(_cursorIndexOfBladeLength);
        }
        final BladeOscillationIndex _tmpBladeOscillationIndex;
        if (_cursor.isNull(_cursorIndexOfBladeOscillationIndex)) {
          _tmpBladeOscillationIndex = null;
        } else {
          _tmpBladeOscillationIndex = __BladeOscillationIndex_stringToEnum(_cursor.getString(_cursorIndexOfBladeOscillationIndex));
        }
        final Integer _tmpFlickerColorRed;
        if (_cursor.isNull(_cursorIndexOfFlickerColorRed)) {
          _tmpFlickerColorRed = null;
        } else {
          _tmpFlickerColorRed = _cursor.getInt(_cursorIndexOfFlickerColorRed);
        }
        final Integer _tmpFlickerColorGreen;
        if (_cursor.isNull(_cursorIndexOfFlickerColorGreen)) {
          _tmpFlickerColorGreen = null;
        } else {
          _tmpFlickerColorGreen = _cursor.getInt(_cursorIndexOfFlickerColorGreen);
        }
        final Integer _tmpFlickerColorBlue;
        if (_cursor.isNull(_cursorIndexOfFlickerColorBlue)) {
          _tmpFlickerColorBlue = null;
        } else {
          _tmpFlickerColorBlue = _cursor.getInt(_cursorIndexOfFlickerColorBlue);
        }
        final Integer _tmpEffectSpeed;
        if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
          _tmpEffectSpeed = null;
        } else {
          _tmpEffectSpeed = _cursor.getInt(_cursorIndexOfEffectSpeed);
        }
        final LocalizedLockupIndex _tmpLocalizedLockupIndex;
        if (_cursor.isNull(_cursorIndexOfLocalizedLockupIndex)) {
          _tmpLocalizedLockupIndex = null;
        } else {
          _tmpLocalizedLockupIndex = __LocalizedLockupIndex_stringToEnum(_cursor.getString(_cursorIndexOfLocalizedLockupIndex));
        }
        final Integer _tmpCurrentUserProfileIndex;
        if (_cursor.isNull(_cursorIndexOfCurrentUserProfileIndex)) {
          _tmpCurrentUserProfileIndex = null;
        } else {
          _tmpCurrentUserProfileIndex = _cursor.getInt(_cursorIndexOfCurrentUserProfileIndex);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserProfiles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserProfiles);
        }
        // Each row's profile text is converted separately, so every SaberState in the list gets
        // its own map from the converter.
        final Map<Integer, NewUserProfile> _tmpUserProfiles = __converters.stringToNewUserProfileMap(_tmp_2);
        final Integer _tmpBladeColorRed;
        if (_cursor.isNull(_cursorIndexOfBladeColorRed)) {
          _tmpBladeColorRed = null;
        } else {
          _tmpBladeColorRed = _cursor.getInt(_cursorIndexOfBladeColorRed);
        }
        final Integer _tmpBladeColorGreen;
        if (_cursor.isNull(_cursorIndexOfBladeColorGreen)) {
          _tmpBladeColorGreen = null;
        } else {
          _tmpBladeColorGreen = _cursor.getInt(_cursorIndexOfBladeColorGreen);
        }
        final Integer _tmpBladeColorBlue;
        if (_cursor.isNull(_cursorIndexOfBladeColorBlue)) {
          _tmpBladeColorBlue = null;
        } else {
          _tmpBladeColorBlue = _cursor.getInt(_cursorIndexOfBladeColorBlue);
        }
        final Integer _tmpClashColorRed;
        if (_cursor.isNull(_cursorIndexOfClashColorRed)) {
          _tmpClashColorRed = null;
        } else {
          _tmpClashColorRed = _cursor.getInt(_cursorIndexOfClashColorRed);
        }
        final Integer _tmpClashColorGreen;
        if (_cursor.isNull(_cursorIndexOfClashColorGreen)) {
          _tmpClashColorGreen = null;
        } else {
          _tmpClashColorGreen = _cursor.getInt(_cursorIndexOfClashColorGreen);
        }
        final Integer _tmpClashColorBlue;
        if (_cursor.isNull(_cursorIndexOfClashColorBlue)) {
          _tmpClashColorBlue = null;
        } else {
          _tmpClashColorBlue = _cursor.getInt(_cursorIndexOfClashColorBlue);
        }
        final Integer _tmpClashDuration;
        if (_cursor.isNull(_cursorIndexOfClashDuration)) {
          _tmpClashDuration = null;
        } else {
          _tmpClashDuration = _cursor.getInt(_cursorIndexOfClashDuration);
        }
        final Integer _tmpBladeColorWhite;
        if (_cursor.isNull(_cursorIndexOfBladeColorWhite)) {
          _tmpBladeColorWhite = null;
        } else {
          _tmpBladeColorWhite = _cursor.getInt(_cursorIndexOfBladeColorWhite);
        }
        final Integer _tmpFlickerColorWhite;
        if (_cursor.isNull(_cursorIndexOfFlickerColorWhite)) {
          _tmpFlickerColorWhite = null;
        } else {
          _tmpFlickerColorWhite = _cursor.getInt(_cursorIndexOfFlickerColorWhite);
        }
        final Integer _tmpMotionOffThreshold;
        if (_cursor.isNull(_cursorIndexOfMotionOffThreshold)) {
          _tmpMotionOffThreshold = null;
        } else {
          _tmpMotionOffThreshold = _cursor.getInt(_cursorIndexOfMotionOffThreshold);
        }
        final Integer _tmpSwitchplateSensitivity;
        if (_cursor.isNull(_cursorIndexOfSwitchplateSensitivity)) {
          _tmpSwitchplateSensitivity = null;
        } else {
          _tmpSwitchplateSensitivity = _cursor.getInt(_cursorIndexOfSwitchplateSensitivity);
        }
        final Integer _tmpSleepWaitTime;
        if (_cursor.isNull(_cursorIndexOfSleepWaitTime)) {
          _tmpSleepWaitTime = null;
        } else {
          _tmpSleepWaitTime = _cursor.getInt(_cursorIndexOfSleepWaitTime);
        }
        final Integer _tmpButton1HoldTimeOn;
        if (_cursor.isNull(_cursorIndexOfButton1HoldTimeOn)) {
          _tmpButton1HoldTimeOn = null;
        } else {
          _tmpButton1HoldTimeOn = _cursor.getInt(_cursorIndexOfButton1HoldTimeOn);
        }
        final Integer _tmpButton2HoldTimeOn;
        if (_cursor.isNull(_cursorIndexOfButton2HoldTimeOn)) {
          _tmpButton2HoldTimeOn = null;
        } else {
          _tmpButton2HoldTimeOn = _cursor.getInt(_cursorIndexOfButton2HoldTimeOn);
        }
        final Integer _tmpButton1HoldTimeOff;
        if (_cursor.isNull(_cursorIndexOfButton1HoldTimeOff)) {
          _tmpButton1HoldTimeOff = null;
        } else {
          _tmpButton1HoldTimeOff = _cursor.getInt(_cursorIndexOfButton1HoldTimeOff);
        }
        final Integer _tmpButton2HoldTimeOff;
        if (_cursor.isNull(_cursorIndexOfButton2HoldTimeOff)) {
          _tmpButton2HoldTimeOff = null;
        } else {
          _tmpButton2HoldTimeOff = _cursor.getInt(_cursorIndexOfButton2HoldTimeOff);
        }
        final Integer _tmpButtonHoldTimeBlaster;
        if (_cursor.isNull(_cursorIndexOfButtonHoldTimeBlaster)) {
          _tmpButtonHoldTimeBlaster = null;
        } else {
          _tmpButtonHoldTimeBlaster = _cursor.getInt(_cursorIndexOfButtonHoldTimeBlaster);
        }
        final Integer _tmpSaberMinAngle;
        if (_cursor.isNull(_cursorIndexOfSaberMinAngle)) {
          _tmpSaberMinAngle = null;
        } else {
          _tmpSaberMinAngle = _cursor.getInt(_cursorIndexOfSaberMinAngle);
        }
        final ManualBlasterModeIndex _tmpManualBlasterModeIndex;
        if (_cursor.isNull(_cursorIndexOfManualBlasterModeIndex)) {
          _tmpManualBlasterModeIndex = null;
        } else {
          _tmpManualBlasterModeIndex = __ManualBlasterModeIndex_stringToEnum(_cursor.getString(_cursorIndexOfManualBlasterModeIndex));
        }
        final Integer _tmpBassGain;
        if (_cursor.isNull(_cursorIndexOfBassGain)) {
          _tmpBassGain = null;
        } else {
          _tmpBassGain = _cursor.getInt(_cursorIndexOfBassGain);
        }
        final Integer _tmpMidGain;
        if (_cursor.isNull(_cursorIndexOfMidGain)) {
          _tmpMidGain = null;
        } else {
          _tmpMidGain = _cursor.getInt(_cursorIndexOfMidGain);
        }
        final Integer _tmpTrebleGain;
        if (_cursor.isNull(_cursorIndexOfTrebleGain)) {
          _tmpTrebleGain = null;
        } else {
          _tmpTrebleGain = _cursor.getInt(_cursorIndexOfTrebleGain);
        }
        final Integer _tmpHighFrequency1;
        if (_cursor.isNull(_cursorIndexOfHighFrequency1)) {
          _tmpHighFrequency1 = null;
        } else {
          _tmpHighFrequency1 = _cursor.getInt(_cursorIndexOfHighFrequency1);
        }
        final Integer _tmpHighFrequency2;
        if (_cursor.isNull(_cursorIndexOfHighFrequency2)) {
          _tmpHighFrequency2 = null;
        } else {
          _tmpHighFrequency2 = _cursor.getInt(_cursorIndexOfHighFrequency2);
        }
        final Integer _tmpHighFrequency3;
        if (_cursor.isNull(_cursorIndexOfHighFrequency3)) {
          _tmpHighFrequency3 = null;
        } else {
          _tmpHighFrequency3 = _cursor.getInt(_cursorIndexOfHighFrequency3);
        }
        final Integer _tmpHighFrequency4;
        if (_cursor.isNull(_cursorIndexOfHighFrequency4)) {
          _tmpHighFrequency4 = null;
        } else {
          _tmpHighFrequency4 = _cursor.getInt(_cursorIndexOfHighFrequency4);
        }
        final Integer _tmpLowFrequency1;
        if (_cursor.isNull(_cursorIndexOfLowFrequency1)) {
          _tmpLowFrequency1 = null;
        } else {
          _tmpLowFrequency1 = _cursor.getInt(_cursorIndexOfLowFrequency1);
        }
        final Integer _tmpLowFrequency2;
        if (_cursor.isNull(_cursorIndexOfLowFrequency2)) {
          _tmpLowFrequency2 = null;
        } else {
          _tmpLowFrequency2 = _cursor.getInt(_cursorIndexOfLowFrequency2);
        }
        final Integer _tmpLowFrequency3;
        if (_cursor.isNull(_cursorIndexOfLowFrequency3)) {
          _tmpLowFrequency3 = null;
        } else {
          _tmpLowFrequency3 = _cursor.getInt(_cursorIndexOfLowFrequency3);
        }
        final Integer _tmpLowFrequency4;
        if (_cursor.isNull(_cursorIndexOfLowFrequency4)) {
          _tmpLowFrequency4 = null;
        } else {
          _tmpLowFrequency4 = _cursor.getInt(_cursorIndexOfLowFrequency4);
        }
        final Integer _tmpNumberOfSoundFonts;
        if (_cursor.isNull(_cursorIndexOfNumberOfSoundFonts)) {
          _tmpNumberOfSoundFonts = null;
        } else {
          _tmpNumberOfSoundFonts = _cursor.getInt(_cursorIndexOfNumberOfSoundFonts);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSoundFonts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSoundFonts);
        }
        // The sound-font text is converted per row, like the profiles.
        final Map<Integer, SoundFont> _tmpSoundFonts = __converters.stringToSoundFontMap(_tmp_3);
        // Same 64-argument construction as in get, in the same order; both calls have to change
        // together whenever the constructor does.
        _item = new SaberState(_tmpId,_tmpBladeTypeIndex,_tmpBatteryLevel,_tmpSaberName,_tmpCurrentProfileName,_tmpPassword,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpVolumeLevel,_tmpMotionProfileIndex,_tmpSwingMaxBassBoost,_tmpSwingBassInterval,_tmpSwingMaxMidBoost,_tmpSwingMidInterval,_tmpStutterMaxIntensity,_tmpStutterInterval,_tmpSwingStartDetection,_tmpSwingSwitchSpeed,_tmpClassicAdInterval,_tmpAutoLockup,_tmpClashOnSpin,_tmpClashSensitivity,_tmpPixelProfileIndex,_tmpBladeLength,_tmpBladeOscillationIndex,_tmpFlickerColorRed,_tmpFlickerColorGreen,_tmpFlickerColorBlue,_tmpEffectSpeed,_tmpLocalizedLockupIndex,_tmpCurrentUserProfileIndex,_tmpUserProfiles,_tmpBladeColorRed,_tmpBladeColorGreen,_tmpBladeColorBlue,_tmpClashColorRed,_tmpClashColorGreen,_tmpClashColorBlue,_tmpClashDuration,_tmpBladeColorWhite,_tmpFlickerColorWhite,_tmpMotionOffThreshold,_tmpSwitchplateSensitivity,_tmpSleepWaitTime,_tmpButton1HoldTimeOn,_tmpButton2HoldTimeOn,_tmpButton1HoldTimeOff,_tmpButton2HoldTimeOff,_tmpButtonHoldTimeBlaster,_tmpSaberMinAngle,_tmpManualBlasterModeIndex,_tmpBassGain,_tmpMidGain,_tmpTrebleGain,_tmpHighFrequency1,_tmpHighFrequency2,_tmpHighFrequency3,_tmpHighFrequency4,_tmpLowFrequency1,_tmpLowFrequency2,_tmpLowFrequency3,_tmpLowFrequency4,_tmpNumberOfSoundFonts,_tmpSoundFonts);
        // Items are added in cursor order, the same order SQLite produced them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in the finally block, so a throw on any row still frees the
      // cursor and returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO asks the database for no converter instances supplied from
  // outside; the Converters it uses is the one created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each BladeTypeIndex constant to its exact name. The default branch throws only if the
  // enum has a constant this switch does not list, such as one added without a case here. Callers
  // check for null first, because switching on a null enum throws NullPointerException.
  private String __BladeTypeIndex_enumToString(@NonNull final BladeTypeIndex _value) {
    switch (_value) {
      case LED: return "LED";
      case PIXEL: return "PIXEL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Three names, CLASSIC, SMOOTH and HYBRID; each must match the text its stringToEnum partner
  // expects, or rows written here cannot be read back.
  private String __MotionProfileIndex_enumToString(@NonNull final MotionProfileIndex _value) {
    switch (_value) {
      case CLASSIC: return "CLASSIC";
      case SMOOTH: return "SMOOTH";
      case HYBRID: return "HYBRID";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Covers nine pixel profiles. Adding a profile to LEDPixelProfileIndex needs a case here and in
  // its stringToEnum partner, otherwise saving a SaberState that uses the new profile throws and
  // rolls back the upsert.
  private String __LEDPixelProfileIndex_enumToString(@NonNull final LEDPixelProfileIndex _value) {
    switch (_value) {
      case SOLID: return "SOLID";
      case FLICKER: return "FLICKER";
      case CHRISTMAS: return "CHRISTMAS";
      case FLAME: return "FLAME";
      case RAINBOW: return "RAINBOW";
      case UNSTABLE: return "UNSTABLE";
      case VEGAS: return "VEGAS";
      case RAIN_BLADE: return "RAIN_BLADE";
      case ROLLING_PULSE: return "ROLLING_PULSE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Two names, WITH_AUDIO and WITH_PULSE, written into the bladeOscillationIndex column.
  private String __BladeOscillationIndex_enumToString(@NonNull final BladeOscillationIndex _value) {
    switch (_value) {
      case WITH_AUDIO: return "WITH_AUDIO";
      case WITH_PULSE: return "WITH_PULSE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes DISABLED or ENABLED for the localizedLockupIndex column; the text is the same as for
  // ManualBlasterModeIndex, but the two helpers take different enum types.
  private String __LocalizedLockupIndex_enumToString(@NonNull final LocalizedLockupIndex _value) {
    switch (_value) {
      case DISABLED: return "DISABLED";
      case ENABLED: return "ENABLED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same two output strings as the localized-lockup helper, kept separate because the switch is
  // typed to ManualBlasterModeIndex.
  private String __ManualBlasterModeIndex_enumToString(@NonNull final ManualBlasterModeIndex _value) {
    switch (_value) {
      case DISABLED: return "DISABLED";
      case ENABLED: return "ENABLED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the BladeTypeIndex writer. String switches match exactly and case-sensitively, so
  // only LED and PIXEL decode, and any other text, including an empty string, throws
  // IllegalArgumentException.
  private BladeTypeIndex __BladeTypeIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "LED": return BladeTypeIndex.LED;
      case "PIXEL": return BladeTypeIndex.PIXEL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the three motion profile names written by its enumToString partner; any other text
  // throws.
  private MotionProfileIndex __MotionProfileIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CLASSIC": return MotionProfileIndex.CLASSIC;
      case "SMOOTH": return MotionProfileIndex.SMOOTH;
      case "HYBRID": return MotionProfileIndex.HYBRID;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the nine pixel profile names; an underscore or case difference, such as Rain_Blade, is
  // not matched and throws.
  private LEDPixelProfileIndex __LEDPixelProfileIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SOLID": return LEDPixelProfileIndex.SOLID;
      case "FLICKER": return LEDPixelProfileIndex.FLICKER;
      case "CHRISTMAS": return LEDPixelProfileIndex.CHRISTMAS;
      case "FLAME": return LEDPixelProfileIndex.FLAME;
      case "RAINBOW": return LEDPixelProfileIndex.RAINBOW;
      case "UNSTABLE": return LEDPixelProfileIndex.UNSTABLE;
      case "VEGAS": return LEDPixelProfileIndex.VEGAS;
      case "RAIN_BLADE": return LEDPixelProfileIndex.RAIN_BLADE;
      case "ROLLING_PULSE": return LEDPixelProfileIndex.ROLLING_PULSE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts only WITH_AUDIO and WITH_PULSE.
  private BladeOscillationIndex __BladeOscillationIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "WITH_AUDIO": return BladeOscillationIndex.WITH_AUDIO;
      case "WITH_PULSE": return BladeOscillationIndex.WITH_PULSE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Turns DISABLED or ENABLED into LocalizedLockupIndex; callers pass only non-null text, after
  // their own isNull check on the cursor.
  private LocalizedLockupIndex __LocalizedLockupIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DISABLED": return LocalizedLockupIndex.DISABLED;
      case "ENABLED": return LocalizedLockupIndex.ENABLED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same accepted strings as the localized-lockup decoder, but it returns ManualBlasterModeIndex
  // constants for the manualBlasterModeIndex column.
  private ManualBlasterModeIndex __ManualBlasterModeIndex_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DISABLED": return ManualBlasterModeIndex.DISABLED;
      case "ENABLED": return ManualBlasterModeIndex.ENABLED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
