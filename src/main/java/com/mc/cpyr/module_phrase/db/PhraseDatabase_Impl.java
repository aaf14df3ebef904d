/*
 * Supplies the concrete Room database for the phrase module: it builds the SQLite open helper
 * whose delegate creates, drops and checks the schema, registers which tables each view reads so
 * observers are told of changes, empties the cache table on demand, and hands out one shared
 * CacheDao. Room calls createOpenHelper and createInvalidationTracker while building the database,
 * and the delegate's onOpen then records the live connection and starts change tracking before any
 * user callback runs. Table, column, index and view names and the schema statements are all
 * produced at runtime by StringDecoder or ByteStringDecoder rather than written inline.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.CacheDao;
import app.cache.dao.CacheDaoImpl;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.strings.StringDecoder;
/**
 * com.mc.cpyr.module_phrase.db
 * 短语数据库
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Lazily created DAO; volatile so a DAO built under the lock in phraseDao is fully visible to
   * threads that read it without locking.
   */
  public volatile CacheDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate declares schema version 1; the two decoded strings passed after it are the
    // identity and legacy hashes Room compares with those stored in the file to detect a schema
    // change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs once when the database file is first created; each decoded statement is executed in
        // the order listed, before the onCreate callbacks below.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},154));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},171));
        _db.execSQL(StringDecoder.decode(new byte[]{},148));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},204));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},161));
        _db.execSQL(StringDecoder.decode(new byte[]{},149));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},39));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},72));
        _db.execSQL(StringDecoder.decode(new byte[]{},162));
        _db.execSQL(StringDecoder.decode(new byte[]{},213));
        _db.execSQL(StringDecoder.decode(new byte[]{},214));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},32));
        _db.execSQL(StringDecoder.decode(new byte[]{},216));
        _db.execSQL(StringDecoder.decode(new byte[]{},99));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},85));
        _db.execSQL(StringDecoder.decode(new byte[]{},251));
        // Only called on destructive migration, so after dropping everything each registered
        // callback is told the old data is gone.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes already sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before migrating so stale triggers cannot fire against
        // tables the migration changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of the cache table. TableInfo.Column takes name, type,
        // not-null flag, primary-key position, default value and origin; here the first column is
        // primary-key position 1 and the one added last is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsCacheModel = new HashMap<String, TableInfo.Column>(7);
        _columnsCacheModel.put(ByteStringDecoder.decode(new byte[]{},37), new TableInfo.Column(StringDecoder.decode(new byte[]{},111), ByteStringDecoder.decode(new byte[]{},58), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo.Column _column = new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},178), StringDecoder.decode(new byte[]{},114), true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _columnsCacheModel.put(StringDecoder.decode(new byte[]{},84), _column);
        _columnsCacheModel.put(StringDecoder.decode(new byte[]{},66), new TableInfo.Column(StringDecoder.decode(new byte[]{},112), ByteStringDecoder.decode(new byte[]{},134), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheModel.put(StringDecoder.decode(new byte[]{},233), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},234), StringDecoder.decode(new byte[]{},171), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheModel.put(ByteStringDecoder.decode(new byte[]{},207), new TableInfo.Column(StringDecoder.decode(new byte[]{},94), StringDecoder.decode(new byte[]{},1), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheModel.put(StringDecoder.decode(new byte[]{},190), new TableInfo.Column(StringDecoder.decode(new byte[]{},198), ByteStringDecoder.decode(new byte[]{},107), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheModel.put(ByteStringDecoder.decode(new byte[]{},181), new TableInfo.Column(StringDecoder.decode(new byte[]{},156), StringDecoder.decode(new byte[]{}, 185), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so an existing foreign key on the table makes validation
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheModel = new HashSet<TableInfo.ForeignKey>(0);
        // Every expected index is non-unique; a unique index with the same name would not match.
        final HashSet<TableInfo.Index> _indicesCacheModel = new HashSet<TableInfo.Index>(4);
        _indicesCacheModel.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},157), false, Arrays.asList(new String[]{})));
        _indicesCacheModel.add(new TableInfo.Index(StringDecoder.decode(new byte[]{},75), false, Arrays.asList(new String[]{StringDecoder.decode(new byte[]{},20)})));
        _indicesCacheModel.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},247), false, Arrays.asList(new String[]{})));
        _indicesCacheModel.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},111), false, Arrays.asList(new String[]{})));
        final TableInfo _existingCacheModel = new TableInfo(ByteStringDecoder.decode(new byte[]{},15), _columnsCacheModel, _foreignKeysCacheModel, _indicesCacheModel);
        // Reads the real table layout from the open database and compares it as a whole, so one
        // differing column, index or key is enough to fail.
        final TableInfo _infoCacheModel = TableInfo.read(_db, StringDecoder.decode(new byte[]{},126));
        if (!_existingCacheModel.equals(_infoCacheModel)) {
          // Stops at the first mismatch; the message joins a prefix, the expected layout, a
          // separator and the layout found, to show both sides.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{},81) + _existingCacheModel + StringDecoder.decode(new byte[]{},214) + _infoCacheModel);
        }
        // Each view is checked by name and SQL text; the four checks run in turn and the first
        // differing view ends validation.
        final ViewInfo _existingView = new ViewInfo(ByteStringDecoder.decode(new byte[]{},54), ByteStringDecoder.decode(new byte[]{},181));
        final ViewInfo _infoView = ViewInfo.read(_db, StringDecoder.decode(new byte[]{},152));
        if (!_existingView.equals(_infoView)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 28) + _existingView + ByteStringDecoder.decode(new byte[]{},166) + _infoView);
        }
        final ViewInfo _existingView_1 = new ViewInfo(StringDecoder.decode(new byte[]{},137), ByteStringDecoder.decode(new byte[]{},52));
        final ViewInfo _infoView_1 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{},166));
        if (!_existingView_1.equals(_infoView_1)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 74) + _existingView_1 + ByteStringDecoder.decode(new byte[]{},24) + _infoView_1);
        }
        final ViewInfo _existingView_2 = new ViewInfo(StringDecoder.decode(new byte[]{},255), StringDecoder.decode(new byte[]{},170));
        final ViewInfo _infoView_2 = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{},63));
        if (!_existingView_2.equals(_infoView_2)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 167) + _existingView_2 + StringDecoder.decode(new byte[]{},161) + _infoView_2);
        }
        final ViewInfo _existingView_3 = new ViewInfo(ByteStringDecoder.decode(new byte[]{},35), StringDecoder.decode(new byte[]{},25));
        final ViewInfo _infoView_3 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{},58));
        if (!_existingView_3.equals(_infoView_3)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 229) + _existingView_3 + ByteStringDecoder.decode(new byte[]{},233) + _infoView_3);
        }
        // Reached only when the table and all four views match, so Room opens the database without
        // migrating.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{},66), StringDecoder.decode(new byte[]{},119));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the same delegate works with whichever SQLite
    // helper Room was built with.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty map: the schema declares no shadow tables needing name translation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the set of tables it reads, so a write to a table also invalidates
    // observers of the views built on it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    Set<String> _tables13 = new HashSet<String>(1);
    _tables13.add(StringDecoder.decode(new byte[]{},108));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{},110), _tables13);
    Set<String> _tables14 = new HashSet<String>(1);
    _tables14.add(ByteStringDecoder.decode(new byte[]{},84));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{},103), _tables14);
    Set<String> _tables15 = new HashSet<String>(1);
    _tables15.add(ByteStringDecoder.decode(new byte[]{},239));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{},135), _tables15);
    Set<String> _tables16 = new HashSet<String>(1);
    _tables16.add(StringDecoder.decode(new byte[]{},229));
    _viewTables.put(StringDecoder.decode(new byte[]{},164), _tables16);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{},14));
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can block, so this fails fast when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only the cache table is emptied; views hold no rows of their own and reflect the change
      // automatically.
      _db.execSQL("DELETE FROM `" + ByteStringDecoder.decode(new byte[]{},15) + "`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back the delete if it threw, because
      // setTransactionSuccessful was then never reached.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages back into the main file so the VACUUM below can
      // reclaim their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheDao phraseDao() {
    // Fast path without locking once the DAO exists; the second null check under the lock stops
    // two threads from each creating one.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new CacheDaoImpl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // CacheDao is listed with an empty list, meaning it needs no type converters supplied at build
    // time.
    _dependenciesMap.put(CacheDao.class, Collections.emptyList());
    return _dependenciesMap;
  }
}
