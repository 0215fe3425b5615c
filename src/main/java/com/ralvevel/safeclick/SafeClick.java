/*
 * Lazily creates one shared SafeClick whose interval starts at 300 and can be read or changed from
 * anywhere through getDefault.
 */
package com.ralvevel.safeclick;

/* Holds the minimum interval, in milliseconds, between two accepted clicks. */

public class SafeClick {
    private static SafeClick sInstance;
    private int mInterval = 300;

    private SafeClick() {

    }

    public static SafeClick getDefault() {
        if (sInstance == null) {
            sInstance = new SafeClick();
            return sInstance;
        }
        return sInstance;
    }

    public int interval() {
        return mInterval;
    }

    /**
     * Returns this instance, so calls can be chained.
     */
    public SafeClick setInterval(int interval) {
        mInterval = interval;
        return this;
    }
}
