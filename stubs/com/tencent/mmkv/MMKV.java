// Stand-in for MMKV (com.tencent:mmkv): the real library keeps its store in a native library built for Android
// devices only, which cannot load on the JVM that runs this app's tests. This one keeps the same key-value pairs
// in the app's SharedPreferences file "mmkv.default"; only the members the app calls. Like MMKV, which stores
// untyped bytes, a read of a key that holds a value of another type gives the default instead of failing.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return stored(key, Boolean.class) ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        return stored(key, Integer.class) ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        return stored(key, Long.class) ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return stored(key, String.class) ? prefs.getString(key, defaultValue) : defaultValue;
    }

    private boolean stored(String key, Class<?> type) {
        return type.isInstance(prefs.getAll().get(key));
    }
}
