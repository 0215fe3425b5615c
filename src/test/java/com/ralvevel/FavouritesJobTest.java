/*
 * Exercises the favourites flow end to end. A logged-in user likes a dish from its detail, finds
 * it in the favourites list, opens it back to its detail, then removes it in edit mode until the
 * list is empty. A second test checks that a like while logged out is refused on the device, with
 * no server call. Both tests reach the dish through MenuDetailJobTest.openDish and check the fake
 * server's favourites as well as the screen.
 */
package com.ralvevel;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.NavigationActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites: like a dish, list, open and remove them. */
public class FavouritesJobTest extends AppTestBase {

    @Test
    public void likeListOpenAndRemove() {
        NavigationActivity dashboard = loggedInDashboard();
        tapTile(dashboard, 0);
        HomeActivity menu = start(HomeActivity.class, nextStarted(dashboard));
        MenuDetailJobTest.openDish(menu, "Pizzas", "Classic Pizzas", "Margherita");
        // The icon's drawable before the tap is kept so the wait below can tell that the icon
        // really changed, not only that the server recorded the like.
        android.graphics.drawable.Drawable unliked = ((android.widget.ImageView) menu.findViewById(R.id.imgLike)).getDrawable();
        click(menu.findViewById(R.id.imgLike));
        waitFor(() -> server.favourites.size() == 1 && ((android.widget.ImageView) menu.findViewById(R.id.imgLike)).getDrawable() != unliked);
        assertEquals(R.drawable.vector_like_filled,
                shadowOf(((android.widget.ImageView) menu.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId());

        // Tile 2 of the same dashboard opens the favourites list in a new HomeActivity, while the
        // dish screen stays in the first one.
        tapTile(dashboard, 2);
        HomeActivity home = start(HomeActivity.class, nextStarted(dashboard));
        RecyclerView list = MenuJobTest.shown(home, R.id.listFavourite);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("Margherita", "Tomato, mozzarella and basil.")));
        click(rowWith(list, "Margherita").findViewById(R.id.layContent));
        MenuJobTest.shown(home, R.id.listPriceList);
        assertEquals("Margherita", ((TextView) home.findViewById(R.id.txtMenuName)).getText().toString());

        home.onBackPressed();
        // Once layEdit is tapped, tapping the row's layTestimonial view removes the favourite, as
        // the wait on the server's favourites below shows.
        click(home.findViewById(R.id.layEdit));
        click(rowWith(MenuJobTest.shown(home, R.id.listFavourite), "Margherita").findViewById(R.id.layTestimonial));
        waitFor(() -> server.favourites.isEmpty() && home.findViewById(R.id.txtNoRecord).isShown());
        assertEquals(home.getString(R.string.no_record_fav), ((TextView) home.findViewById(R.id.txtNoRecord)).getText().toString());
    }

    @Test
    public void likeWhileLoggedOutAsksToLogIn() {
        HomeActivity home = openSection(0);
        MenuDetailJobTest.openDish(home, "Pizzas", "Classic Pizzas", "Margherita");
        click(home.findViewById(R.id.imgLike));
        assertTrue(alert().contains(home.getString(R.string.login_to_like)));
        // A zero addFavorite count proves the login prompt comes before any request is sent.
        assertEquals(0, server.count("addFavorite"));
    }
}
