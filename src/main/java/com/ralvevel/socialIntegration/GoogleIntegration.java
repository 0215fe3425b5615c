/*
 * Runs Google sign-in and turns the signed-in account into a customer registration. One shared
 * instance keeps the Google client and the observer, while the activity sits in a static field
 * that every getInstance call replaces. initGoogleSdk must run before logInToGoogle, which opens
 * the sign-in screen. The activity result must then be passed to saveGooglePlusLoginData, which
 * reports to the observer given at log-in.
 */
package com.ralvevel.socialIntegration;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ralvevel.enumeration.RegisterBy;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CustomerDetails;

/**
 * Google sign-in: starts the sign-in screen (request code 9001, which LoginActivity handles) and
 * registers the signed-in Google account with the service, the login screen being the observer.
 */
public class GoogleIntegration {

    public static final int RC_SIGN_IN = 9001;
    private static GoogleIntegration googleInstance;
    /**
     * Registration uses this latest activity, which need not be the one that started sign-in.
     */
    private static Activity activityContext;
    private GoogleApiClient googleApiClient;
    private DataObserver observer;

    public static synchronized GoogleIntegration getInstance(Activity activity) {
        activityContext = activity;
        if (googleInstance == null) {
            googleInstance = new GoogleIntegration();
        }
        return googleInstance;
    }

    public void initGoogleSdk() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(activityContext)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public void logInToGoogle(Activity activity, DataObserver observer) {
        this.observer = observer;
        // Without an earlier initGoogleSdk call, googleApiClient is still null here.
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
    }

    public void saveGooglePlusLoginData(GoogleSignInResult result) {
        // getSignInAccount returns null for a failed sign-in, so only a successful result may be
        // passed to this method.
        GoogleSignInAccount account = result.getSignInAccount();
        CustomerDetails customerDetails = new CustomerDetails();
        customerDetails.setFirstname(account.getDisplayName());
        customerDetails.setEmailId(account.getEmail());
        customerDetails.setRegisterBy(RegisterBy.GOOGLE.getType());
        customerDetails.setSocialMediaId(account.getId());
        customerDetails.registerUser(activityContext, observer);
    }
}
