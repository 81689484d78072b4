/*
 * Thin static wrapper over the context's default SharedPreferences; each call looks the
 * preferences up again, so callers hold nothing.
 */
package com.dorvinix.headphoneplugin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's settings. A missing key gives null, false or -1.
 */
public class PreferManager {

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after a put already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * -1 means nothing is stored under the key.
     */
    public static int getInt(Context context, String key) {
        // A stored -1 reads the same as no value.
        return getPreferences(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
