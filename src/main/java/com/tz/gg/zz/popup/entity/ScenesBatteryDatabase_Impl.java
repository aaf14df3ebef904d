package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lib.room.AppRuntime;
import lib.room.PopupDialog;
import lib.room.UninstallCleanScenes;
import lib.room.util.CacheFileLocator;
import lib.room.util.DbUtil;
import lib.sqlite.db.ResourceStore;
import lib.sqlite.db.SupportSQLiteDatabase;
import support.strings.StringDecoder;
import cipher.strings.StringCipher;
import app.data.dao.RecordDao;
import app.data.dao.PageRecordDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION = 0;
    public volatile RecordDao sceneDao;

    @Override
    public RecordDao batteryDao() {
        RecordDao saveRecordDao;
        if (this.sceneDao != null) {
            return this.sceneDao;
        }
        synchronized (this) {
            if (this.sceneDao == null) {
                this.sceneDao = new PageRecordDaoImpl(this);
            }
            saveRecordDao = this.sceneDao;
        }
        return saveRecordDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RecordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ResourceStore createOpenHelper(AppRuntime appRuntime) {
        UninstallCleanScenes uninstallCleanScenes = new UninstallCleanScenes(appRuntime, new UninstallCleanScenes.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.oOO000o0(StringDecoder.decode(new byte[]{}, 114));
                supportSQLiteDatabase.oOO000o0(StringDecoder.decode(new byte[]{}, 186));
                supportSQLiteDatabase.oOO000o0(StringCipher.decode(new byte[]{}, 212));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DbUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public UninstallCleanScenes.GetTaskDataFirstCoroutine onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                hashMap.put(StringDecoder.decode(new byte[]{}, 188), new CacheFileLocator.Column(StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 146), false, 1, null, 1));
                hashMap.put(StringCipher.decode(new byte[]{}, 91), new CacheFileLocator.Column(StringDecoder.decode(new byte[]{}, 178), StringCipher.decode(new byte[]{}, 95), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 159), new CacheFileLocator.Column(StringCipher.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 46), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // Compares the expected table schema with the one found in the database.
                CacheFileLocator cacheFileLocator = new CacheFileLocator(StringCipher.decode(new byte[]{}, 137), hashMap, hashSet, hashSet2);
                CacheFileLocator found = CacheFileLocator.read(supportSQLiteDatabase, StringCipher.decode(new byte[]{}, 170));
                if (!cacheFileLocator.equals(found)) {
                    return new UninstallCleanScenes.GetTaskDataFirstCoroutine(false, StringDecoder.decode(new byte[]{}, 94) + cacheFileLocator + StringCipher.decode(new byte[]{}, 173) + found);
                }
                return new UninstallCleanScenes.GetTaskDataFirstCoroutine(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                RoomDatabase roomDatabase = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.VERSION;
                roomDatabase.mDatabase = supportSQLiteDatabase;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2).o00OOOO0(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.oOO000o0(StringCipher.decode(new byte[]{}, 92));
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
                RoomDatabase roomDatabase = ScenesBatteryDatabase_Impl.this;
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
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ResourceStore.Configuration configuration = new ResourceStore.Configuration(context, name, uninstallCleanScenes, false);
        return appRuntime.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public PopupDialog createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new PopupDialog(this, hashMap, hashMap2, StringDecoder.decode(new byte[]{}, 255));
    }
}
