/*
 * Tests Google and Facebook sign-in from the login screen. Test accounts are set on the sign-in
 * APIs before a test and cleared after it, so later tests start signed out. signIn taps a button,
 * takes the activity started for a result, checks its request code and answers it with RESULT_OK.
 * Google registers the customer and leads through the dashboard to the account screen. Facebook
 * leaves the login screen as it is when there is no account, and with an account it opens the
 * registration form filled in.
 */
package com.ralvevel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.activity.RegistrationActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Facebook and Google sign-in. */
public class SocialSignInJobTest extends AppTestBase {
    private LoginActivity login;

    @Before
    public void openLogin() {
        dashboard(0);
        login = start(LoginActivity.class, new Intent());
        // Clears any activities the login screen has already started, so later peeks only see
        // those started by sign-in.
        Shadows.shadowOf(login).clearNextStartedActivities();
    }

    @After
    public void signOut() {
        GoogleSignInApi.setTestAccount(null, null, null);
        LoginManager.setTestAccount(null);
        // Clearing the current access token too means no Facebook session carries over into the
        // next test.
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void googleSignInRegistersAndOpensMyAccount() {
        GoogleSignInApi.setTestAccount("g-4711", "Gina Park", "gina@example.com");
        signIn(R.id.btnGoogleLogin, 9001);
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // Index 2 is the new customer, added after the customers already stored.
        JsonObject stored = server.customers.get(2);
        assertEquals("Gina Park", stored.get("firstname").getAsString());
        assertEquals("g-4711", stored.get("SocialMediaId").getAsString());

        NavigationActivity dashboard = start(NavigationActivity.class, nextStarted(login));
        Intent intent = nextStarted(dashboard);
        // The account screen is reached as menu position 3.
        assertEquals(3, intent.getIntExtra("MenuPos ", 0));
        HomeActivity home = start(HomeActivity.class, intent);
        waitFor(() -> server.count("getCustomerDetails") > 0);
        settle();
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("gina@example.com"));
    }

    @Test
    public void facebookOpensTheFormPrefilledAndWithoutAnAccountStays() throws Exception {
        // No Facebook test account is set yet, so this sign-in brings back no user.
        signIn(R.id.btnFacebookLogin, 64206);
        // Runs the main looper's pending work, so the checks below come after any reaction the app
        // posted.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        LoginManager.setTestAccount(new JSONObject().put("id", "10150").put("first_name", "Femi")
                .put("last_name", "Ade").put("email", "femi@example.com"));
        signIn(R.id.btnFacebookLogin, 64206);
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        RegistrationActivity form = start(RegistrationActivity.class, nextStarted(login));
        assertEquals("Femi", ((EditText) form.findViewById(R.id.edtName)).getText().toString());
        assertEquals("femi@example.com", ((EditText) form.findViewById(R.id.edtEmail)).getText().toString());

        ((EditText) form.findViewById(R.id.edtMobileNo)).setText("7700900555");
        ((EditText) form.findViewById(R.id.edtPassword)).setText("pass12");
        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.btnRegister));
        waitFor(() -> server.customerByPhone("7700900555") != null);
        // The Facebook id is carried through the form into the stored customer's SocialMediaId.
        assertEquals("10150", server.customerByPhone("7700900555").get("SocialMediaId").getAsString());
    }

    /** Taps the sign-in button; the sign-in screen it opens (for this request code) answers at once. */
    private void signIn(int button, int requestCode) {
        click(login.findViewById(button));
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(login).getNextStartedActivityForResult();
        // 9001 for Google and 64206 for Facebook are the request codes each test passes in.
        assertEquals(requestCode, signIn.requestCode);
        // Drops the same start from the plain started queue, so a later peek sees only what the
        // app starts after the result.
        Shadows.shadowOf(login).getNextStartedActivity();
        // The result carries an empty Intent, and the account comes from the test account that was
        // set.
        Shadows.shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
    }
}
