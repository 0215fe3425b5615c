/*
 * Robolectric tests of the branch list, the dashboard and the section host. They drive the screens
 * and check preferences, visible texts, dialogs and started intents. The seeded server data lists
 * three branches, with ids 1 and 2 used for the cart and phone checks. Tests change that seed, the
 * stored cart or the stored customer before starting a screen. TownGeocoder replaces the platform
 * Geocoder only in the test that names it in @Config.
 */
package com.ralvevel;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LocationSelectionActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.fragments.CategoryFragment;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CustomerDetails;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Pick a branch, the dashboard, the section host. */
public class BranchJobTest extends AppTestBase {

    /** Two cart lines from branch 2, as an earlier visit left them. */
    private static void cartFromMarketSquare() {
        // Two cart lines, quantities 1 and 2, both with locationId 2, so choosing another branch
        // finds a cart from a different branch.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART,
                "[{\"locationId\":2,\"menuitemId\":101,\"quantity\":1},{\"locationId\":2,\"menuitemId\":301,\"quantity\":2}]");
    }

    private static LocationSelectionActivity branchList() {
        LocationSelectionActivity branches = branchScreen(LocationSelectionActivity.class);
        ListView list = branches.findViewById(R.id.listSelectLocation);
        // Returns once the list shows at least one row, so callers can look rows up by text.
        waitFor(() -> list.getChildCount() > 0);
        return branches;
    }

    private static void tapRow(LocationSelectionActivity branches, String name) {
        ListView list = branches.findViewById(R.id.listSelectLocation);
        View row = rowWith(list, name);
        // The row's child index is used as its position, which matches the adapter position only
        // while the list is scrolled to the top.
        list.performItemClick(row, list.indexOfChild(row), list.indexOfChild(row));
    }

    /** The platform geocoder, on a map of the two towns the branches are in. */
    @Implements(Geocoder.class)
    public static class TownGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address town = new Address(Locale.ENGLISH);
            // Any latitude below 51.5 is placed in Southvale and any other in Northbridge,
            // whatever the longitude.
            town.setLocality(latitude < 51.5 ? "Southvale" : "Northbridge");
            return Collections.singletonList(town);
        }
    }

    @Test
    @Config(shadows = TownGeocoder.class)
    public void pickBranchOpenDashboardAndSection() {
        // 51.4805 is below 51.5, so the shadow geocoder names Southvale, the city the test later
        // waits for in preferences.
        userAt(51.4805, -0.1595);

        LocationSelectionActivity branches = branchList();
        // The list's title row comes first, then the three branches in seed order.
        assertEquals(Arrays.asList("Select a restaurant", "Olive & Ember Riverside", "Olive & Ember Market Square",
                "Olive & Ember Hillside"), visibleTexts(branches.findViewById(android.R.id.content)));
        waitFor(() -> PrefHelper.getInstance().getString(PrefHelper.KEY_CITY, "").equals("Southvale"));

        tapRow(branches, "Olive & Ember Market Square");
        // Picking branch 2 stores its id and phone right after the tap, before any further screen
        // opens.
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals("01632 960202", PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE, ""));
        // A guest is offered log in or skip.
        assertEquals(Arrays.asList("Login / Register", "Skip"), visibleTexts(branches.findViewById(R.id.layLoginSkip)));

        click(branches.findViewById(R.id.btnSkip));
        NavigationActivity dashboard = start(NavigationActivity.class, nextStarted(branches));
        GridView grid = dashboard.findViewById(R.id.gridNavigationMenus);
        waitFor(() -> grid.getChildCount() > 0);
        List<String> tiles = visibleTexts(grid);
        // containsAll is used rather than equality, since which further tiles appear depends on
        // the restaurant data.
        assertTrue(tiles.toString(), tiles.containsAll(Arrays.asList("Categories", "Offers", "Favourites", "My Account")));

        click(rowWith(grid, "Categories").findViewById(R.id.layNavItem));
        Intent section = nextStarted(dashboard);
        // The Categories tile opens section 0, matching its MenuPos in getNavigationMenu.
        assertEquals(0, section.getIntExtra("MenuPos ", -1));
        HomeActivity home = start(HomeActivity.class, section);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment);
        // With the category section as its only content, back closes the host.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void cartFromAnotherBranchAsksNoKeepsTheBranchAndYesEmptiesIt() {
        cartFromMarketSquare();
        LocationSelectionActivity branches = branchList();
        // Picking the branch the cart came from asks nothing; only the switch to branch 1 opens
        // the dialog.
        tapRow(branches, "Olive & Ember Market Square");
        tapRow(branches, "Olive & Ember Riverside");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).contains(
                branches.getString(R.string.cart_from_different_location)));
        // Cancelling keeps branch 2, its phone and its highlighted row.
        click(ask.findViewById(R.id.btnCancel));
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals("01632 960202", PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE, ""));
        // A chosen row's name is drawn in the white colour resource, and the other rows use a
        // different colour.
        int chosen = ContextCompat.getColor(branches, R.color.colorwhite);
        ListView list = branches.findViewById(R.id.listSelectLocation);
        assertEquals(chosen, ((TextView) rowWith(list, "Olive & Ember Market Square").findViewById(R.id.txtLocationName)).getCurrentTextColor());
        assertNotEquals(chosen, ((TextView) rowWith(list, "Olive & Ember Riverside").findViewById(R.id.txtLocationName)).getCurrentTextColor());

        tapRow(branches, "Olive & Ember Riverside");
        // Confirming empties the cart and switches to branch 1 with its phone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        // With "x" as the default, the check passes only when the cart key holds an empty string.
        assertEquals("", PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "x"));
        assertEquals(1, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals("01632 960101", PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE, ""));
    }

    @Test
    public void returningCustomerSeesCartBadgeOfLines() {
        // The second seeded customer is stored as logged in, so the branch screen offers only
        // Continue.
        CustomerDetails.saveLoginUserCredentials(new Gson().fromJson(server.customers.get(1), CustomerDetails.class));
        cartFromMarketSquare();
        LocationSelectionActivity branches = branchList();
        tapRow(branches, "Olive & Ember Market Square");
        assertEquals(Arrays.asList("Continue"), visibleTexts(branches.findViewById(R.id.layLoginSkip)));
        click(branches.findViewById(R.id.btnSkip));
        NavigationActivity dashboard = start(NavigationActivity.class, nextStarted(branches));
        // The badge counts cart lines, 2, not quantities, which add up to 3.
        assertEquals(Arrays.asList("2"), visibleTexts(dashboard.findViewById(R.id.layBadge)));
    }

    @Test
    public void guestReservingTableIsSentToLogIn() {
        // Section 9 is the table reservation tile in getNavigationMenu. A guest there is sent to
        // LoginActivity and the host finishes.
        HomeActivity home = openSection(9);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void noBranchesLeaveTheListEmpty() {
        // MainActivity runs first so that its outgoing intent opens the branch list. The branches
        // seed is replaced by an empty array before that screen starts.
        Intent next = nextStarted(start(MainActivity.class, new Intent()));
        server.seed.add("branches", new JsonArray());
        LocationSelectionActivity branches = start(LocationSelectionActivity.class, next);
        settle();
        // With no branches, the screen stays open with an empty list instead of finishing or
        // moving on.
        assertFalse(branches.isFinishing());
        assertEquals(0, ((ListView) branches.findViewById(R.id.listSelectLocation)).getChildCount());
    }

    @Test
    public void aSectionHostWithNothingOpenClosesOnBack() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // A cancelled-order broadcast arrives while no section is open; idling the main looper
        // delivers it before back is pressed.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("ACTION_CANCELLED").putExtra("orderId", "7"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void singleBranchGoesStraightOn() {
        // Keeps only the first seeded branch, id 1.
        JsonArray all = server.seed.getAsJsonArray("branches");
        while (all.size() > 1) all.remove(1);
        LocationSelectionActivity branches = branchScreen(LocationSelectionActivity.class);
        // With a single branch, the list screen chooses it itself and finishes, opening the
        // dashboard.
        waitFor(branches::isFinishing);
        assertEquals(NavigationActivity.class.getName(), nextStarted(branches).getComponent().getClassName());
        assertEquals(1, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals("01632 960101", PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE, ""));
    }
}
