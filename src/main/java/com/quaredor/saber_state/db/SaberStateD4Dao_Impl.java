/*
 * Stores and reads SaberStateD4 rows in a Room-managed SQLite table. upsert binds each entity's
 * seven fields into an INSERT OR REPLACE statement, delete reuses one shared prepared statement,
 * and get and getAll rebuild entities column by column from a cursor. One Converters instance
 * turns the nested data and the offline-change list into strings on write and back on read, so
 * both directions must agree on the format. Writes run inside a transaction, and every method
 * asserts it is not inside a suspending transaction before touching the database.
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

import com.quaredor.saber_state.models.d4.SaberStateD4;
import com.calrirel.diatium4.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaberStateD4Dao_Impl implements SaberStateD4Dao {
  // Database that every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Builds the insert statement and binds an entity's fields to it; used only by upsert.
  private final EntityInsertionAdapter<SaberStateD4> __insertionAdapterOfSaberStateD4;

  // Shared by the write path (dataToString, payloadListToString) and both read paths
  // (stringToData, stringToPayloadList).
  private final Converters __converters = new Converters();

  // One reusable delete statement; each delete call must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaberStateD4Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaberStateD4 = new EntityInsertionAdapter<SaberStateD4>(__db) {
      @Override
      protected String createQuery() {
        // On a uniqueness conflict the existing row is replaced instead of the insert failing,
        // which makes this an upsert; the column order here fixes the bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `SaberStateD4` (`id`,`saberName`,`firmwareVersion`,`hardwareVersion`,`saberModelIndex`,`data`,`offlineChanges`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SaberStateD4 value) {
        // Nullable fields are bound as SQL NULL explicitly, since bindString and bindDouble take
        // non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSaberName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaberName());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(3);
        } else {
          // The Float version is widened to double for binding; reads narrow it back with
          // getFloat.
          stmt.bindDouble(3, value.getFirmwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getHardwareVersion());
        }
        // A primitive int, so it is always bound and has no NULL case.
        stmt.bindLong(5, value.getSaberModelIndex());
        // The converter's string is stored; if it returns null the column is set to NULL.
        final String _tmp = __converters.dataToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.payloadListToString(value.getOfflineChanges());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saberStateD4 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void upsert(final SaberStateD4... saberState) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert makes all entities in the varargs commit together, or none if an insert
    // throws; an empty array inserts nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaberStateD4.insert(saberState);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, and without setTransactionSuccessful the changes are
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in the outer finally whatever happens during
    // execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and "id = NULL" matches no row in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public SaberStateD4 get(final String id) {
    // SQLite table names are case-insensitive, so saberStateD4 names the same table as
    // SaberStateD4 in the insert.
    final String _sql = "SELECT * FROM saberStateD4 WHERE id=?";
    // The query object holds one bind argument and is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a schema mismatch fails before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaberName = CursorUtil.getColumnIndexOrThrow(_cursor, "saberName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfSaberModelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "saberModelIndex");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOfflineChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineChanges");
      final SaberStateD4 _result;
      // Only the first matching row is used; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSaberName;
        if (_cursor.isNull(_cursorIndexOfSaberName)) {
          _tmpSaberName = null;
        } else {
          _tmpSaberName = _cursor.getString(_cursorIndexOfSaberName);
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
        final int _tmpSaberModelIndex;
        _tmpSaberModelIndex = _cursor.getInt(_cursorIndexOfSaberModelIndex);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        final SaberStateD4.Data _tmpData;
        // The converter receives null when the column is NULL and decides what that becomes.
        _tmpData = __converters.stringToData(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOfflineChanges)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOfflineChanges);
        }
        final List<SaberStateD4.OfflineChange<Command.Payload>> _tmpOfflineChanges;
        _tmpOfflineChanges = __converters.stringToPayloadList(_tmp_1);
        // The arguments follow the same field order as the insert binding: id, name, firmware,
        // hardware, model index, data, offline changes.
        _result = new SaberStateD4(_tmpId,_tmpSaberName,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpSaberModelIndex,_tmpData,_tmpOfflineChanges);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaberStateD4> getAll() {
    final String _sql = "SELECT * FROM saberStateD4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSaberName = CursorUtil.getColumnIndexOrThrow(_cursor, "saberName");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
      final int _cursorIndexOfSaberModelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "saberModelIndex");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOfflineChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineChanges");
      // The list is sized from the row count, and an empty table yields an empty list, not null.
      final List<SaberStateD4> _result = new ArrayList<SaberStateD4>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row starting with the
      // first.
      while(_cursor.moveToNext()) {
        final SaberStateD4 _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSaberName;
        if (_cursor.isNull(_cursorIndexOfSaberName)) {
          _tmpSaberName = null;
        } else {
          _tmpSaberName = _cursor.getString(_cursorIndexOfSaberName);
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
        final int _tmpSaberModelIndex;
        _tmpSaberModelIndex = _cursor.getInt(_cursorIndexOfSaberModelIndex);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        final SaberStateD4.Data _tmpData;
        _tmpData = __converters.stringToData(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOfflineChanges)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOfflineChanges);
        }
        final List<SaberStateD4.OfflineChange<Command.Payload>> _tmpOfflineChanges;
        _tmpOfflineChanges = __converters.stringToPayloadList(_tmp_1);
        _item = new SaberStateD4(_tmpId,_tmpSaberName,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpSaberModelIndex,_tmpData,_tmpOfflineChanges);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter classes are declared as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
