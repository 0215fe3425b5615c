package com.ralvevel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.activity.CurrentLocationSelectionActivity;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LocationSelectionActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.locationservice.LocationServiceClass;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Runs the app in Robolectric against the stand-in service, started once in-process on a free
 * port; ServerConfig reads its address, and the JVM's HTTP proxy sends the directions call to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Port 0 lets the system pick any free port.
     */
    protected static final StandInServer server = StandInServer.start(0);

    static {
        // A static initialiser sets these before the first test builds any screen that reads them.
        System.setProperty("ralvevel.server.url", server.baseUrl());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // The http.* proxy settings cover plain HTTP only. Localhost is excluded so calls to the
        // server itself go direct instead of back through the proxy.
        System.setProperty("http.nonProxyHosts", "localhost|127.*");
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Each test restarts the clock, so the app's repeated-click guard forgets earlier tests' taps. */
    @Before
    public void forgetClicks() throws ReflectiveOperationException {
        // The private field is read by name, so renaming lastClicks in SClick makes every test
        // fail here.
        java.lang.reflect.Field last = com.ralvevel.safeclick.SClick.class.getDeclaredField("lastClicks");
        last.setAccessible(true);
        ((java.util.Map<?, ?>) last.get(null)).clear();
    }

    /**
     * Each test's fresh Application has empty preferences and no receivers; PrefHelper would keep
     * the last test's preferences, LocalBroadcastManager the receivers of its screens.
     */
    @Before
    public void freshSingletons() throws Exception {
        for (java.lang.reflect.Field instance : new java.lang.reflect.Field[]{
                com.ralvevel.helpers.PrefHelper.class.getDeclaredField("instance"),
                android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
            instance.setAccessible(true);
            // Null makes the next getInstance build each one anew on this test's Application.
            instance.set(null, null);
        }
    }

    /** The app's flags are statics: each test starts with their defaults, as a fresh process does. */
    @Before
    public void defaultFlags() {
        // A new static flag in BaseConstants needs its default reset here too.
        BaseConstants.toConfirmOrders = false;
        BaseConstants.fromReward = false;
        BaseConstants.FROM_REORDER = false;
        BaseConstants.showCurrentOrder = false;
        BaseConstants.enableback = false;
        BaseConstants.IS_USERLOGGED_OUT = false;
        BaseConstants.arrayCat = new ArrayList<>();
        CurrentLocationSelectionActivity.Currentloc = 0;
    }

    /** The app's one dialog slot would otherwise hold a dialog of the last test's window. */
    @After
    public void closeDialog() {
        // An answer still on its way is let in first, so it cannot land in the next test.
        settle();
        com.ralvevel.customdialog.CustomDialog.getInstance().hide();
    }

    /** The app's location service would otherwise go on listening to the last test's window. */
    @After
    public void stopLocation() {
        LocationServiceClass.getInstance().stopLocationUpdates();
    }

    /** An installed app carries its signing certificate (the Facebook key-hash log reads it). */
    @Before
    public void signedPackage() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // One signature is enough for generateHashKey's loop to run once; its bytes are not read
        // by any check.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
    }

    /** Lets the main looper run until the condition holds, as Volley's answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, since Volley's network threads run in real time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // idle runs only what is due now. Volley delivers its answers on the main looper, so
            // the looper must be idled to receive them.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                // The pause gives the network threads time between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Taps a view as a user does, past the app's repeated-click guard. */
    protected static void click(View view) {
        // This moves the main looper's clock, which SystemClock.elapsedRealtime follows here, two
        // seconds on. A repeated click on the same key then counts as new when SafeClick's
        // interval is under two seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup takes the screen through create, start, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * The next screen the given one started, once it has; fails if none comes. A system prompt an
     * earlier screen opened, such as for a permission, is passed over.
     */
    protected static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // Each call removes one intent from the queue. Intents without a component, such as a
        // permission prompt, are dropped.
        waitFor(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    /** The start screen, then the branch screen it opens (the branch list or the geofencing chooser). */
    protected static <T extends Activity> T branchScreen(Class<T> screen) {
        MainActivity main = start(MainActivity.class, new Intent());
        Intent next = nextStarted(main);
        if (!next.getComponent().getClassName().equals(screen.getName()))
            fail("the start opened " + next);
        return start(screen, next);
    }

    /** From the start screen through the branch list (this row chosen, then Skip) to the dashboard. */
    protected static NavigationActivity dashboard(int branchRow) {
        LocationSelectionActivity branches = branchScreen(LocationSelectionActivity.class);
        ListView list = branches.findViewById(R.id.listSelectLocation);
        waitFor(() -> list.getAdapter() != null);
        // The row's index serves as both position and id.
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
        tapTile(dashboard, menuPos);
        return start(HomeActivity.class, nextStarted(dashboard));
    }

    /** Taps the dashboard tile tagged menuPos. */
    protected static void tapTile(NavigationActivity dashboard, int menuPos) {
        GridView grid = dashboard.findViewById(R.id.gridNavigationMenus);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid).findViewById(R.id.layNavItem);
            // Tiles are matched by their tag (the MenuPos), not their index, since the Facebook
            // tile may be missing. With no match nothing is tapped, and a following nextStarted
            // times out.
            if (Integer.valueOf(menuPos).equals(tile.getTag()))
                click(tile);
        }
    }

    /** From the dashboard's account tile, logs the seeded customer in; gives the dashboard. */
    protected static NavigationActivity loggedInDashboard() {
        NavigationActivity dashboard = dashboard(0);
        // 3 is the account tile's MenuPos.
        tapTile(dashboard, 3);
        Intent intent = nextStarted(dashboard);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        logIn(intent);
        return dashboard;
    }

    /** The seeded customer logs in on the login screen this intent opens; gives it, closed. */
    protected static LoginActivity logIn(Intent intent) {
        LoginActivity login = start(LoginActivity.class, intent);
        type(login, "9999999999", "secret1");
        click(login.findViewById(R.id.btnLogin));
        // The login screen finishes only after a successful login, so waiting on it also waits for
        // the server's answer.
        waitFor(login::isFinishing);
        return login;
    }

    protected static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edtMobileNo)).setText(phone);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
    }

    /** The texts of the dialog shown last, if it is showing (an alert's message first). */
    protected static List<String> alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list stands for no dialog or a closed one.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : visibleTexts(dialog.getWindow().getDecorView());
    }

    /** Lets the app's requests finish: until the service has had no new call for half a second. */
    protected static void settle() {
        int seen;
        // Each round lasts at least half a second. It repeats while the server has seen new calls
        // during the round.
        do {
            seen = server.calls.size();
            long end = System.currentTimeMillis() + 500;
            // waitFor serves as a sleep that keeps the looper running, so answers are still
            // delivered.
            waitFor(() -> System.currentTimeMillis() > end);
        } while (seen != server.calls.size());
    }

    /** The user lets the app see the position, and the last fix puts them here. */
    protected static void userAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first, so the app may read the last fix set below.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // A current time keeps the fix from looking stale.
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The row of a list that shows this text. */
    protected static View rowWith(ViewGroup list, String text) {
        // Only rows on screen are attached children; a row scrolled out of view is not found.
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
        // Hidden views and everything under them are skipped, as are empty TextViews.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
