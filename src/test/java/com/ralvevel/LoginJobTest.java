/*
 * Tests login and its failure paths, the forgot-password dialog, and the account screen with
 * profile edit and logout, all against the fake server. Results are checked three ways: the alert
 * text shown, the counts of server calls, and the logged-in state in CustomerDetails.
 */
package com.ralvevel;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.activity.RegistrationActivity;
import com.ralvevel.models.CustomerDetails;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, forgot password, my account (edit profile, log out). */
public class LoginJobTest extends AppTestBase {

    @Test
    public void logInFromTheDashboardAndSeeTheAccount() {
        NavigationActivity dashboard = loggedInDashboard();
        // After login the current user is customer 1, the same record the profile edit later
        // changes in server.customers.
        assertEquals(1, CustomerDetails.getCurrentLoginUser().getCustomerId());

        tapTile(dashboard, 3);
        HomeActivity home = start(HomeActivity.class, nextStarted(dashboard));
        // The account screen fetches the customer from the server; settle lets the reply reach the
        // views before their texts are read.
        waitFor(() -> server.count("getCustomerDetails") > 0);
        settle();
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Sam Carter"));
    }

    @Test
    public void wrongPasswordEmptyPhoneAndForgotPassword() {
        dashboard(0);
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, "9999999999", "wrong");
        click(login.findViewById(R.id.btnLogin));
        waitFor(() -> alert().contains("The mobile number or password is incorrect."));
        assertFalse(CustomerDetails.isLoggedIn());

        // An empty phone is refused before any request is made. The count stays at the one call
        // from the wrong-password attempt.
        type(login, "", "secret1");
        click(login.findViewById(R.id.btnLogin));
        assertTrue(alert().contains(login.getString(R.string.add_your_number)));
        assertEquals(1, server.count("LoginVerification"));

        click(login.findViewById(R.id.txtForgotPassword));
        // The latest dialog is the forgot-password one. Its submit sends the typed number, and the
        // server's reply appears as an alert.
        Dialog forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.edtMobileNo)).setText("9999999999");
        click(forgot.findViewById(R.id.btnSubmit));
        waitFor(() -> alert().contains("Your password has been sent to s***@example.com."));
    }

    @Test
    public void editProfileAndLogOut() {
        NavigationActivity dashboard = loggedInDashboard();
        tapTile(dashboard, 3);
        HomeActivity home = start(HomeActivity.class, nextStarted(dashboard));
        waitFor(() -> server.count("getCustomerDetails") > 0);
        settle();
        click(home.findViewById(R.id.btnEditProfile));
        Intent intent = nextStarted(home);
        assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
        RegistrationActivity form = start(RegistrationActivity.class, intent);
        ((EditText) form.findViewById(R.id.edtName)).setText("Sam Carter-Jones");
        click(form.findViewById(R.id.btnRegister));
        waitFor(() -> alert().contains(form.getString(R.string.updated_profile)));
        // The edit is checked on the server's record of customer 1, not only on the screen.
        assertEquals("Sam Carter-Jones", server.customers.get(1).get("firstname").getAsString());

        click(home.findViewById(R.id.btnLogout));
        // Logging out finishes the account screen and calls logout exactly once.
        waitFor(home::isFinishing);
        assertEquals(1, server.count("logout"));
        assertFalse(CustomerDetails.isLoggedIn());
        // The dashboard is resumed by hand because the logged-out alert is raised when it resumes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        assertTrue(alert().contains("You have been logged out."));
    }
}
