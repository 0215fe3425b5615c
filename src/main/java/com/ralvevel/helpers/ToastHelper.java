/*
 * Keeps one instance whose context each getInstance call replaces with the caller's application
 * context, so the helper holds no activity.
 */
package com.ralvevel.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from any screen.
 */
public class ToastHelper {
    private static ToastHelper instance;
    private Context context;

    public static ToastHelper getInstance(Context context) {
        if (instance == null) instance = new ToastHelper();
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void displayCustomToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
