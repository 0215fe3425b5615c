/*
 * Tests the start screen, MainActivity, which checks the app version with the service, saves
 * restaurant flags and then starts the branch screen. Tests edit the service's seed JSON before
 * starting to pick a case. The cases are server texts across several starts, maintenance mode with
 * its panel, and a newer version with an optional update alert. startToBranches starts the screen
 * and asserts that it moved on to LocationSelectionActivity.
 */
package com.ralvevel;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ralvevel.activity.LocationSelectionActivity;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.utils.Utils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start screen asks the service and moves on to the branch screen. */
public class StartJobTest extends AppTestBase {

    @Test
    public void startOpensBranchScreenWithRestaurantFlagsSaved() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Waits until the start screen has started another screen, which happens after the service
        // has answered.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);

        assertEquals(LocationSelectionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(PrefHelper.getInstance().getBoolean(PrefHelper.KEY_HASMULTIPLEPRICE, false));
        assertFalse(PrefHelper.getInstance().getBoolean(PrefHelper.KEY_ISGEOFENCING, true));
        // Exactly one version check is made per start.
        assertEquals(1, server.count("CheckAppVersion"));
    }

    @Test
    public void serverTextsStayWhenALaterStartBringsNone() {
        BaseApplication.msgHashMap = new HashMap<>(); // as in a new install
        // Three starts follow: the first has no texts, the second has the seeded texts, and the
        // third has none again. The final check shows that texts saved by the second start survive
        // the empty third.
        JsonElement texts = server.seed.remove("appMessages");
        server.seed.add("appMessages", new JsonArray());
        startToBranches();
        server.seed.add("appMessages", texts);
        startToBranches();
        server.seed.add("appMessages", new JsonArray());
        MainActivity main = startToBranches();
        // no_about_us is looked up through Utils.getAppKeyValue, which gives the saved server
        // text.
        assertEquals("Our story is coming soon.", Utils.getAppKeyValue(main, R.string.no_about_us));
    }

    private static MainActivity startToBranches() {
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(LocationSelectionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Returns the screen so the caller can look up saved texts through it.
        return main;
    }

    @Test
    public void notApprovedShowsMaintenanceAndOkCloses() {
        server.seed.getAsJsonObject("restaurant").addProperty("maintenance", true);
        MainActivity main = start(MainActivity.class, new Intent());
        View panel = main.findViewById(R.id.layUnderContruction);
        // The maintenance panel is shown after the service answers, so the test waits for it to
        // become visible.
        waitFor(() -> panel.getVisibility() == View.VISIBLE);

        assertEquals("We are updating our menu. Please come back in a few minutes.",
                ((TextView) main.findViewById(R.id.txtUnderMaintenance)).getText().toString());
        click(main.findViewById(R.id.btnOkUnderCons));
        assertTrue(main.isFinishing());
        // OK only finishes the screen; no other screen is started.
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateAlertNoGoesOnToBranchScreen() {
        // Setting latestVersion to 1.1 makes the start show the update alert.
        server.seed.getAsJsonObject("restaurant").getAsJsonObject("apps").getAsJsonObject("android")
                .addProperty("latestVersion", "1.1");
        MainActivity main = start(MainActivity.class, new Intent());
        // Waits for a dialog that has a No button, so a progress dialog shown first does not
        // count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnNo) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        // The alert's message is in the view with id txtForgotPass.
        assertTrue(((TextView) alert.findViewById(R.id.txtForgotPass)).getText().toString().contains("Version 1.1"));

        click(alert.findViewById(R.id.btnNo));
        // No dismisses the alert and the start carries on to the branch screen.
        assertEquals(LocationSelectionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
