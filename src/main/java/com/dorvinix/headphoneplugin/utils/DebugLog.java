/*
 * Sends messages to logcat under one fixed tag at verbose, info or debug level.
 */
package com.dorvinix.headphoneplugin.utils;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "HeadphonePlugin";

    public static void log(String message) {
        Log.v(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
