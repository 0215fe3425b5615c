/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginManager. A login opens a screen that
 * nothing answers (an Intent with only an action) for request code 64206; the result the app
 * passes to its CallbackManager ends cancelled, unless it is RESULT_OK and a test has set an
 * account with setTestAccount: then that account becomes the current AccessToken.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    private static final int REQUEST_CODE = 64206;
    private static LoginManager instance;
    private static JSONObject testAccount;

    /**
     * Test-only: the Graph "me" object (id, first_name, last_name, email) a login signs in
     * with; null (the default) makes every login end cancelled.
     */
    public static void setTestAccount(JSONObject account) {
        testAccount = account;
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || testAccount == null) {
                callback.onCancel();
                return;
            }
            AccessToken.setCurrentAccessToken(new AccessToken(testAccount));
            callback.onSuccess(new LoginResult());
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
