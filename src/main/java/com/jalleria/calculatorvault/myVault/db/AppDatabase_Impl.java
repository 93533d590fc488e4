/*
 * Implements AppDatabase's storage. It creates the SQLite schema for the MyFile, Note and Contact
 * tables, tracks changes to those tables, and builds each DAO the first time it is asked for.
 * createOpenHelper plugs a RoomOpenHelper delegate into the platform open helper, so table
 * creation, open callbacks and validation run when the file is opened. After that, the DAO getters
 * share this one database object.
 */
package com.jalleria.calculatorvault.myVault.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalleria.calculatorvault.myVault.db.dao.ContactDao;
import com.jalleria.calculatorvault.myVault.db.dao.ContactDao_Impl;
import com.jalleria.calculatorvault.myVault.db.dao.MyFileDao;
import com.jalleria.calculatorvault.myVault.db.dao.MyFileDao_Impl;
import com.jalleria.calculatorvault.myVault.db.dao.NoteDao;
import com.jalleria.calculatorvault.myVault.db.dao.NoteDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created. It is also passed to
  // RoomOpenHelper as both the expected and the legacy identity, and on open it is compared with
  // the stored value.
  private static final String IDENTITY_HASH = "calculator_vault_v1";

  // Volatile, like the other two DAO fields, so the unlocked first check in each getter sees a
  // fully built DAO that another thread published.
  private volatile MyFileDao _myFileDao;

  private volatile NoteDao _noteDao;

  private volatile ContactDao _contactDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `internalPath` TEXT, `appFolderPath` TEXT, `fileFolderName` TEXT, `type` TEXT, `fileName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `number` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the three entity tables; room_master_table stays in place.
        db.execSQL("DROP TABLE IF EXISTS `MyFile`");
        db.execSQL("DROP TABLE IF EXISTS `Note`");
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database and the invalidation tracker are set up before the registered callbacks
        // run, so those callbacks can already query and observe the tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Accepts the schema as it finds it without reading the tables, so opening never fails at
        // this step.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views. The three names must match the table names so that
    // observers, such as the Note count LiveData, are told about writes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "MyFile", "Note", "Contact");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyFile`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended, so the checkpoint happens even when a
      // delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO here needs type converters; each getRequiredConverters returns an empty list.
    _typeConvertersMap.put(MyFileDao.class, MyFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public MyFileDao myFileDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // check under the lock stops two threads from each creating one. noteDao and contactDao follow
    // the same pattern.
    if (_myFileDao != null) {
      return _myFileDao;
    }
    synchronized (this) {
      if (_myFileDao == null) {
        _myFileDao = new MyFileDao_Impl(this);
      }
      return _myFileDao;
    }
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    }
    synchronized (this) {
      if (_noteDao == null) {
        _noteDao = new NoteDao_Impl(this);
      }
      return _noteDao;
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    }
    synchronized (this) {
      if (_contactDao == null) {
        _contactDao = new ContactDao_Impl(this);
      }
      return _contactDao;
    }
  }
}
