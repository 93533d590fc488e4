/*
 * Stores and reads MyFile rows in the MyFile table through a Room database handle. The constructor
 * builds three reusable statement adapters: insert-or-ignore, delete by id and update by id. Each
 * write method runs one of them inside its own transaction. Each one-shot read acquires a pooled
 * RoomSQLiteQuery, copies cursor columns onto a new MyFile through its setters, and closes the
 * cursor and releases the query in finally. The count query is the one live read: it returns
 * LiveData that reruns when the MyFile table is invalidated. doFindAll maps caller-built queries
 * through entityFromCursor, which tolerates missing columns.
 */
package com.jalleria.calculatorvault.myVault.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyFileDao_Impl extends MyFileDao {
  // Shared by every method for transactions and queries; the three adapters also compile their
  // statements against it.
  private final RoomDatabase db;

  // Reused by all three insert methods, so single and list inserts bind the six columns in the
  // same order.
  private final EntityInsertionAdapter<MyFile> __insertionAdapterOfMyFile;

  // Matches rows on id alone, so the other fields of the MyFile passed in have no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<MyFile> __deletionAdapterOfMyFile;

  // Used by all three update methods; its bind step sets the id twice, once as the new value and
  // once as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<MyFile> __updateAdapterOfMyFile;

  public MyFileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMyFile = new EntityInsertionAdapter<MyFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets the table assign the key for a MyFile
        // that has no id yet. OR IGNORE turns a conflicting row into a no-op instead of an
        // exception.
        return "INSERT OR IGNORE INTO `MyFile` (`id`,`internalPath`,`appFolderPath`,`fileFolderName`,`type`,`fileName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFile value) {
        // Placeholders 1 to 6 follow the column list above. Each nullable string is bound as SQL
        // NULL through bindNull because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getInternalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInternalPath());
        }
        if (value.getAppFolderPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppFolderPath());
        }
        if (value.getFileFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileFolderName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
      }
    };
    this.__deletionAdapterOfMyFile = new EntityDeletionOrUpdateAdapter<MyFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MyFile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyFile = new EntityDeletionOrUpdateAdapter<MyFile>(__db) {
      @Override
      public String createQuery() {
        // SET includes id, bound from the same getId as the WHERE key, so the key never changes.
        // OR ABORT throws on a constraint failure, and the calling method then never marks its
        // transaction successful.
        return "UPDATE OR ABORT `MyFile` SET `id` = ?,`internalPath` = ?,`appFolderPath` = ?,`fileFolderName` = ?,`type` = ?,`fileName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFile value) {
        stmt.bindLong(1, value.getId());
        if (value.getInternalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInternalPath());
        }
        if (value.getAppFolderPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppFolderPath());
        }
        if (value.getFileFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileFolderName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        // Placeholder 7 is the WHERE key. A MyFile whose id has no row changes nothing, and handle
        // reports 0.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final MyFile obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfMyFile.insertAndReturnId(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MyFile> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfMyFile.insertAndReturnIdsList(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertMyFile(final MyFile note) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfMyFile.insertAndReturnId(note);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final MyFile obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfMyFile.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteMyFile(final MyFile profile) {
    this.db.assertNotSuspendingTransaction();
    int _result = 0;
    this.db.beginTransaction();
    try {
      _result += this.__deletionAdapterOfMyFile.handle(profile);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final MyFile obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfMyFile.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyFile> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfMyFile.handleMultiple(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int updateMyFile(final MyFile profile) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      _total += this.__updateAdapterOfMyFile.handle(profile);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final MyFile obj) {
    this.db.beginTransaction();
    try {
      super.upsert(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<MyFile> objList) {
    this.db.beginTransaction();
    try {
      super.upsert(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getMyFileCount() {
    final String _sql = "select count(*) from MyFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag observes the table without a transaction. The Callable reruns on the same
    // bound statement while the LiveData is active and the MyFile table changes.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"MyFile"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one non-null row, so neither null branch is taken for
          // this query.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getInternalPath(final int fileId) {
    final String _sql = "Select internalPath from MyFile where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; placeholder indexes start at 1.
    _statement.bindLong(_argIndex, fileId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAppFolderPath(final int fileId) {
    final String _sql = "Select appFolderPath from MyFile where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getFileType(final int fileId) {
    final String _sql = "Select type from MyFile where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyFile> getSpecificFolderFiles(final String folderName) {
    final String _sql = "Select * from MyFile where fileFolderName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if SELECT * lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPath");
      final int _cursorIndexOfAppFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "appFolderPath");
      final int _cursorIndexOfFileFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFolderName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      // The list is presized to the row count. The cursor starts before the first row, so
      // moveToNext visits every row, and an empty result gives an empty list, not null.
      final List<MyFile> _result = new ArrayList<MyFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyFile _item;
        _item = new MyFile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInternalPath;
        if (_cursor.isNull(_cursorIndexOfInternalPath)) {
          _tmpInternalPath = null;
        } else {
          _tmpInternalPath = _cursor.getString(_cursorIndexOfInternalPath);
        }
        _item.setInternalPath(_tmpInternalPath);
        final String _tmpAppFolderPath;
        if (_cursor.isNull(_cursorIndexOfAppFolderPath)) {
          _tmpAppFolderPath = null;
        } else {
          _tmpAppFolderPath = _cursor.getString(_cursorIndexOfAppFolderPath);
        }
        _item.setAppFolderPath(_tmpAppFolderPath);
        final String _tmpFileFolderName;
        if (_cursor.isNull(_cursorIndexOfFileFolderName)) {
          _tmpFileFolderName = null;
        } else {
          _tmpFileFolderName = _cursor.getString(_cursorIndexOfFileFolderName);
        }
        _item.setFileFolderName(_tmpFileFolderName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyFile getFile(final int fileId) {
    final String _sql = "SELECT * FROM MyFile WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPath");
      final int _cursorIndexOfAppFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "appFolderPath");
      final int _cursorIndexOfFileFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFolderName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final MyFile _result;
      // id should be unique, so a matching id yields at most one row here.
      if (_cursor.moveToFirst()) {
        _result = new MyFile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpInternalPath;
        if (_cursor.isNull(_cursorIndexOfInternalPath)) {
          _tmpInternalPath = null;
        } else {
          _tmpInternalPath = _cursor.getString(_cursorIndexOfInternalPath);
        }
        _result.setInternalPath(_tmpInternalPath);
        final String _tmpAppFolderPath;
        if (_cursor.isNull(_cursorIndexOfAppFolderPath)) {
          _tmpAppFolderPath = null;
        } else {
          _tmpAppFolderPath = _cursor.getString(_cursorIndexOfAppFolderPath);
        }
        _result.setAppFolderPath(_tmpAppFolderPath);
        final String _tmpFileFolderName;
        if (_cursor.isNull(_cursorIndexOfFileFolderName)) {
          _tmpFileFolderName = null;
        } else {
          _tmpFileFolderName = _cursor.getString(_cursorIndexOfFileFolderName);
        }
        _result.setFileFolderName(_tmpFileFolderName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyFile> getAllMyFile() {
    final String _sql = "SELECT * FROM MyFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPath");
      final int _cursorIndexOfAppFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "appFolderPath");
      final int _cursorIndexOfFileFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFolderName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final List<MyFile> _result = new ArrayList<MyFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyFile _item;
        _item = new MyFile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInternalPath;
        if (_cursor.isNull(_cursorIndexOfInternalPath)) {
          _tmpInternalPath = null;
        } else {
          _tmpInternalPath = _cursor.getString(_cursorIndexOfInternalPath);
        }
        _item.setInternalPath(_tmpInternalPath);
        final String _tmpAppFolderPath;
        if (_cursor.isNull(_cursorIndexOfAppFolderPath)) {
          _tmpAppFolderPath = null;
        } else {
          _tmpAppFolderPath = _cursor.getString(_cursorIndexOfAppFolderPath);
        }
        _item.setAppFolderPath(_tmpAppFolderPath);
        final String _tmpFileFolderName;
        if (_cursor.isNull(_cursorIndexOfFileFolderName)) {
          _tmpFileFolderName = null;
        } else {
          _tmpFileFolderName = _cursor.getString(_cursorIndexOfFileFolderName);
        }
        _item.setFileFolderName(_tmpFileFolderName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<MyFile> doFindAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<MyFile> _result = new ArrayList<MyFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyFile _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns no type converters because every mapped column is read and bound as a long, int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which yields -1 for an absent column, unlike the fixed queries above.
  // Each skipped field keeps whatever the MyFile constructor set; for example, SELECT id, fileName
  // yields a MyFile with only id and fileName filled from the row.
  private MyFile entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfInternalPath = CursorUtil.getColumnIndex(cursor, "internalPath");
    final int _cursorIndexOfAppFolderPath = CursorUtil.getColumnIndex(cursor, "appFolderPath");
    final int _cursorIndexOfFileFolderName = CursorUtil.getColumnIndex(cursor, "fileFolderName");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final MyFile _entity = new MyFile();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfInternalPath != -1) {
      final String _tmpInternalPath;
      if (cursor.isNull(_cursorIndexOfInternalPath)) {
        _tmpInternalPath = null;
      } else {
        _tmpInternalPath = cursor.getString(_cursorIndexOfInternalPath);
      }
      _entity.setInternalPath(_tmpInternalPath);
    }
    if (_cursorIndexOfAppFolderPath != -1) {
      final String _tmpAppFolderPath;
      if (cursor.isNull(_cursorIndexOfAppFolderPath)) {
        _tmpAppFolderPath = null;
      } else {
        _tmpAppFolderPath = cursor.getString(_cursorIndexOfAppFolderPath);
      }
      _entity.setAppFolderPath(_tmpAppFolderPath);
    }
    if (_cursorIndexOfFileFolderName != -1) {
      final String _tmpFileFolderName;
      if (cursor.isNull(_cursorIndexOfFileFolderName)) {
        _tmpFileFolderName = null;
      } else {
        _tmpFileFolderName = cursor.getString(_cursorIndexOfFileFolderName);
      }
      _entity.setFileFolderName(_tmpFileFolderName);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
      _entity.setFileName(_tmpFileName);
    }
    return _entity;
  }
}
