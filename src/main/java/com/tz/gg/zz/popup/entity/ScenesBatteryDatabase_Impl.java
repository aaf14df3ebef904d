/*
 * Implements a Room database with one validated table, whose DAO is built on first use and then
 * cached. createOpenHelper wires a RoomOpenHelper delegate that creates, validates, drops and
 * opens the schema, and passes it to the configured SQLite open-helper factory. onOpen stores the
 * opened handle in mDatabase and starts the invalidation tracker before registered callbacks run.
 * clearAllTables empties the table inside a transaction, then checkpoints the write-ahead log and
 * vacuums once no transaction is open.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
import java.util.Objects;

import support.strings.StringDecoder;
import cipher.strings.StringCipher;
import app.data.dao.RecordDao;
import app.data.dao.PageRecordDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION = 0;
    /**
     * Holds the lazily built DAO. It is volatile so that a DAO published inside the lock is fully
     * visible to threads that read it without locking.
     */
    public volatile RecordDao sceneDao;

    @Override
    public RecordDao batteryDao() {
        RecordDao saveRecordDao;
        // Fast path: once the DAO is built, it is returned without taking the lock.
        if (this.sceneDao != null) {
            return this.sceneDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // build only one PageRecordDaoImpl.
            if (this.sceneDao == null) {
                this.sceneDao = new PageRecordDaoImpl(this);
            }
            saveRecordDao = this.sceneDao;
        }
        return saveRecordDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that RecordDao needs no type converters by mapping it to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(RecordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration appRuntime) {
        // The argument 2 is the schema version. RoomOpenHelper compares it with the stored version
        // to choose between creating, migrating or just validating the database. The two trailing
        // strings are the schema hashes it checks against.
        RoomOpenHelper uninstallCleanScenes = new RoomOpenHelper(appRuntime, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs three statements in a fixed order on a fresh database. Their text is
                // produced at run time by the decoders.
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 114));
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 186));
                supportSQLiteDatabase.execSQL(StringCipher.decode(new byte[]{}, 212));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before migration steps run, so those
                // steps do not fire them.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Each column is keyed by its name and gives its type, a not-null flag, its
                // position in the primary key (0 means not part of it), no default, and
                // created-from 1. The first column is the sole primary-key column and the only
                // nullable one.
                hashMap.put(StringDecoder.decode(new byte[]{}, 188), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 146), false, 1, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 91), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 178), StringCipher.decode(new byte[]{}, 95), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 159), new TableInfo.Column(StringCipher.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 46), true, 0, null, 1));
                // No foreign keys and no indices are expected, so both sets are empty.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // Compares the expected table schema with the one found in the database.
                TableInfo cacheFileLocator = new TableInfo(StringCipher.decode(new byte[]{}, 137), hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(supportSQLiteDatabase, StringCipher.decode(new byte[]{}, 170));
                // Any difference in columns, keys or indices returns a failed result whose message
                // holds both the expected and the found descriptions. Room then refuses to open
                // the database.
                if (!cacheFileLocator.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 94) + cacheFileLocator + StringCipher.decode(new byte[]{}, 173) + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                ScenesBatteryDatabase_Impl roomDatabase = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.VERSION;
                // The handle is stored and the invalidation tracker is initialised before user
                // callbacks run, so those callbacks can already work through this database.
                roomDatabase.mDatabase = supportSQLiteDatabase;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                // mCallbacks is null when no callbacks were registered. The size is read once,
                // before looping.
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops the schema with a single statement, then fetches each registered callback
                // and requires it to be non-null.
                supportSQLiteDatabase.execSQL(StringCipher.decode(new byte[]{}, 92));
                ScenesBatteryDatabase_Impl scenesBatteryDatabase_Impl = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.VERSION;
                List<RoomDatabase.Callback> list = scenesBatteryDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                ScenesBatteryDatabase_Impl roomDatabase = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.VERSION;
                List<RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }
        }, StringDecoder.decode(new byte[]{}, 220), StringCipher.decode(new byte[]{}, 93));
        Context context = appRuntime.context;
        String name = appRuntime.name;
        // A null context is rejected before the open-helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events from
        // the factory's helper reach the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(uninstallCleanScenes).build();
        return appRuntime.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through Room's own transaction methods, so the invalidation tracker sees the
            // deletion.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + StringCipher.decode(new byte[]{}, 137) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, even on failure. The checkpoint moves WAL content
            // into the main file, and its cursor is closed at once because only the side effect
            // matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when none is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps; the tracker watches only the one table name passed
        // last.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, 255));
    }
}
