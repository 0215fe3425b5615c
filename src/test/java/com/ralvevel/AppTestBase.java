package com.ralvevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LocationSelectionActivity;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.activity.NavigationActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.fail;

/**
 * Runs the app in Robolectric against the stand-in service, started once in-process on a free
 * port; ServerConfig reads its address, and the JVM's HTTP proxy sends the directions call to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StandInServer server = StandInServer.start(0);

    static {
        System.setProperty("ralvevel.server.url", server.baseUrl());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "localhost|127.*");
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Each test restarts the clock, so the app's repeated-click guard forgets earlier tests' taps. */
    @Before
    public void forgetClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.ralvevel.safeclick.SClick.class.getDeclaredField("lastClicks");
        last.setAccessible(true);
        ((java.util.Map<?, ?>) last.get(null)).clear();
    }

    /** Each test's fresh Application has empty preferences; PrefHelper would keep the last test's. */
    @Before
    public void freshPreferences() throws Exception {
        java.lang.reflect.Field instance = com.ralvevel.helpers.PrefHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The app's one dialog slot would otherwise hold a dialog of the last test's window. */
    @org.junit.After
    public void closeDialog() {
        com.ralvevel.customdialog.CustomDialog.getInstance().hide();
    }

    /** An installed app carries its signing certificate (the Facebook key-hash log reads it). */
    @Before
    public void signedPackage() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
    }

    /** Lets the main looper run until the condition holds, as Volley's answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Taps a view as a user does, past the app's repeated-click guard. */
    protected static void click(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the given one started, or fails. */
    protected static Intent nextStarted(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        if (intent == null)
            fail("no activity started");
        return intent;
    }

    /** The start screen, then the branch screen it opens (the branch list or the geofencing chooser). */
    protected static <T extends Activity> T branchScreen(Class<T> screen) {
        MainActivity main = start(MainActivity.class, new Intent());
        Intent[] started = new Intent[1];
        // A system prompt an earlier screen opened, such as for a permission, is passed over.
        waitFor(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null);
        Intent next = started[0];
        if (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()))
            fail("the start opened " + next);
        return start(screen, next);
    }

    /** From the start screen through the branch list (this row chosen, then Skip) to the dashboard. */
    protected static NavigationActivity dashboard(int branchRow) {
        LocationSelectionActivity branches = branchScreen(LocationSelectionActivity.class);
        ListView list = branches.findViewById(R.id.listSelectLocation);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(list.getAdapter().getView(branchRow, null, list), branchRow, branchRow);
        click(branches.findViewById(R.id.btnSkip));
        return start(NavigationActivity.class, nextStarted(branches));
    }

    /**
     * As a user: the start, the branch list (first branch, skip), then the dashboard tile tagged
     * menuPos; gives the HomeActivity that tile opens.
     */
    protected static HomeActivity openSection(int menuPos) {
        NavigationActivity dashboard = dashboard(0);
        GridView grid = dashboard.findViewById(R.id.gridNavigationMenus);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid).findViewById(R.id.layNavItem);
            if (Integer.valueOf(menuPos).equals(tile.getTag()))
                click(tile);
        }
        return start(HomeActivity.class, nextStarted(dashboard));
    }

    /** The row of a list that shows this text. */
    protected static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (visibleTexts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        throw new AssertionError("no row shows " + text + ": " + visibleTexts(list));
    }

    /** The texts a user sees under a view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
