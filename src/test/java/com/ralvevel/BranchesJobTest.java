/*
 * Robolectric tests for the branch pager on the home screen opened at section 6, the button that
 * switches branches when the cart holds another branch's dish, and the branch detail screen opened
 * from Get directions. The helpers find a pager page by the branch name it shows. They tap Get
 * directions and wait until the shared fake server has seen exactly one directions request. They
 * also pull the GoogleMap out of the detail screen's SupportMapFragment by idling the main looper
 * until getMapAsync calls back. Whether userAt is called before the section opens decides whether
 * the route has an origin and how many map markers appear.
 */
package com.ralvevel;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.fragments.LocationDetailsFragment;
import com.ralvevel.helpers.PrefHelper;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The branches pager, switching branch, branch detail with map and directions. */
public class BranchesJobTest extends AppTestBase {

    /** The page of the pager showing this branch. */
    private static android.view.View page(HomeActivity home, String branch) {
        return rowWith(home.findViewById(R.id.viewpagerLocation), branch);
    }

    /** Taps Get directions and lets the detail screen ask for its route. */
    private static LocationDetailsFragment directions(HomeActivity home, String branch) {
        click(page(home, branch).findViewById(R.id.btnGetDirection));
        // Idling 400 ms of main-looper time lets delayed work from the tap run before the server
        // count is polled; the helper only returns once the count is exactly one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> server.count("directions") == 1);
        // The detail screen replaces whatever R.id.container held, so the cast is taken from
        // there.
        return (LocationDetailsFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static GoogleMap map(Fragment fragment, int id) {
        // A one-element array lets the callback store the map, because a lambda may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(id)).getMapAsync(m -> map[0] = m);
        // getMapAsync hands the map over on the main looper, so idling runs the callback; if it
        // never fires, map[0] stays null.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void branchesPagerAndDirectionsFromThePositionFix() {
        // This position comes back as the text origin "51.49,-0.15" of the directions request.
        userAt(51.49, -0.15);

        HomeActivity home = openSection(6);
        // Three branches are seeded and the pager starts on the first, so the counter reads "1/3".
        assertEquals("1/3", ((TextView) home.findViewById(R.id.txtPageCount)).getText().toString());
        LocationDetailsFragment detail = directions(home, "Olive & Ember Riverside");
        assertEquals("51.49,-0.15", server.lastRequest("directions").get("origin").getAsString());
        RecyclerView steps = home.findViewById(R.id.listSteps);
        waitFor(() -> steps.getAdapter() != null);

        // After the step button is tapped and 100 ms pass, the list has three rows; each step
        // shows its number and its instruction.
        click(home.findViewById(R.id.btnStep));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, steps.getAdapter().getItemCount());
        assertTrue(visibleTexts(steps).containsAll(Arrays.asList("1", "Head north", "2", "Turn right and go east")));
        GoogleMap map = map(detail, R.id.myMap);
        // With a position fix the map has two markers and one route line, against a single marker
        // in the test without a position; the route's fourth point sits at the branch latitude
        // 51.5072.
        assertEquals(2, map.getMarkers().size());
        assertEquals(1, map.getPolylines().size());
        assertEquals(51.5072, map.getPolylines().get(0).getPoints().get(3).latitude, 1e-6);
    }

    @Test
    public void switchingBranchWithACartFromAnotherAsksAndYesEmptiesIt() {
        HomeActivity home = openSection(6);
        // The stored cart has one line for location 1, so choosing the second branch counts as a
        // different branch.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "[{\"locationId\":1,\"menuitemId\":101,\"quantity\":1}]");
        ViewPager pager = home.findViewById(R.id.viewpagerLocation);
        pager.setCurrentItem(1);
        assertEquals("2/3", ((TextView) home.findViewById(R.id.txtPageCount)).getText().toString());

        click(page(home, "Olive & Ember Market Square").findViewById(R.id.btnCurrentLocation));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).contains(home.getString(R.string.cart_from_different_location)));
        // Answering yes stores an empty string as the cart (the default "x" would mean the key is
        // gone) and makes 2 the app's branch id.
        click(ask.findViewById(R.id.btnSubmit));
        assertEquals("", PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "x"));
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        // Idling lets the page redraw before its button's text colour is compared with white.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getColor(R.color.colorwhite), ((TextView) page(home, "Olive & Ember Market Square")
                .findViewById(R.id.btnCurrentLocation)).getCurrentTextColor());
    }

    @Test
    public void withoutAPositionTheMapMarksTheBranchAlone() {
        HomeActivity home = openSection(6);
        LocationDetailsFragment detail = directions(home, "Olive & Ember Riverside");
        GoogleMap map = map(detail, R.id.myMap);
        // The camera position stays null until the map applies it, so the zoom of 17 is only read
        // after that.
        waitFor(() -> map.getCameraPosition() != null);
        assertEquals(1, map.getMarkers().size());
        assertEquals(51.5072, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(17, map.getCameraPosition().zoom, 0);
        // Without a route there are no steps, and the step button is hidden.
        assertEquals(android.view.View.GONE, home.findViewById(R.id.btnStep).getVisibility());
    }
}
