/*
 * Builds a crash report as JSON and posts it, but only while a network is connected. The report
 * holds the stack trace text, the app version, the device model, the screen's class name and the
 * logged-in customer's id. The constructor picks the handler to chain to once. A finally block
 * calls that handler whether or not the report could be built or sent.
 */
package com.ralvevel.utils;

import android.app.Activity;
import android.os.Build;

import com.ralvevel.BaseConstants;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.models.CustomerDetails;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

/**
 * Sends an uncaught exception to the server as a crash report, then hands it on to the handler
 * that was installed before the app's own, so the crash goes on as usual.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Every screen installs a new handler; chaining to an earlier one would report twice.
        if (current instanceof ExceptionHandler) {
            // Skipping one earlier ExceptionHandler keeps the chain at a single report. After
            // screens A then B, B's previous handler is whatever was the default before A.
            current = ((ExceptionHandler) current).previousHandler;
        }
        this.previousHandler = current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (Utils.checkInternetConnection()) {
                StringWriter stackTrace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(stackTrace));
                // When no customer is logged in, the report sends customer id 0.
                CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("restaurantId", 13);
                jsonObject.put("customerId", customerDetails != null ? customerDetails.getCustomerId() : 0);
                jsonObject.put("appVersion", Utils.getInstance().getAppVersion());
                jsonObject.put("deviceType", BaseConstants.DEVICE_TYPE);
                jsonObject.put("deviceModel", Build.MODEL);
                // This is the simple class name of the activity that created this handler.
                jsonObject.put("screen", activity.getClass().getSimpleName());
                jsonObject.put("crashReport", stackTrace.toString());
                RestClient.getInstance().post(activity, ApiList.API_CRASH_REPORT, jsonObject, new RequestListener() {
                    @Override
                    public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    }

                    @Override
                    public void onRequestError(String errorMsg, int cusError, RequestCode requestCode) {
                        Debug.trace(errorMsg);
                    }
                }, RequestCode.CRASH_REPORT, false, RequestType.POST, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if building or posting the report threw. With no earlier handler, the
            // exception stops here.
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
