/*
 * Wraps one private SharedPreferences file, kv_common, as a process-wide singleton with typed
 * getters and setters. Every call looks the file up again through the application context. Writes
 * go through apply, so they reach memory at once and disk in the background.
 */
package com.mp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Persistent key/value store of the app (one SharedPreferences file), kept across restarts.
 */
public class KVUtils {
    private static final KVUtils INSTANCE = new KVUtils();

    public static KVUtils get() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Android caches SharedPreferences per file name, so this repeated lookup returns the same
        // object and stays cheap.
        return Utils.getApp().getSharedPreferences("kv_common", Context.MODE_PRIVATE);
    }

    /**
     * Gives null when the key was never stored.
     */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write; a read right after still sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
