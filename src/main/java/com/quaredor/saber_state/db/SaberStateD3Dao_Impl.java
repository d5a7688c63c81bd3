/*
 * Stores SaberStateD3 records in one SQLite table through Room and rebuilds them from it. Writes
 * go through one reusable insertion adapter whose INSERT OR REPLACE statement has 64 placeholders,
 * filled by position from the entity's getters. Delete reuses a shared prepared statement, while
 * the two reads build a pooled query on each call. Reads look up every column position by name,
 * copy each column into a local, then call the entity constructor in a fixed argument order. Enum
 * fields are stored as their constant names through paired private switch helpers, Booleans as 0
 * or 1, and the two map fields as strings through a Converters instance.
 */
package com.quaredor.saber_state.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaredor.saber_state.models.d3.BladeOscillation;
import com.quaredor.saber_state.models.d3.BladeType;
import com.quaredor.saber_state.models.d3.LocalizedLockup;
import com.quaredor.saber_state.models.d3.ManualBlasterMode;
import com.quaredor.saber_state.models.d3.MotionProfile;
import com.quaredor.saber_state.models.d3.PixelProfile;
import com.quaredor.saber_state.models.d3.SaberStateD3;
import com.quaredor.saber_state.models.d3.SoundFont;
import com.quaredor.saber_state.models.d3.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements SaberStateD3Dao on top of the RoomDatabase handed to the constructor. Every method
 * blocks the calling thread until its SQL has run. The insertion adapter and the delete statement
 * are built once per instance and shared by all later calls. The read methods build a fresh query
 * object on each call and hand it back to Room's pool before returning.
 */
@SuppressWarnings("unchecked")
public final class SaberStateD3Dao_Impl implements SaberStateD3Dao {
  /**
   * Database that every statement and query runs against. Upsert and delete open their
   * transactions on it, and both read methods pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every upsert call. It owns the INSERT OR REPLACE
   * text and the bind routine that maps one entity onto the 64 placeholders of that text.
   */
  private final EntityInsertionAdapter<SaberStateD3> __insertionAdapterOfSaberStateD3;

  /**
   * Reusable compiled DELETE. Each acquire in delete must be paired with a release. If the shared
   * statement is not released, it is not handed out again, and later calls compile fresh
   * statements instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Used only for the userProfiles and soundFonts columns, in both directions: map to string when
   * binding, and string to map when reading a row.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the insertion adapter and the delete statement; no SQL runs here. Each object
   * compiles its statement text from createQuery the first time it is acquired, not at
   * construction.
   */
  public SaberStateD3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaberStateD3 = new EntityInsertionAdapter<SaberStateD3>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE turns a clash on the table's primary key or another unique constraint
        // into delete-then-insert, so upsert overwrites an existing row instead of failing. The
        // column order here fixes the placeholder numbers that bind uses: the first placeholder is
        // id and the 64th is soundFonts. Any column added, removed or moved must be changed here
        // and in bind together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `SaberStateD3` (`id`,`bladeType`,`batteryLevel`,`saberName`,`currentProfileName`,`password`,`firmwareVersion`,`hardwareVersion`,`volumeLevel`,`motionProfileIndex`,`swingMaxBassBoost`,`swingBassInterval`,`swingMaxMidBoost`,`swingMidInterval`,`stutterMaxIntensity`,`stutterInterval`,`swingStartDetection`,`swingSwitchSpeed`,`classicAdInterval`,`autoLockup`,`clashOnSpin`,`clashSensitivity`,`pixelProfile`,`bladeLength`,`bladeOscillation`,`flickerColorRed`,`flickerColorGreen`,`flickerColorBlue`,`effectSpeed`,`localizedLockup`,`currentUserProfileIndex`,`userProfiles`,`bladeColorRed`,`bladeColorGreen`,`bladeColorBlue`,`clashColorRed`,`clashColorGreen`,`clashColorBlue`,`clashDuration`,`bladeColorWhite`,`flickerColorWhite`,`motionOffThreshold`,`switchplateSensitivity`,`sleepWaitTime`,`button1HoldTimeOn`,`button2HoldTimeOn`,`button1HoldTimeOff`,`button2HoldTimeOff`,`buttonHoldTimeBlaster`,`saberMinAngle`,`manualBlasterMode`,`bassGain`,`midGain`,`trebleGain`,`highFrequency1`,`highFrequency2`,`highFrequency3`,`highFrequency4`,`lowFrequency1`,`lowFrequency2`,`lowFrequency3`,`lowFrequency4`,`numberOfSoundFonts`,`soundFonts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SaberStateD3 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Enum columns hold the constant's name as text. For example, BladeType.PIXEL is stored as
        // the string PIXEL, and the reads turn that text back into the constant with the matching
        // stringToEnum helper.
        if (value.getBladeType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __SaberStateD3_BladeType_enumToString(value.getBladeType());
          stmt.bindString(2, _tmp);
        }
        // Plain Integer columns such as batteryLevel go in as SQLite integers through bindLong,
        // with no range check. Whatever number the entity holds is written as is.
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBatteryLevel());
        }
        if (value.getSaberName() == null) {
          stmt.bindNull(4);
        } else {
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
          stmt.bindString(6, value.getPassword());
        }
        if (value.getFirmwareVersion() == null) {
          // A Float is widened to double here and narrowed back with getFloat on read. For
          // example, 1.2f is stored as 1.2000000476837158 and read back as 1.2f, so the round trip
          // keeps the float value exactly.
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getFirmwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getHardwareVersion());
        }
        if (value.getVolumeLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVolumeLevel());
        }
        if (value.getMotionProfileIndex() == null) {
          // Although the column is named motionProfileIndex, it stores the MotionProfile
          // constant's name, such as SMOOTH, not a number. Reads therefore go through the string
          // helper, not getInt.
          stmt.bindNull(10);
        } else {
          final String _tmp_1 = __SaberStateD3_MotionProfile_enumToString(value.getMotionProfileIndex());
          stmt.bindString(10, _tmp_1);
        }
        if (value.getSwingMaxBassBoost() == null) {
          stmt.bindNull(11);
        } else {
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
        // Booleans take two steps: true maps to 1 and false to 0 while null stays null, and only
        // then is the Integer bound. A missing value is stored as NULL instead of collapsing to
        // false, which lets a read tell "unset" apart from "off".
        final Integer _tmp_2;
        if (value.getAutoLockup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAutoLockup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getClashOnSpin() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getClashOnSpin() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getClashSensitivity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getClashSensitivity());
        }
        // PixelProfile is stored by name like the other enums; each of its nine constants has its
        // own case in the helper it is passed to.
        if (value.getPixelProfile() == null) {
          stmt.bindNull(23);
        } else {
          final String _tmp_4 = __SaberStateD3_PixelProfile_enumToString(value.getPixelProfile());
          stmt.bindString(23, _tmp_4);
        }
        if (value.getBladeLength() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getBladeLength());
        }
        if (value.getBladeOscillation() == null) {
          stmt.bindNull(25);
        } else {
          final String _tmp_5 = __SaberStateD3_BladeOscillation_enumToString(value.getBladeOscillation());
          stmt.bindString(25, _tmp_5);
        }
        if (value.getFlickerColorRed() == null) {
          stmt.bindNull(26);
        } else {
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
          stmt.bindLong(29, value.getEffectSpeed());
        }
        if (value.getLocalizedLockup() == null) {
          stmt.bindNull(30);
        } else {
          final String _tmp_6 = __SaberStateD3_LocalizedLockup_enumToString(value.getLocalizedLockup());
          stmt.bindString(30, _tmp_6);
        }
        // currentUserProfileIndex is a plain Integer column bound on its own. It is written
        // independently of the userProfiles map bound in the next step.
        if (value.getCurrentUserProfileIndex() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCurrentUserProfileIndex());
        }
        // Unlike the other columns, the map is passed to the converter without a null test of its
        // own. Whatever string the converter returns is bound, and only a null result becomes SQL
        // NULL.
        final String _tmp_7 = __converters.userProfileMapToString(value.getUserProfiles());
        if (_tmp_7 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_7);
        }
        // Colour channels are bound as whole numbers with no clamping. A value outside any
        // expected channel range is stored and read back unchanged.
        if (value.getBladeColorRed() == null) {
          stmt.bindNull(33);
        } else {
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
          stmt.bindLong(39, value.getClashDuration());
        }
        if (value.getBladeColorWhite() == null) {
          stmt.bindNull(40);
        } else {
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
          stmt.bindLong(50, value.getSaberMinAngle());
        }
        // ManualBlasterMode uses the same texts, DISABLED and ENABLED, as LocalizedLockup. Each
        // enum has its own column and its own helper pair, so the shared spelling causes no
        // mix-up.
        if (value.getManualBlasterMode() == null) {
          stmt.bindNull(51);
        } else {
          final String _tmp_8 = __SaberStateD3_ManualBlasterMode_enumToString(value.getManualBlasterMode());
          stmt.bindString(51, _tmp_8);
        }
        if (value.getBassGain() == null) {
          stmt.bindNull(52);
        } else {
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
        // numberOfSoundFonts is written as its own Integer column, independently of the soundFonts
        // map that follows.
        if (value.getNumberOfSoundFonts() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, value.getNumberOfSoundFonts());
        }
        // The last placeholder follows the same converter pattern as userProfiles. Only a null
        // string from soundFontMapToString makes the column NULL.
        final String _tmp_9 = __converters.soundFontMapToString(value.getSoundFonts());
        if (_tmp_9 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmp_9);
        }
      }
    };
    // Shared DELETE with a single placeholder for the id. Its table name differs in letter case
    // from the one in the INSERT. SQLite matches table names without regard to case, so both
    // statements act on the same table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saberStateD3 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void upsert(final SaberStateD3... saberState) {
    // Room's check that this blocking call is not being made from within a suspending transaction
    // on this thread. It throws in that case before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaberStateD3.insert(saberState);
      // Marking success is the last step inside the try. If insert throws, this line is skipped,
      // and endTransaction in the finally block rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a freshly compiled one if another caller holds it, and binds
    // the id to placeholder 1 before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is discarded, so a caller cannot learn from this
        // method whether a row actually existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the statement is handed back even when the
      // transaction or the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public SaberStateD3 get(final String id) {
    final String _sql = "SELECT * FROM saberStateD3 WHERE id=?";
    // Takes a pooled query object sized for one bound argument. It is released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The returned
    // cursor must be closed, which the finally block below does on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column's position by name once, before any row is read. A column missing
      // from the result makes getColumnIndexOrThrow throw, so a table lacking any of these 64
      // names fails here instead of reading wrong data. These positions do not depend on the
      // placeholder order used when inserting.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBladeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeType");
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
      final int _cursorIndexOfPixelProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelProfile");
      final int _cursorIndexOfBladeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeLength");
      final int _cursorIndexOfBladeOscillation = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeOscillation");
      final int _cursorIndexOfFlickerColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorRed");
      final int _cursorIndexOfFlickerColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorGreen");
      final int _cursorIndexOfFlickerColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorBlue");
      final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
      final int _cursorIndexOfLocalizedLockup = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLockup");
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
      final int _cursorIndexOfManualBlasterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualBlasterMode");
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
      final SaberStateD3 _result;
      // moveToFirst returns false on an empty result, which sends control to the branch that sets
      // the result to null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Every column follows the same pattern: check isNull before reading. A NULL column thus
        // becomes a null field instead of whatever value the typed getter would return for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final BladeType _tmpBladeType;
        if (_cursor.isNull(_cursorIndexOfBladeType)) {
          _tmpBladeType = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfBladeType);
          // Converts stored text back to the enum. Text that matches no constant name throws
          // IllegalArgumentException and the whole read fails. The cursor is still closed by the
          // finally block.
          _tmpBladeType = __SaberStateD3_BladeType_stringToEnum(_tmp);
        }
        final Integer _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          // getInt returns the stored integer as an int, and Java autoboxes it into the Integer
          // field.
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
          // Reads the stored double back as a float, reversing the widening that bindDouble did
          // when the row was written.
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
        // Decodes the MotionProfile name held in the motionProfileIndex column, using the same
        // helper rules as every other enum column.
        final MotionProfile _tmpMotionProfileIndex;
        if (_cursor.isNull(_cursorIndexOfMotionProfileIndex)) {
          _tmpMotionProfileIndex = null;
        } else {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfMotionProfileIndex);
          _tmpMotionProfileIndex = __SaberStateD3_MotionProfile_stringToEnum(_tmp_1);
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
        // Boolean columns come back in two steps that mirror bind: read the Integer, then map it.
        // 1 becomes true, 0 false and NULL null, and any other nonzero number, such as 2, also
        // reads as true.
        final Boolean _tmpAutoLockup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoLockup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAutoLockup);
        }
        if (_tmp_2 == null) {
          _tmpAutoLockup = null;
        } else {
          _tmpAutoLockup = _tmp_2 != 0;
        }
        final Boolean _tmpClashOnSpin;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClashOnSpin)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfClashOnSpin);
        }
        if (_tmp_3 == null) {
          _tmpClashOnSpin = null;
        } else {
          _tmpClashOnSpin = _tmp_3 != 0;
        }
        final Integer _tmpClashSensitivity;
        if (_cursor.isNull(_cursorIndexOfClashSensitivity)) {
          _tmpClashSensitivity = null;
        } else {
          _tmpClashSensitivity = _cursor.getInt(_cursorIndexOfClashSensitivity);
        }
        final PixelProfile _tmpPixelProfile;
        if (_cursor.isNull(_cursorIndexOfPixelProfile)) {
          _tmpPixelProfile = null;
        } else {
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfPixelProfile);
          _tmpPixelProfile = __SaberStateD3_PixelProfile_stringToEnum(_tmp_4);
        }
        final Integer _tmpBladeLength;
        if (_cursor.isNull(_cursorIndexOfBladeLength)) {
          _tmpBladeLength = null;
        } else {
          _tmpBladeLength = _cursor.getInt(_cursorIndexOfBladeLength);
        }
        final BladeOscillation _tmpBladeOscillation;
        if (_cursor.isNull(_cursorIndexOfBladeOscillation)) {
          _tmpBladeOscillation = null;
        } else {
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfBladeOscillation);
          _tmpBladeOscillation = __SaberStateD3_BladeOscillation_stringToEnum(_tmp_5);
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
        final LocalizedLockup _tmpLocalizedLockup;
        if (_cursor.isNull(_cursorIndexOfLocalizedLockup)) {
          _tmpLocalizedLockup = null;
        } else {
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalizedLockup);
          _tmpLocalizedLockup = __SaberStateD3_LocalizedLockup_stringToEnum(_tmp_6);
        }
        final Integer _tmpCurrentUserProfileIndex;
        if (_cursor.isNull(_cursorIndexOfCurrentUserProfileIndex)) {
          _tmpCurrentUserProfileIndex = null;
        } else {
          _tmpCurrentUserProfileIndex = _cursor.getInt(_cursorIndexOfCurrentUserProfileIndex);
        }
        // Map columns read their text, or null, and always pass it to the converter. The converter
        // alone decides what a NULL userProfiles column turns into.
        final Map<Integer, UserProfile> _tmpUserProfiles;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUserProfiles)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUserProfiles);
        }
        _tmpUserProfiles = __converters.stringToUserProfileMap(_tmp_7);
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
        final ManualBlasterMode _tmpManualBlasterMode;
        if (_cursor.isNull(_cursorIndexOfManualBlasterMode)) {
          _tmpManualBlasterMode = null;
        } else {
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfManualBlasterMode);
          _tmpManualBlasterMode = __SaberStateD3_ManualBlasterMode_stringToEnum(_tmp_8);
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
        // Same handling as userProfiles: a NULL soundFonts column reaches stringToSoundFontMap as
        // null, and its return value becomes the field unchanged.
        final Map<Integer, SoundFont> _tmpSoundFonts;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSoundFonts)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSoundFonts);
        }
        _tmpSoundFonts = __converters.stringToSoundFontMap(_tmp_9);
        // Arguments are passed in the entity constructor's positional order, which matches the
        // INSERT column order. Most neighbouring arguments share a type, so swapping two Integer
        // arguments would still compile and would silently move values between fields.
        _result = new SaberStateD3(_tmpId,_tmpBladeType,_tmpBatteryLevel,_tmpSaberName,_tmpCurrentProfileName,_tmpPassword,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpVolumeLevel,_tmpMotionProfileIndex,_tmpSwingMaxBassBoost,_tmpSwingBassInterval,_tmpSwingMaxMidBoost,_tmpSwingMidInterval,_tmpStutterMaxIntensity,_tmpStutterInterval,_tmpSwingStartDetection,_tmpSwingSwitchSpeed,_tmpClassicAdInterval,_tmpAutoLockup,_tmpClashOnSpin,_tmpClashSensitivity,_tmpPixelProfile,_tmpBladeLength,_tmpBladeOscillation,_tmpFlickerColorRed,_tmpFlickerColorGreen,_tmpFlickerColorBlue,_tmpEffectSpeed,_tmpLocalizedLockup,_tmpCurrentUserProfileIndex,_tmpUserProfiles,_tmpBladeColorRed,_tmpBladeColorGreen,_tmpBladeColorBlue,_tmpClashColorRed,_tmpClashColorGreen,_tmpClashColorBlue,_tmpClashDuration,_tmpBladeColorWhite,_tmpFlickerColorWhite,_tmpMotionOffThreshold,_tmpSwitchplateSensitivity,_tmpSleepWaitTime,_tmpButton1HoldTimeOn,_tmpButton2HoldTimeOn,_tmpButton1HoldTimeOff,_tmpButton2HoldTimeOff,_tmpButtonHoldTimeBlaster,_tmpSaberMinAngle,_tmpManualBlasterMode,_tmpBassGain,_tmpMidGain,_tmpTrebleGain,_tmpHighFrequency1,_tmpHighFrequency2,_tmpHighFrequency3,_tmpHighFrequency4,_tmpLowFrequency1,_tmpLowFrequency2,_tmpLowFrequency3,_tmpLowFrequency4,_tmpNumberOfSoundFonts,_tmpSoundFonts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery for
      // reuse. Both steps run even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaberStateD3> getAll() {
    final String _sql = "SELECT * FROM saberStateD3";
    // Zero arguments are declared, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBladeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeType");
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
      final int _cursorIndexOfPixelProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelProfile");
      final int _cursorIndexOfBladeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeLength");
      final int _cursorIndexOfBladeOscillation = CursorUtil.getColumnIndexOrThrow(_cursor, "bladeOscillation");
      final int _cursorIndexOfFlickerColorRed = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorRed");
      final int _cursorIndexOfFlickerColorGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorGreen");
      final int _cursorIndexOfFlickerColorBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "flickerColorBlue");
      final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
      final int _cursorIndexOfLocalizedLockup = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLockup");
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
      final int _cursorIndexOfManualBlasterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualBlasterMode");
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
      // The list is presized with the cursor's row count, and rows are then appended one per pass
      // of the loop.
      final List<SaberStateD3> _result = new ArrayList<SaberStateD3>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. The loop
      // ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final SaberStateD3 _item;
        final String _tmpId;
        // Each row is decoded the same way as in get: null checks first, then typed reads, then
        // the enum and Boolean conversions and the converters for the two map columns.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final BladeType _tmpBladeType;
        if (_cursor.isNull(_cursorIndexOfBladeType)) {
          _tmpBladeType = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfBladeType);
          // A stored name that matches no BladeType constant throws here. One bad row therefore
          // aborts the whole call, and no partial list is returned.
          _tmpBladeType = __SaberStateD3_BladeType_stringToEnum(_tmp);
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
        final MotionProfile _tmpMotionProfileIndex;
        if (_cursor.isNull(_cursorIndexOfMotionProfileIndex)) {
          _tmpMotionProfileIndex = null;
        } else {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfMotionProfileIndex);
          _tmpMotionProfileIndex = __SaberStateD3_MotionProfile_stringToEnum(_tmp_1);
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
        final Boolean _tmpAutoLockup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoLockup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAutoLockup);
        }
        if (_tmp_2 == null) {
          _tmpAutoLockup = null;
        } else {
          // Same 0/1 mapping as in get: zero reads as false, any other number as true, and NULL as
          // null.
          _tmpAutoLockup = _tmp_2 != 0;
        }
        final Boolean _tmpClashOnSpin;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfClashOnSpin)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfClashOnSpin);
        }
        if (_tmp_3 == null) {
          _tmpClashOnSpin = null;
        } else {
          _tmpClashOnSpin = _tmp_3 != 0;
        }
        final Integer _tmpClashSensitivity;
        if (_cursor.isNull(_cursorIndexOfClashSensitivity)) {
          _tmpClashSensitivity = null;
        } else {
          _tmpClashSensitivity = _cursor.getInt(_cursorIndexOfClashSensitivity);
        }
        final PixelProfile _tmpPixelProfile;
        if (_cursor.isNull(_cursorIndexOfPixelProfile)) {
          _tmpPixelProfile = null;
        } else {
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfPixelProfile);
          _tmpPixelProfile = __SaberStateD3_PixelProfile_stringToEnum(_tmp_4);
        }
        final Integer _tmpBladeLength;
        if (_cursor.isNull(_cursorIndexOfBladeLength)) {
          _tmpBladeLength = null;
        } else {
          _tmpBladeLength = _cursor.getInt(_cursorIndexOfBladeLength);
        }
        final BladeOscillation _tmpBladeOscillation;
        if (_cursor.isNull(_cursorIndexOfBladeOscillation)) {
          _tmpBladeOscillation = null;
        } else {
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfBladeOscillation);
          _tmpBladeOscillation = __SaberStateD3_BladeOscillation_stringToEnum(_tmp_5);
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
        final LocalizedLockup _tmpLocalizedLockup;
        if (_cursor.isNull(_cursorIndexOfLocalizedLockup)) {
          _tmpLocalizedLockup = null;
        } else {
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfLocalizedLockup);
          _tmpLocalizedLockup = __SaberStateD3_LocalizedLockup_stringToEnum(_tmp_6);
        }
        final Integer _tmpCurrentUserProfileIndex;
        if (_cursor.isNull(_cursorIndexOfCurrentUserProfileIndex)) {
          _tmpCurrentUserProfileIndex = null;
        } else {
          _tmpCurrentUserProfileIndex = _cursor.getInt(_cursorIndexOfCurrentUserProfileIndex);
        }
        final Map<Integer, UserProfile> _tmpUserProfiles;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUserProfiles)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUserProfiles);
        }
        // The converter runs once per row, so its cost grows with the number of stored states.
        _tmpUserProfiles = __converters.stringToUserProfileMap(_tmp_7);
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
        final ManualBlasterMode _tmpManualBlasterMode;
        if (_cursor.isNull(_cursorIndexOfManualBlasterMode)) {
          _tmpManualBlasterMode = null;
        } else {
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfManualBlasterMode);
          _tmpManualBlasterMode = __SaberStateD3_ManualBlasterMode_stringToEnum(_tmp_8);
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
        final Map<Integer, SoundFont> _tmpSoundFonts;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSoundFonts)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSoundFonts);
        }
        // The soundFonts text of each row is decoded on its own. Rows do not share map instances
        // unless the converter itself returns shared objects.
        _tmpSoundFonts = __converters.stringToSoundFontMap(_tmp_9);
        // The argument order must stay identical to the constructor call in get. The two methods
        // decode rows independently, and nothing keeps them in step automatically.
        _item = new SaberStateD3(_tmpId,_tmpBladeType,_tmpBatteryLevel,_tmpSaberName,_tmpCurrentProfileName,_tmpPassword,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpVolumeLevel,_tmpMotionProfileIndex,_tmpSwingMaxBassBoost,_tmpSwingBassInterval,_tmpSwingMaxMidBoost,_tmpSwingMidInterval,_tmpStutterMaxIntensity,_tmpStutterInterval,_tmpSwingStartDetection,_tmpSwingSwitchSpeed,_tmpClassicAdInterval,_tmpAutoLockup,_tmpClashOnSpin,_tmpClashSensitivity,_tmpPixelProfile,_tmpBladeLength,_tmpBladeOscillation,_tmpFlickerColorRed,_tmpFlickerColorGreen,_tmpFlickerColorBlue,_tmpEffectSpeed,_tmpLocalizedLockup,_tmpCurrentUserProfileIndex,_tmpUserProfiles,_tmpBladeColorRed,_tmpBladeColorGreen,_tmpBladeColorBlue,_tmpClashColorRed,_tmpClashColorGreen,_tmpClashColorBlue,_tmpClashDuration,_tmpBladeColorWhite,_tmpFlickerColorWhite,_tmpMotionOffThreshold,_tmpSwitchplateSensitivity,_tmpSleepWaitTime,_tmpButton1HoldTimeOn,_tmpButton2HoldTimeOn,_tmpButton1HoldTimeOff,_tmpButton2HoldTimeOff,_tmpButtonHoldTimeBlaster,_tmpSaberMinAngle,_tmpManualBlasterMode,_tmpBassGain,_tmpMidGain,_tmpTrebleGain,_tmpHighFrequency1,_tmpHighFrequency2,_tmpHighFrequency3,_tmpHighFrequency4,_tmpLowFrequency1,_tmpLowFrequency2,_tmpLowFrequency3,_tmpLowFrequency4,_tmpNumberOfSoundFonts,_tmpSoundFonts);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches get: the cursor is closed and the pooled query released whether the loop
      // finishes or throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list of converter classes. The only converter these methods call is the
   * Converters instance held in the field above, which this class creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the constant's name exactly as it is spelled in code. The switch needs a non-null
   * argument, and bind calls it only after a null check. A constant with no case here reaches
   * default and throws IllegalArgumentException, which aborts the whole upsert batch.
   */
  private String __SaberStateD3_BladeType_enumToString(final BladeType _value) {
    switch (_value)
    {
      case LED:
        return "LED";
      case PIXEL:
        return "PIXEL";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The stored names must stay in step with the MotionProfile stringToEnum helper below. Changing
   * a string here without the matching reverse case would make rows saved afterwards unreadable by
   * get and getAll.
   */
  private String __SaberStateD3_MotionProfile_enumToString(final MotionProfile _value) {
    switch (_value)
    {
      case CLASSIC:
        return "CLASSIC";
      case SMOOTH:
        return "SMOOTH";
      case HYBRID:
        return "HYBRID";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Each of the nine PixelProfile constants maps to the text of its own name; for example,
   * RAIN_BLADE is stored as RAIN_BLADE.
   */
  private String __SaberStateD3_PixelProfile_enumToString(final PixelProfile _value) {
    switch (_value)
    {
      case SOLID:
        return "SOLID";
      case FLICKER:
        return "FLICKER";
      case CHRISTMAS:
        return "CHRISTMAS";
      case FLAME:
        return "FLAME";
      case RAINBOW:
        return "RAINBOW";
      case UNSTABLE:
        return "UNSTABLE";
      case VEGAS:
        return "VEGAS";
      case RAIN_BLADE:
        return "RAIN_BLADE";
      case ROLLING_PULSE:
        return "ROLLING_PULSE";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Two BladeOscillation constants are handled; any other value, including one added to the enum
   * without a case here, ends in IllegalArgumentException.
   */
  private String __SaberStateD3_BladeOscillation_enumToString(final BladeOscillation _value) {
    switch (_value)
    {
      case WITH_AUDIO:
        return "WITH_AUDIO";
      case WITH_PULSE:
        return "WITH_PULSE";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * DISABLED and ENABLED are stored by name, so the column holds readable text instead of an
   * ordinal.
   */
  private String __SaberStateD3_LocalizedLockup_enumToString(final LocalizedLockup _value) {
    switch (_value)
    {
      case DISABLED:
        return "DISABLED";
      case ENABLED:
        return "ENABLED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same texts as the LocalizedLockup helper but a separate method and column, so the two enums
   * can change independently.
   */
  private String __SaberStateD3_ManualBlasterMode_enumToString(final ManualBlasterMode _value) {
    switch (_value)
    {
      case DISABLED:
        return "DISABLED";
      case ENABLED:
        return "ENABLED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matches the stored text exactly and case-sensitively: LED returns BladeType.LED, while led
   * throws IllegalArgumentException. A null argument would make the String switch throw
   * NullPointerException, but both read paths call this only after isNull returns false.
   */
  private BladeType __SaberStateD3_BladeType_stringToEnum(final String _value) {
    switch (_value)
    {
      case "LED":
          return BladeType.LED;
      case "PIXEL":
          return BladeType.PIXEL;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reverses the MotionProfile enumToString helper. CLASSIC, SMOOTH and HYBRID are the only texts
   * accepted; anything else throws, which fails the read in progress.
   */
  private MotionProfile __SaberStateD3_MotionProfile_stringToEnum(final String _value) {
    switch (_value)
    {
      case "CLASSIC":
          return MotionProfile.CLASSIC;
      case "SMOOTH":
          return MotionProfile.SMOOTH;
      case "HYBRID":
          return MotionProfile.HYBRID;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Accepts exactly the nine names that the PixelProfile enumToString helper writes. For example,
   * ROLLING_PULSE maps back to PixelProfile.ROLLING_PULSE.
   */
  private PixelProfile __SaberStateD3_PixelProfile_stringToEnum(final String _value) {
    switch (_value)
    {
      case "SOLID":
          return PixelProfile.SOLID;
      case "FLICKER":
          return PixelProfile.FLICKER;
      case "CHRISTMAS":
          return PixelProfile.CHRISTMAS;
      case "FLAME":
          return PixelProfile.FLAME;
      case "RAINBOW":
          return PixelProfile.RAINBOW;
      case "UNSTABLE":
          return PixelProfile.UNSTABLE;
      case "VEGAS":
          return PixelProfile.VEGAS;
      case "RAIN_BLADE":
          return PixelProfile.RAIN_BLADE;
      case "ROLLING_PULSE":
          return PixelProfile.ROLLING_PULSE;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Accepts only WITH_AUDIO and WITH_PULSE. Other text in the bladeOscillation column makes get or
   * getAll throw instead of returning a partly filled entity.
   */
  private BladeOscillation __SaberStateD3_BladeOscillation_stringToEnum(final String _value) {
    switch (_value)
    {
      case "WITH_AUDIO":
          return BladeOscillation.WITH_AUDIO;
      case "WITH_PULSE":
          return BladeOscillation.WITH_PULSE;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reads the localizedLockup column; DISABLED and ENABLED map to the matching constants, and
   * anything else throws IllegalArgumentException.
   */
  private LocalizedLockup __SaberStateD3_LocalizedLockup_stringToEnum(final String _value) {
    switch (_value)
    {
      case "DISABLED":
          return LocalizedLockup.DISABLED;
      case "ENABLED":
          return LocalizedLockup.ENABLED;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reads the manualBlasterMode column with the same two accepted texts as LocalizedLockup,
   * returning ManualBlasterMode constants instead.
   */
  private ManualBlasterMode __SaberStateD3_ManualBlasterMode_stringToEnum(final String _value) {
    switch (_value)
    {
      case "DISABLED":
          return ManualBlasterMode.DISABLED;
      case "ENABLED":
          return ManualBlasterMode.ENABLED;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
