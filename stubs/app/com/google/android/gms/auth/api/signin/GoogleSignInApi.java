/*
 * Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi.
 * The sign-in Intent has only an action, so it opens nothing real; whatever result comes back
 * reads as signed in only when a test has set an account with setTestAccount.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** Google's status code for a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;
    private static GoogleSignInAccount testAccount;

    /** Test-only: the account a sign-in returns; a null id (the default) signs nobody in. */
    public static void setTestAccount(String id, String displayName, String email) {
        testAccount = id == null ? null : new GoogleSignInAccount(id, displayName, email);
    }

    /**
     * The client is ignored, unlike in the real API.
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(testAccount, new Status(testAccount == null ? SIGN_IN_CANCELLED : 0));
    }
}
