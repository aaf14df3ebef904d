/*
 * Implements the Room database: it hands out one lazily created DAO, builds the SQLite open
 * helper, and clears or tracks its table. createOpenHelper wraps a schema-version-1 delegate in
 * the helper made by the configured factory. That delegate creates, validates and drops a single
 * table. Its onOpen stores the database and starts the invalidation tracker before notifying
 * callbacks. getGalleryDao uses double-checked locking on a volatile field, so every caller shares
 * one VisitDaoImpl.
 */
package com.vellafen.gallery.datebase;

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

import app.util.text.codec.lookup.ResourceLookup;
import app.data.dao2.BookmarkDao;
import app.data.dao2.VisitDaoImpl;
import support.strings.StringDecoder;
public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int RESERVED;

    /**
     * Null until the first getGalleryDao call; volatile so a thread that sees it non-null also
     * sees a fully built DAO.
     */
    public volatile BookmarkDao dao;

    static {
        RESERVED = 0;
    }

    @Override
    public BookmarkDao getGalleryDao() {
        // Fast path without locking once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        } else {
            synchronized (this) {
                // Checked again under the lock so two threads that both saw null at the fast path
                // create only one instance.
                if (this.dao == null) {
                    this.dao = new VisitDaoImpl(this);
                }
                return this.dao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs; the empty list means BookmarkDao
        // needs none.
        HashMap converters = new HashMap();
        converters.put(BookmarkDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the stored schema version to choose between creating tables
        // and migrating.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three statements run in this order on a fresh database.
                db.execSQL(StringDecoder.decode(new byte[]{}, 19));
                db.execSQL(StringDecoder.decode(new byte[]{}, 40));
                db.execSQL(ResourceLookup.decode(new byte[]{}, 203));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns. Each Column takes name, type, not-null flag, primary key
                // position, default value and origin. Only the first is not-null, with primary key
                // position 1; the other four allow null.
                HashMap columns = new HashMap(5);
                columns.put(StringDecoder.decode(new byte[]{}, 122), new TableInfo.Column(ResourceLookup.decode(new byte[]{}, 192), ResourceLookup.decode(new byte[]{}, 199), true, 1, null, 1));
                columns.put(ResourceLookup.decode(new byte[]{}, 185), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 228), false, 0, null, 1));
                columns.put(ResourceLookup.decode(new byte[]{}, 133), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 17), ResourceLookup.decode(new byte[]{}, 116), false, 0, null, 1));
                columns.put(ResourceLookup.decode(new byte[]{}, 211), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 113), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 59), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 1), StringDecoder.decode(new byte[]{}, 123), false, 0, null, 1));
                // The empty sets mean the table has no foreign keys and no indices.
                TableInfo expected = new TableInfo(StringDecoder.decode(new byte[]{}, 6), columns, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 189));
                // A mismatch fails validation with a message that embeds both the expected and the
                // actual table description, so the differing columns can be read off.
                return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 41) + expected + StringDecoder.decode(new byte[]{}, 159) + existing) : new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on destructive migration before the tables are recreated.
                db.execSQL(ResourceLookup.decode(new byte[]{}, 151));
                int reserved = GalleryDataBase_Impl.RESERVED;
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; i++) {
                        // Entries are only checked for null, which throws NullPointerException on
                        // a null entry; no callback method is invoked.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                int reserved = GalleryDataBase_Impl.RESERVED;
                // Stored before tracker setup so the base class holds the open database before any
                // callback receives it.
                GalleryDataBase_Impl.this.mDatabase = db;
                // Runs before the user callbacks so they already see a working invalidation
                // tracker.
                GalleryDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GalleryDataBase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                int reserved = GalleryDataBase_Impl.RESERVED;
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; i++) {
                        // As in dropAllTables, callbacks are null-checked but not called.
                        Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, ResourceLookup.decode(new byte[]{}, 130), ResourceLookup.decode(new byte[]{}, 54));
        Context context = configuration.context;
        String name = configuration.name;
        // The check runs before the factory is called, so no helper is built without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every row but keeps the table and its schema.
            _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 6) + "`");
            super.setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful ran, otherwise rolls back; the cleanup below
            // runs either way.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables exist; the last argument names the single table whose changes
        // are tracked.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, ResourceLookup.decode(new byte[]{}, 92));
    }
}
