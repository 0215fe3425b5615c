/*
 * Tells whether any of the app's activities is started by counting starts and stops separately.
 * BaseApplication registers this handler when the app is created, and any code can then call
 * isApplicationVisible.
 */
package com.ralvevel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities, so the app knows whether one of its screens is on view.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static int started;
    private static int stopped;

    /**
     * Each stop follows a start, so equal counts mean no screen is started; two starts and one
     * stop (2 > 1) mean one screen is on view.
     */
    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
