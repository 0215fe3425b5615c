/*
 * Writes debug-level log lines under a fixed tag or a given one, printing a null message as the
 * text "null".
 */
package com.ralvevel.utils;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public class Debug {
    private static final String TAG = "ralvevel";

    public static void trace(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
