/*
 * Tests registration from the login screen's Register button. Before each test the form is opened
 * and kept in the form field, and fill types name, phone, email and password into its four fields.
 * A valid form with terms ticked (imgSelect) produces a welcome alert, a customer stored by the
 * service and a logged-in user with the same id; OK then leads to the account screen at menu
 * position 3. The refusal test trace shows which checks happen on the device and which on the
 * service, and ends by opening the terms page.
 */
package com.ralvevel;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.RegistrationActivity;
import com.ralvevel.models.CustomerDetails;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register and the terms page. */
public class RegisterJobTest extends AppTestBase {
    private RegistrationActivity form;

    @Before
    public void openForm() {
        dashboard(0);
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.btnRegister));
        // The form is built from the intent the login screen started, because Robolectric does not
        // follow it.
        form = start(RegistrationActivity.class, nextStarted(login));
    }

    @Test
    public void registerAndLandOnMyAccount() {
        fill("Alex Moss", "7700900123", "alex@example.com", "pass12");
        // imgSelect toggles the terms tick, so every click flips its state.
        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.btnRegister));
        waitFor(() -> alert().contains("Thank you for registering. You get 10% off your first order."));
        JsonObject stored = server.customerByPhone("7700900123");
        assertEquals("Alex Moss", stored.get("firstname").getAsString());
        // The logged-in user's id must equal the id the service gave the stored customer.
        assertEquals(stored.get("customerId").getAsInt(), CustomerDetails.getCurrentLoginUser().getCustomerId());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Intent intent = nextStarted(form);
        // The extra key "MenuPos " includes a trailing space and has to match it exactly.
        assertEquals(3, intent.getIntExtra("MenuPos ", 0));
        HomeActivity home = start(HomeActivity.class, intent);
        // The account screen loads the customer from the service, so the test waits for that call
        // and for the requests to settle before reading the name.
        waitFor(() -> server.count("getCustomerDetails") > 0);
        settle();
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Alex Moss"));
    }

    @Test
    public void badEmailTakenPhoneAndUntickedTermsAreRefused() {
        fill("Alex Moss", "7700900123", "alex.example.com", "pass12");
        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.btnRegister));
        assertTrue(alert().contains(form.getString(R.string.email_validation)));
        // The email format is checked on the device, so no addUpdateCustomer request is sent.
        assertEquals(0, server.count("addUpdateCustomer"));

        fill("Alex Moss", "9999999999", "alex@example.com", "pass12");
        click(form.findViewById(R.id.btnRegister));
        waitFor(() -> alert().contains("This mobile number is already registered. Please log in."));
        assertFalse(CustomerDetails.isLoggedIn());

        click(form.findViewById(R.id.imgSelect));
        click(form.findViewById(R.id.btnRegister));
        assertTrue(alert().contains(form.getString(R.string.str_terms_condition)));
        // The count is still one, the request for the taken phone, because unticked terms stop the
        // form locally.
        assertEquals(1, server.count("addUpdateCustomer"));

        click(form.findViewById(R.id.txtTermsCondition));
        WebView terms = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        // The terms URL is the str_reward_point_url string followed by "13".
        assertEquals(form.getString(R.string.str_reward_point_url) + "13", Shadows.shadowOf(terms).getLastLoadedUrl());
    }

    private void fill(String name, String phone, String email, String password) {
        ((EditText) form.findViewById(R.id.edtName)).setText(name);
        ((EditText) form.findViewById(R.id.edtMobileNo)).setText(phone);
        ((EditText) form.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) form.findViewById(R.id.edtPassword)).setText(password);
    }
}
