/*
 * Drives the dashboard's testimonials section through its UI and checks the results against the
 * test server that the base class provides. One test fills in and submits the form, checks what
 * the server stored, and reopens the section to find the new entry listed. The other submits bad
 * input twice and checks that each refusal shows its alert and that no addTestimonial request
 * reaches the server.
 */
package com.ralvevel;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The testimonials list and writing one, from the dashboard. */
public class TestimonialJobTest extends AppTestBase {

    @Test
    public void aWrittenTestimonialIsStoredAndListed() {
        // Waiting for the existing entry "Tom H." makes sure the list has loaded before the write
        // button is used.
        HomeActivity home = openSection(8);
        waitFor(() -> visibleTexts(home.findViewById(R.id.listTestimonial)).contains("Tom H."));
        click(home.findViewById(R.id.btnWriteTestimonial));
        type(home, R.id.edtName, "Ana Lopez");
        type(home, R.id.edtMobileNo, "07700900123");
        type(home, R.id.edtEmail, "ana@example.com");
        type(home, R.id.edtComment, "Lovely crust, quick delivery.");
        click(home.findViewById(R.id.btnSubmit));
        // The thank-you alert quotes the name that was typed, so it shows the form's fields were
        // read.
        waitFor(() -> alert().contains("Thank you, Ana Lopez. Your testimonial has been posted."));

        // Index 2 expects the new testimonial third on the server, after the two entries it
        // already held.
        JsonObject stored = server.testimonials.get(2);
        assertEquals("Ana Lopez", stored.get("name").getAsString());
        assertEquals("07700900123", stored.get("phone").getAsString());
        assertEquals("Lovely crust, quick delivery.", stored.get("comment").getAsString());
        // Dismissing the alert should bring back the screen where the write button shows again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertTrue(home.findViewById(R.id.btnWriteTestimonial).isShown());

        // A fresh open of the section must reload the list from the server, so the new entry
        // cannot come from the form's own state.
        HomeActivity again = openSection(8);
        waitFor(() -> visibleTexts(again.findViewById(R.id.listTestimonial)).contains("Ana Lopez"));
        assertTrue(visibleTexts(again.findViewById(R.id.listTestimonial)).contains("Lovely crust, quick delivery."));
    }

    @Test
    public void anEmptyNameOrABadEmailIsRefusedBeforeAnyPost() {
        HomeActivity home = openSection(8);
        waitFor(() -> visibleTexts(home.findViewById(R.id.listTestimonial)).contains("Tom H."));
        click(home.findViewById(R.id.btnWriteTestimonial));
        // The name is left empty and the email has no domain ending, so two checks can fail; the
        // name check is expected first.
        type(home, R.id.edtMobileNo, "07700900123");
        type(home, R.id.edtEmail, "ana@example");
        type(home, R.id.edtComment, "Great.");
        click(home.findViewById(R.id.btnSubmit));
        assertEquals("Please enter your name.", alert().get(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Gives the main looper 200 ms of delayed work, so the focus change after the dismissal
        // has run before it is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(home.findViewById(R.id.edtName).hasFocus());

        type(home, R.id.edtName, "Ana Lopez");
        click(home.findViewById(R.id.btnSubmit));
        assertEquals("Please enter a valid email ID.", alert().get(0));
        // A count of 0 covers both refused submits, so validation runs before anything is posted.
        assertEquals(0, server.count("addTestimonial"));
    }

    /**
     * Sets the text directly, with no key events, and relies on the form reading each field only
     * on submit.
     */
    private static void type(HomeActivity home, int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }
}
