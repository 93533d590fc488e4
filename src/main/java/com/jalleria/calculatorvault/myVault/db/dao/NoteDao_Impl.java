/*
 * Carries out NoteDao against the Note table in the same way as the contact DAO: reusable insert,
 * update and delete statements, a transaction around each write, and cursor-to-Note mapping for
 * reads. It adds lookups by id, whose statements are acquired, bound and released on each call. It
 * also adds a live count that queries again whenever the invalidation tracker reports a write to
 * Note.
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

import com.jalleria.calculatorvault.myVault.db.entity.Note;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl extends NoteDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public NoteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // nullif maps id 0 to NULL so that a new id is assigned; an existing id makes the insert a
        // no-op that reports -1.
        return "INSERT OR IGNORE INTO `Note` (`id`,`title`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Title and description are bound as SQL NULL when null, so both columns can hold null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a Note with just its id set is enough to delete the row.
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Binding the id in both SET and WHERE means updates never change a note's id.
        return "UPDATE OR ABORT `Note` SET `id` = ?,`title` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final Note obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the new id, or -1 if the insert was ignored; insertNote below does exactly the
      // same.
      long _result = this.__insertionAdapterOfNote.insertAndReturnId(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Note> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The returned ids follow the input order, with -1 marking each note that was ignored.
      List<Long> _result = this.__insertionAdapterOfNote.insertAndReturnIdsList(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final Note obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfNote.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final Note obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfNote.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<Note> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfNote.handleMultiple(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final Note obj) {
    // Outer transaction: the nested insert and update join it, so a failure in either rolls back
    // the whole upsert.
    this.db.beginTransaction();
    try {
      super.upsert(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Note> objList) {
    this.db.beginTransaction();
    try {
      super.upsert(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Note> getAllNotes() {
    final String _sql = "SELECT * FROM Note";
    // Taken from a shared pool with no arguments, and released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return entitiesFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertNote(final Note note) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfNote.insertAndReturnId(note);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int updateNote(final Note note) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 when it does not.
      int _result = this.__updateAdapterOfNote.handle(note);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteNote(final Note profile) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns 1 when a note with that id was deleted, and 0 when none matched.
      int _result = this.__deletionAdapterOfNote.handle(profile);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getNotesCount() {
    final String _sql = "SELECT count(*) FROM Note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Note table, and false means the query runs outside a transaction. The
    // Callable runs again after each change while the LiveData is observed.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // count(*) always yields one row, so the null branch is taken only if the cursor is
          // empty or the value is NULL; otherwise the current count is posted.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-query, so it is released only when the Callable
        // itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public String getTitle(final int noteId) {
    final String _sql = "Select title from Note where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Example: getTitle(5) binds 5 to the single placeholder. If there is no note 5, moveToFirst
    // fails and null is returned, just as for a note whose title is NULL.
    _statement.bindLong(1, noteId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDescription(final int noteId) {
    final String _sql = "Select description from Note where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, noteId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same rules as getTitle: null for a missing note or a NULL description.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Note getNote(final int noteId) {
    final String _sql = "Select * from Note where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, noteId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Only the first row is mapped; because id is the primary key, there is at most one.
      return _cursor.moveToFirst() ? entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<Note> doFindAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // The query belongs to the caller and is not released here; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      return entitiesFromCursor(_cursor);
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<Note> entitiesFromCursor(Cursor cursor) {
    // Capacity comes from the row count, and an empty result gives an empty list rather than null.
    final List<Note> _result = new ArrayList<Note>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(entityFromCursor(cursor));
    }
    return _result;
  }

  private Note entityFromCursor(Cursor cursor) {
    // Each column index is found by name, or -1 if missing, so a query that selects only some
    // columns leaves the rest at Note's defaults. The lookup repeats for every row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final Note _entity = new Note();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    return _entity;
  }
}
