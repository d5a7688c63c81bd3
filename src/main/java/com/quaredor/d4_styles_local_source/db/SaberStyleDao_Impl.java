/*
 * Reads and writes SaberStyle rows in savedStyle. Writes go through bindSaberStyle, which fills
 * the four columns in table order, with the two list fields turned into text by Converters; reads
 * go through readSaberStyle, which turns a row back into a SaberStyle. upsert and delete each run
 * in their own transaction, get and getForProfile share querySingle, and getAll walks every row.
 * The delete statement is compiled once and reused through SharedSQLiteStatement.
 */
package com.quaredor.d4_styles_local_source.db;

import android.database.Cursor;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaredor.d4_styles_local_source.models.BladeEffect;
import com.quaredor.d4_styles_local_source.models.SaberStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SaberStyleDao over the savedStyle table, in the shape Room generates. The style's name is
 * stored in the id column; effects and selectedForProfiles are JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaberStyleDao_Impl implements SaberStyleDao {
  private final RoomDatabase __db;

  // One Converters instance serves every bind and read of this DAO.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityUpsertionAdapter<SaberStyle> __upsertionAdapterOfSaberStyle;

  public SaberStyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared once and shared; acquire and release around each use let later deletes reuse the
    // compiled statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from savedStyle where id = ?";
        return _query;
      }
    };
    // Upsert tries the INSERT first and runs the UPDATE when the id is already taken.
    this.__upsertionAdapterOfSaberStyle = new EntityUpsertionAdapter<SaberStyle>(new EntityInsertionAdapter<SaberStyle>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `savedStyle` (`id`,`isCustom`,`effects`,`selectedForProfiles`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SaberStyle entity) {
        bindSaberStyle(stmt, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<SaberStyle>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `savedStyle` SET `id` = ?,`isCustom` = ?,`effects` = ?,`selectedForProfiles` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SaberStyle entity) {
        // Parameters 1 to 4 are the new values and 5 is the WHERE id, also the name, so the row
        // keeps its key: a style named "Blue" updates the row whose id is "Blue".
        bindSaberStyle(stmt, entity);
        if (entity.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getName());
        }
      }
    });
  }

  private void bindSaberStyle(SupportSQLiteStatement stmt, SaberStyle entity) {
    if (entity.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getName());
    }
    // true is stored as 1 and false as 0; readSaberStyle reads any nonzero value back as true.
    final int _tmp = entity.isCustom() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    // A null from the converter is bound as SQL NULL, which the table's NOT NULL column refuses.
    final String _tmp_1 = __converters.bladeEffectsListToString((SnapshotStateList) entity.getEffects());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    final String _tmp_2 = __converters.intListToString(entity.getSelectedForProfiles());
    if (_tmp_2 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_2);
    }
  }

  @Override
  public void upsert(final SaberStyle... saberState) {
    // Throws if called inside a suspending transaction; the whole batch commits together, so a
    // failure on one style rolls back the others.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfSaberStyle.upsert(saberState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, and release in the outer finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so nothing is deleted.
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
  public SaberStyle get(final String id) {
    final String _sql = "SELECT * FROM savedStyle where id = ?";
    // Acquired with one argument slot; querySingle releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return querySingle(_statement);
  }

  @Override
  public SaberStyle getForProfile(final int profileId) {
    // Matches a profile id inside the list text: for stored [1,12], trim gives "1,12" and the
    // commas make ",1,12,", so profileId 2 tests "%,2,%" and fails while profileId 12 succeeds.
    final String _sql = "SELECT * FROM savedStyle where ',' || trim(selectedForProfiles, '[]') || ',' like '%,' || ? || ',%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    return querySingle(_statement);
  }

  @Override
  public List<SaberStyle> getAll() {
    // SQLite table names ignore case, so savedstyle names the same table.
    final String _sql = "SELECT * FROM savedstyle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while filling.
      final List<SaberStyle> _result = new ArrayList<SaberStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readSaberStyle(_cursor));
      }
      return _result;
    } finally {
      // The cursor and query are released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first row is read; no row gives null.
  private SaberStyle querySingle(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SaberStyle _result;
      if(_cursor.moveToFirst()) {
        _result = readSaberStyle(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private SaberStyle readSaberStyle(Cursor _cursor) {
    // Columns are looked up by name, so SELECT * works whatever the column order; a missing column
    // throws.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
    final int _cursorIndexOfEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "effects");
    final int _cursorIndexOfSelectedForProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedForProfiles");
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final boolean _tmpIsCustom;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
    _tmpIsCustom = _tmp != 0;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfEffects)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfEffects);
    }
    final SnapshotStateList<BladeEffect> _tmpEffects;
    // The effects text, possibly null, goes to the converter, and its result is cast to
    // SnapshotStateList.
    _tmpEffects = (SnapshotStateList) __converters.stringToBladeEffectsList(_tmp_1);
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfSelectedForProfiles)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfSelectedForProfiles);
    }
    final List<Integer> _tmpSelectedForProfiles;
    _tmpSelectedForProfiles = __converters.stringToIntList(_tmp_2);
    return new SaberStyle(_tmpName,_tmpIsCustom,_tmpEffects,_tmpSelectedForProfiles);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so the database supplies no converters to this DAO.
    return Collections.emptyList();
  }
}
