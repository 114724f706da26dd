/*
 * Reads and writes strings and booleans in private preference files through the application
 * context. Methods without a file name use the default file, and the overloads with one use that
 * file. Writes go through apply, so they don't block the caller.
 */
package com.lang.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lang.common.base.BaseApplication;

/**
 * Small settings kept on the device: in the default file, or in a file named by the caller.
 */
public class SharedPreferenceUtil {
    private static final String DEFAULT_FILE = "common_preferences";

    /**
     * The file is looked up by name on every call, so calls with the same name share one file.
     */
    private static SharedPreferences prefs(String file) {
        return BaseApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs(DEFAULT_FILE).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs(DEFAULT_FILE).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(DEFAULT_FILE, key, defValue);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(DEFAULT_FILE, key, value);
    }

    public static void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    /**
     * Same as getBoolean on the default file.
     */
    public static boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    /**
     * Stores a Boolean as a boolean, anything else as its text.
     */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }

    /**
     * Empties the default file.
     */
    public static void clear() {
        // Files named through the overloads are left as they are.
        prefs(DEFAULT_FILE).edit().clear().apply();
    }
}
