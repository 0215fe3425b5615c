package com.ralvevel;

import android.app.Application;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

/**
 * The application: owns the Volley request queue and the server messages that replace the
 * string resources (see Utils.getAppKeyValue).
 */
public class BaseApplication extends Application {
    /**
     * Thirty seconds for the single try a request gets.
     */
    private static final int REQUEST_TIMEOUT_MS = 30000;
    public static BaseApplication mInstance;
    /**
     * Server text by message key; AppMessagesModel fills it.
     */
    public static HashMap<String, String> msgHashMap = new HashMap<>();
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so screens can call getInstance from their first
        // lifecycle call on.
        mInstance = this;
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        // Built on first use, so the queue exists only once a request is sent.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Tags the request so all requests of one kind can be cancelled together.
     */
    public <T> void addToRequestQueue(String tag, Request<T> request) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /**
     * One try, with a timeout long enough for a slow connection.
     */
    public void setRequestTimeout(Request<?> request) {
        // Zero retries: a request that times out fails at once and is not sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
