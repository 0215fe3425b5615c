/*
 * Covers the app's Firebase messaging path and its crash reporting. A data message shows as a
 * pop-up while a screen is started, and as a notification once no screen is on view. A
 * notification tap opens MainActivity with the message, which is then shown on the branch screen.
 * A new token is kept in preferences and sent to the service, and an exception handed to the
 * thread's uncaught handler arrives as a crash report. Before each test, MyLifecycleHandler's
 * static counters are reset by reflection, because whether a screen counts as on view is read from
 * them.
 */
package com.ralvevel;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralvevel.activity.LocationSelectionActivity;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.activity.PopUpActivity;
import com.ralvevel.firebase.MyFirebaseMessagingService;
import com.ralvevel.helpers.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push messages, the device token, crash reports. */
public class PushJobTest extends AppTestBase {

    /** No screen of the app on view yet (the counts are process-wide, and tests share one process). */
    @Before
    public void noScreenOnView() throws Exception {
        for (String count : new String[]{"started", "stopped"}) {
            Field field = MyLifecycleHandler.class.getDeclaredField(count);
            field.setAccessible(true);
            // The fields are static, so the target is null, and setInt needs them to be int
            // fields.
            field.setInt(null, 0);
        }
    }

    /** The app's messaging service, found as Firebase finds it: by the MESSAGING_EVENT action. */
    private static MyFirebaseMessagingService messagingService() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the MESSAGING_EVENT intent within the app's package checks that the manifest
        // registers the service. setupService then creates that service directly.
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), info.serviceInfo.name);
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private static RemoteMessage message(String text) {
        Bundle data = new Bundle();
        data.putString(BaseConstants.MESSAGE, text);
        data.putString(BaseConstants.NOTIFICATION_TYPE, "1");
        // The Bundle becomes the message's data payload, with the text under BaseConstants.MESSAGE
        // and the type set to "1".
        return new RemoteMessage(data);
    }

    @Test
    public void aMessageShowsAsPopUpOnViewAndAsNotificationOtherwise() throws InterruptedException {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the start screen has started its next screen, so the counters show a screen
        // in use when the first message arrives.
        waitFor(() -> Shadows.shadowOf(screen.get()).getNextStartedActivity() != null);
        MyFirebaseMessagingService service = messagingService();
        service.onMessageReceived(message("Your order is on its way."));
        // Robolectric does not launch started activities itself, so the pop-up is built from the
        // intent the service started.
        ActivityController<PopUpActivity> popUp = Robolectric.buildActivity(PopUpActivity.class,
                Shadows.shadowOf(service).getNextStartedActivity()).setup();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your order is on its way."));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // The pop-up's OK button finishes the pop-up activity.
        assertTrue(popUp.get().isFinishing());

        popUp.pause().stop().destroy();
        // With the pop-up destroyed and the start screen stopped, no screen is on view, so the
        // next messages must become notifications.
        screen.pause().stop();
        service.onMessageReceived(message("Your table is ready."));
        Thread.sleep(5); // a later message
        service.onMessageReceived(message("Market Square closes early today."));
        List<Notification> shown = Shadows.shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two entries means the second message did not replace the first.
        assertEquals(2, shown.size());
        Intent tap = null;
        for (Notification entry : shown) {
            Intent opens = Shadows.shadowOf(entry.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
            // each entry opens its own message
            assertEquals(entry.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), opens.getStringExtra("notification_msg"));
            // Keeps the content intent of the earlier message, so the tap test shows it is not
            // mixed up with the later one.
            if (opens.getStringExtra("notification_msg").equals("Your table is ready."))
                tap = opens;
        }

        // Opening MainActivity with the tapped intent; the message has to travel on to the branch
        // screen that MainActivity starts.
        MainActivity main = start(MainActivity.class, tap);
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        LocationSelectionActivity branches = start(LocationSelectionActivity.class, nextStarted(main));
        waitFor(() -> ((ListView) branches.findViewById(R.id.listSelectLocation)).getAdapter() != null);
        // The message dialog only appears after the branch list has an adapter, which is why this
        // wait comes second.
        waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your table is ready."));
        // with several branches, the user is left to choose one
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertFalse(branches.isFinishing());
    }

    @Test
    public void aNewTokenIsStoredAndSentToTheService() {
        messagingService().onNewToken("token-42");
        // The token is stored under the "deviceToken" preference key straight away.
        assertEquals("token-42", PrefHelper.getInstance().getString("deviceToken", ""));
        // Sending the token is asynchronous, so the test polls the service's token map.
        waitFor(() -> server.deviceTokens.containsKey("token-42"));
    }

    @Test
    public void aCrashOnAScreenReachesTheServiceAsACrashReport() {
        Throwable crash = null;
        try {
            // a pop-up opened without its message
            start(PopUpActivity.class, new Intent());
        } catch (RuntimeException e) {
            // The exception is kept because Robolectric throws it into the test rather than to a
            // handler.
            crash = e;
        }
        // what the runtime does with an exception that escapes the main thread
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // Sending the report is asynchronous, and exactly one report is expected.
        waitFor(() -> server.crashReports.size() == 1);
        JsonObject report = server.crashReports.get(0).getAsJsonObject("report");
        // The report names the screen by its simple class name.
        assertEquals("PopUpActivity", report.get("screen").getAsString());
        assertTrue(report.get("crashReport").getAsString().contains("NullPointerException"));
    }
}
