/*
 * Covers the start flow of a restaurant flagged for geofencing, with the user's position already
 * set. The chooser screen offers either picking a restaurant from a list or using the current
 * location. chooser() waits until the position has reached PrefHelper, and choose() taps a tile
 * and waits for a new getLocationInfoV1 call and a non-zero stored location id. Each test
 * therefore acts on settled inputs, and its assertions read both the screen and the values stored
 * in PrefHelper.
 */
package com.ralvevel;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ralvevel.activity.CurrentLocationSelectionActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.activity.OfferActivity;
import com.ralvevel.activity.RestaurantActivity;
import com.ralvevel.helpers.PrefHelper;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Geofencing start, the restaurant list and its offers. */
public class GeofencingJobTest extends AppTestBase {

    /** A geofencing restaurant, and a user standing by the Hillside branch who lets the app see it. */
    @Before
    public void geofencingUserNearHillside() {
        // The flag is set in the seed before any screen starts, so every test in this class takes
        // the geofencing path.
        server.seed.getAsJsonObject("restaurant").addProperty("isGeoFencing", true);
        userAt(51.4810, -0.1590);
    }

    /** The start, then the chooser once it has the user's position. */
    private static CurrentLocationSelectionActivity chooser() {
        CurrentLocationSelectionActivity chooser = branchScreen(CurrentLocationSelectionActivity.class);
        // The stored latitude stays empty until the position arrives; a tile tapped before that
        // would act without a location.
        waitFor(() -> !PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, "").isEmpty());
        return chooser;
    }

    private static void choose(CurrentLocationSelectionActivity chooser, int tile) {
        // The count is taken before the tap so the wait can tell a fresh request from earlier
        // ones. The non-zero location id stops the wait from ending before the reply is stored.
        int calls = server.count("getLocationInfoV1");
        click(chooser.findViewById(tile));
        waitFor(() -> server.count("getLocationInfoV1") > calls && PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) != 0);
    }

    @Test
    public void chooseRestaurantSeeOffersVisit() {
        // Offers are removed from the last index down, so each removal leaves the indexes still to
        // visit unchanged. The offer counts expected in the list below depend on which offers
        // remain.
        JsonArray offers = server.seed.getAsJsonArray("offers");
        for (int i = offers.size() - 1; i >= 0; i--) // only Market Square's own offer stays
            if (offers.get(i).getAsJsonObject().get("locationId").getAsInt() == 0) offers.remove(i);

        CurrentLocationSelectionActivity chooser = chooser();
        choose(chooser, R.id.laySelectRest);
        click(chooser.findViewById(R.id.btnSkip));
        RestaurantActivity restaurants = start(RestaurantActivity.class, nextStarted(chooser));
        RecyclerView list = restaurants.findViewById(R.id.listRestaurantview);
        // Each row's texts run name, distance, offer count. The three expected rows, one per
        // seeded branch, go from nearest to farthest: 0.1, 3.6, then 7.1 km.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("Olive & Ember Hillside", "0.1 km away", "0", "Olive & Ember Riverside", "3.6 km away", "0",
                "Olive & Ember Market Square", "7.1 km away", "1"), visibleTexts(list));

        click(rowWith(list, "Olive & Ember Riverside"));
        OfferActivity none = start(OfferActivity.class, nextStarted(restaurants));
        assertEquals(Arrays.asList("No offers available at Olive & Ember Riverside."), visibleTexts(none.findViewById(R.id.txtNoRecord)));
        none.onBackPressed();

        click(rowWith(list, "Olive & Ember Market Square"));
        // Tapping a row stores that branch's id straight away, with no wait, before the offer
        // screen is even started.
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        OfferActivity market = start(OfferActivity.class, nextStarted(restaurants));
        RecyclerView shown = market.findViewById(R.id.listOffer);
        waitFor(() -> shown.getChildCount() > 0);
        assertEquals(Arrays.asList("Market Tuesday", "Two 14 inch pizzas for the price of one every Tuesday at Market Square."),
                visibleTexts(shown));
        click(market.findViewById(R.id.btnVisitNow));
        assertEquals(NavigationActivity.class.getName(), nextStarted(market).getComponent().getClassName());
        assertTrue(market.isFinishing());
    }

    @Test
    public void noRestaurantToListLeavesTheChooserAsItIs() {
        CurrentLocationSelectionActivity chooser = chooser();
        // The branches are emptied only after the chooser has its position, so the tap meets an
        // empty list.
        server.seed.add("branches", new JsonArray());
        click(chooser.findViewById(R.id.laySelectRest));
        settle();
        // With nothing to list, the chooser neither finishes nor stores a location id.
        assertFalse(chooser.isFinishing());
        assertEquals(0, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
    }

    @Test
    public void currentLocationGoesToDashboardWithNearestBranch() {
        CurrentLocationSelectionActivity chooser = chooser();
        choose(chooser, R.id.layCurrentloc);
        // The current-location tile sends isGeoFancing as 1 in its request.
        assertEquals(1, server.lastRequest("getLocationInfoV1").get("isGeoFancing").getAsInt());
        // For the seeded position the nearest branch comes back as id 3, and its phone number is
        // stored alongside it.
        assertEquals(3, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals("01632 960303", PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE, ""));
        click(chooser.findViewById(R.id.btnSkip));
        assertEquals(NavigationActivity.class.getName(), nextStarted(chooser).getComponent().getClassName());
    }
}
