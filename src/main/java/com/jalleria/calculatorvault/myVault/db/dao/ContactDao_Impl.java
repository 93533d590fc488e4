/*
 * Carries out ContactDao against the Contact table. Three prepared statements handle insert,
 * update and delete, and each of these writes runs inside its own transaction. Reads turn cursor
 * rows into Contact objects through entitiesFromCursor and entityFromCursor. upsert wraps
 * BaseDao's insert-then-update in an outer transaction so both steps commit together.
 */
package com.jalleria.calculatorvault.myVault.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalleria.calculatorvault.myVault.db.entity.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl extends ContactDao {
  private final RoomDatabase db;

  // The three statement adapters are built once in the constructor and reused on every call.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  public ContactDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id. A nonzero id that is
        // already taken makes the row be ignored, and the insert then reports -1 instead of a row
        // id.
        return "INSERT OR IGNORE INTO `Contact` (`id`,`name`,`number`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Binding follows the column list (id, name, number), and null fields are bound as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so the object's other fields do not affect which row is
        // deleted.
        return "DELETE FROM `Contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update never
        // changes a row's id, and an object whose id is absent updates nothing.
        return "UPDATE OR ABORT `Contact` SET `id` = ?,`name` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final Contact obj) {
    // The insert, update and delete methods first check that no suspending transaction is open.
    // They then run their statement in a transaction that commits only if the statement completes
    // without throwing.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored on a conflict; insertContact
      // below does exactly the same.
      long _result = this.__insertionAdapterOfContact.insertAndReturnId(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Contact> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One id per input in input order, with -1 for each ignored row.
      List<Long> _result = this.__insertionAdapterOfContact.insertAndReturnIdsList(obj);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final Contact obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfContact.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final Contact obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfContact.handle(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<Contact> obj) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each object is updated by its own id, and the whole list commits in one transaction.
      this.__updateAdapterOfContact.handleMultiple(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final Contact obj) {
    // The nested insert and update transactions join this one, so if either throws, nothing from
    // the upsert is kept.
    this.db.beginTransaction();
    try {
      super.upsert(obj);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Contact> objList) {
    this.db.beginTransaction();
    try {
      super.upsert(objList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Contact> getAllContacts() {
    final String _sql = "SELECT * FROM Contact";
    // A pooled statement; it is released in finally so it goes back to the pool even when reading
    // fails.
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
  public long insertContact(final Contact contact) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfContact.insertAndReturnId(contact);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  protected List<Contact> doFindAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    // The caller owns the query, so only the cursor is closed here, not the statement.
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

  private List<Contact> entitiesFromCursor(Cursor cursor) {
    // Sized to the row count, so an empty cursor yields an empty list. moveToNext starts from
    // before the first row, so every row is read.
    final List<Contact> _result = new ArrayList<Contact>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(entityFromCursor(cursor));
    }
    return _result;
  }

  private Contact entityFromCursor(Cursor cursor) {
    // Columns are looked up by name, giving -1 for any the query did not return. Such fields keep
    // the new Contact's defaults, so a raw query with fewer columns still maps.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    final Contact _entity = new Contact();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfNumber != -1) {
      _entity.setNumber(cursor.isNull(_cursorIndexOfNumber) ? null : cursor.getString(_cursorIndexOfNumber));
    }
    return _entity;
  }
}
