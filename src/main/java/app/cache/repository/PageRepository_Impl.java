/*
 * Builds the SQLite side of the junk-rule database. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the RecordDetail and RecordKey tables on first open, checks their shape
 * against the expected columns on later opens, and passes create, open and destructive-migration
 * events to the registered callbacks. createInvalidationTracker names the tables Room watches,
 * clearAllTables empties both of them, and recordDao and keyDao each build their DAO once and
 * share it across threads.
 */
package app.cache.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ad.dao.AdDaoImpl;
import app.ad.dao.RecordDaoImpl;
import app.ad.dao.RecordLookup;
import app.ad.dao.RecordQuery;

/** Room's generated implementation of {@link PageRepository} (in the form the annotation processor writes). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageRepository_Impl extends PageRepository {
  // Set once by recordDao under the instance lock, and volatile so that a thread that skips the
  // lock still sees a fully built DAO.
  private volatile RecordQuery _recordQuery;

  // Follows the same pattern, for keyDao.
  private volatile RecordLookup _recordLookup;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version and matches version = 1 on PageRepository. The two
    // hash arguments after the delegate are the identity and legacy hashes that Room compares with
    // the one stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a repeated call from failing on a table that is already there. id is
        // the only key, and every column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `pageCount` INTEGER, `version` INTEGER, `type` TEXT, `owner` TEXT, `contentHash` TEXT, `size` INTEGER, `note` TEXT)");
        // index and group are SQL keywords, so these column names only parse inside backquotes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `index` INTEGER, `group` TEXT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash, and INSERT OR REPLACE overwrites any earlier row so that
        // the next open sees the current hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e15f702445b5501b3344ede5b8bb65b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this on a destructive migration and then calls createAllTables, so both
        // tables come back empty; the callbacks are told after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `RecordDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordKey`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts change tracking on it before the callbacks run, so
        // any work a callback does here is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text sync triggers before migration steps run; onPostMigrate below adds
        // nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 10 matches the ten columns. Each Column gives the name, the type,
        // not-null (false for all), the primary-key position (1 only for id) and no default.
        final HashMap<String, TableInfo.Column> _columnsRecordDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsRecordDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("contentHash", new TableInfo.Column("contentHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDetail.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordDetail = new TableInfo("RecordDetail", _columnsRecordDetail, _foreignKeysRecordDetail, _indicesRecordDetail);
        final TableInfo _existingRecordDetail = TableInfo.read(_db, "RecordDetail");
        // Any difference between the expected table and the one read from the file, such as a
        // missing size column, fails validation with both shapes in the message, and Room stops
        // the open with it.
        if (! _infoRecordDetail.equals(_existingRecordDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordDetail(app.db.entity.RecordDetail).\n"
                  + " Expected:\n" + _infoRecordDetail + "\n"
                  + " Found:\n" + _existingRecordDetail);
        }
        // RecordKey is checked only once RecordDetail has passed, and it has four columns.
        final HashMap<String, TableInfo.Column> _columnsRecordKey = new HashMap<String, TableInfo.Column>(4);
        _columnsRecordKey.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordKey.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordKey.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordKey.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordKey = new TableInfo("RecordKey", _columnsRecordKey, _foreignKeysRecordKey, _indicesRecordKey);
        final TableInfo _existingRecordKey = TableInfo.read(_db, "RecordKey");
        if (! _infoRecordKey.equals(_existingRecordKey)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordKey(app.db.entity.RecordKey).\n"
                  + " Expected:\n" + _infoRecordKey + "\n"
                  + " Found:\n" + _existingRecordKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e15f702445b5501b3344ede5b8bb65b0", "e15f702445b5501b3344ede5b8bb65b0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file name comes from configuration.name, which PageRepository.instance sets to the
    // class's simple name, "PageRepository".
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are only told about changes to these two
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecordDetail","RecordKey");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, because the builder in PageRepository does not allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second also undoes the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecordDetail`");
      _db.execSQL("DELETE FROM `RecordKey`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction has ended. The checkpoint writes the log into the main
      // file, and VACUUM then shrinks it, but only when no outer transaction is still open, since
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters.
    _typeConvertersMap.put(RecordQuery.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordLookup.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordQuery recordDao() {
    if (_recordQuery != null) {
      return _recordQuery;
    } else {
      // Double-checked locking: the fast path reads the volatile field without locking, and the
      // lock makes sure that two first callers build only one RecordDaoImpl.
      synchronized(this) {
        if(_recordQuery == null) {
          _recordQuery = new RecordDaoImpl(this);
        }
        return _recordQuery;
      }
    }
  }

  @Override
  public RecordLookup keyDao() {
    if (_recordLookup != null) {
      return _recordLookup;
    } else {
      synchronized(this) {
        if(_recordLookup == null) {
          // keyDao is backed by AdDaoImpl, built once under the same lock that recordDao uses.
          _recordLookup = new AdDaoImpl(this);
        }
        return _recordLookup;
      }
    }
  }
}
