/*
 * Reads and writes Backup rows in the backups table of a RoomDatabase. Writes share one column
 * binder, bindBackup, which both the INSERT and the UPDATE of the upsert adapter use. Reads share
 * readBackup, which turns the current cursor row back into a Backup. Both sides pass backupData
 * through one Converters instance. Every public query method first asserts that it is not inside a
 * Room suspending transaction.
 */
package com.quaredor.d4_backups_local_source.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaredor.d4_backups_local_source.models.Backup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BackupDao over the backups table, in the shape Room generates. backupId is stored in the id
 * column and backupData as JSON text through Converters (NULL when the backup has no data).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupDao_Impl implements BackupDao {
  private final RoomDatabase __db;

  // One converter instance serves both bindBackup and readBackup, so text written by
  // fromDataToString is read back by fromStringToData of the same object.
  private final Converters __converters = new Converters();

  // A pooled DELETE statement: each delete call acquires it and must release it afterwards, even
  // when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Built in the constructor from an insert adapter and an update adapter; upsert is its only
  // user.
  private final EntityUpsertionAdapter<Backup> __upsertionAdapterOfBackup;

  public BackupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM backups WHERE id = ?";
        return _query;
      }
    };
    // Upsert tries the INSERT first and runs the UPDATE when the id is already taken.
    this.__upsertionAdapterOfBackup = new EntityUpsertionAdapter<Backup>(new EntityInsertionAdapter<Backup>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `backups` (`id`,`backupName`,`backupData`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Backup entity) {
        // Binds parameters 1 to 3 in the order id, backupName, backupData, matching the column
        // list of the INSERT.
        bindBackup(stmt, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<Backup>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `backups` SET `id` = ?,`backupName` = ?,`backupData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Backup entity) {
        bindBackup(stmt, entity);
        // Parameter 4 is the WHERE id; it is bound to the same id as parameter 1, so the row is
        // updated in place, e.g. id "a" gives SET id = "a" ... WHERE id = "a".
        if (entity.getBackupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getBackupId());
        }
      }
    });
  }

  // A null field binds SQL NULL; the table declares id and backupName NOT NULL, so a null in
  // either makes the statement fail.
  private void bindBackup(SupportSQLiteStatement stmt, Backup entity) {
    if (entity.getBackupId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getBackupId());
    }
    if (entity.getBackupName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getBackupName());
    }
    final String _tmp;
    if (entity.getBackupData() == null) {
      _tmp = null;
    } else {
      // A non-null backupData is turned into text by the converter; a null here, or a null the
      // converter returns, binds NULL, which the nullable column accepts.
      _tmp = __converters.fromDataToString(entity.getBackupData());
    }
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
  }

  @Override
  public void upsert(final Backup... backup) {
    // All rows of one call share one transaction: if any row throws, endTransaction runs without
    // setTransactionSuccessful and every row of that call is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfBackup.upsert(backup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement; the outer finally releases it even when the transaction
    // throws.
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
        // An id that matches no row deletes nothing and does not throw.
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
  public Backup get(final String id) {
    final String _sql = "SELECT * FROM backups WHERE id = ?";
    // The second argument is the number of bind parameters, here one for the id placeholder.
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
      // No row gives null, although the DAO declares a non-null Backup.
      final Backup _result;
      // Only the first row is read; id is the table's primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = readBackup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, whether reading succeeds or the
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Backup> getAll() {
    final String _sql = "SELECT * FROM backups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<Backup> _result = new ArrayList<Backup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readBackup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Backup readBackup(Cursor _cursor) {
    // Column indices are looked up by name for each row, so the column order of SELECT * does not
    // matter; a missing column makes getColumnIndexOrThrow throw.
    final int _cursorIndexOfBackupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfBackupName = CursorUtil.getColumnIndexOrThrow(_cursor, "backupName");
    final int _cursorIndexOfBackupData = CursorUtil.getColumnIndexOrThrow(_cursor, "backupData");
    final String _tmpBackupId;
    if (_cursor.isNull(_cursorIndexOfBackupId)) {
      _tmpBackupId = null;
    } else {
      _tmpBackupId = _cursor.getString(_cursorIndexOfBackupId);
    }
    final String _tmpBackupName;
    if (_cursor.isNull(_cursorIndexOfBackupName)) {
      _tmpBackupName = null;
    } else {
      _tmpBackupName = _cursor.getString(_cursorIndexOfBackupName);
    }
    final Backup.Data _tmpBackupData;
    if (_cursor.isNull(_cursorIndexOfBackupData)) {
      _tmpBackupData = null;
    } else {
      // If the converter throws on this text, the exception passes through the caller's finally,
      // so the cursor is still closed.
      _tmpBackupData = __converters.fromStringToData(_cursor.getString(_cursorIndexOfBackupData));
    }
    return new Backup(_tmpBackupId,_tmpBackupName,_tmpBackupData);
  }

  // The list is empty because this DAO creates its own Converters; DB_Impl reports this list under
  // BackupDao.class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
