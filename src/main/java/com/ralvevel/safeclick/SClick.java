package com.ralvevel.safeclick;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Drops a repeated click: a key accepted less than SafeClick's interval ago is refused.
 */
public class SClick {
    private static final HashMap<String, Long> lastClicks = new HashMap<>();

    public static boolean check(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < SafeClick.getDefault().interval()) {
            return false;
        }
        // Only accepted clicks are stored, so the interval counts from the last accepted click,
        // not from the last attempt.
        lastClicks.put(key, now);
        return true;
    }
}
