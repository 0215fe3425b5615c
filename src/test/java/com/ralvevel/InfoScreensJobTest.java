/*
 * Checks the read-only screens reached from dashboard sections: offers and an offer's detail, the
 * about text and its empty state, the gallery pager with its page counter and full-screen picture
 * dialog, and paged notifications. Each test opens its section in a HomeActivity, waits until the
 * data is shown, and compares the visible texts with the fake server's seed.
 */
package com.ralvevel;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.NavigationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Offers and offer detail, about us, gallery, notifications, from the dashboard. */
public class InfoScreensJobTest extends AppTestBase {

    @Test
    public void offersListTheBranchOffersAndATapShowsItsDetail() {
        HomeActivity home = openSection(1);
        ListView list = home.findViewById(R.id.offerListView);
        waitFor(() -> list.getAdapter() != null);
        List<String> texts = visibleTexts(list);
        assertTrue(texts.contains("Lunch deal"));
        assertTrue(texts.contains("Margherita"));
        // Market Tuesday and Free cola are seeded offers that must not appear in the current
        // branch's list.
        assertFalse(texts.contains("Market Tuesday"));
        assertFalse(texts.contains("Free cola"));

        // Tapping the first row, at position 0 with id 0, swaps in the offer detail. The wait ends
        // once the description view exists.
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> home.findViewById(R.id.txtOfferDesc) != null);
        assertEquals("Lunch deal", ((TextView) home.findViewById(R.id.txtOfferTitle)).getText().toString());
        assertEquals("Any 10 inch pizza with a can of cola for 7.99, Monday to Friday until 3pm.",
                ((TextView) home.findViewById(R.id.txtOfferDesc)).getText().toString());
    }

    @Test
    public void aboutShowsTheRestaurantsText() {
        HomeActivity home = openSection(7);
        assertTrue(visibleTexts(home.findViewById(R.id.txtAboutUs))
                .contains(server.seed.getAsJsonObject("restaurant").get("aboutUs").getAsString()));

        // the no-record layout follows the text alone, whether a logo comes or not
        server.seed.getAsJsonObject("restaurant").addProperty("logo", "");
        // A fresh section is opened after each seed change so that the screen reads the changed
        // restaurant.
        assertFalse(openSection(7).findViewById(R.id.layNoRecord).isShown());
        server.seed.getAsJsonObject("restaurant").addProperty("logo", "logo");
        server.seed.getAsJsonObject("restaurant").addProperty("aboutUs", "");
        assertTrue(openSection(7).findViewById(R.id.layNoRecord).isShown());
    }

    @Test
    public void galleryCountsItsPicturesAndOpensOneFullScreen() {
        HomeActivity home = openSection(11);
        TextView count = home.findViewById(R.id.txtPageCount);
        waitFor(() -> count.getText().length() > 0);
        // The counter is the one-based page over the total: index 0 of three pictures reads 1 / 3,
        // and index 1 reads 2 / 3.
        assertEquals("1 / 3", count.getText().toString());
        ViewPager pager = home.findViewById(R.id.viewpagerGallery);
        pager.setCurrentItem(1);
        assertEquals("2 / 3", count.getText().toString());

        // The tap goes to the pager's first child, and the dialog shown last is the full-screen
        // picture.
        click(pager.getChildAt(0).findViewById(R.id.imGallery));
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture.isShowing());
        assertNotNull(picture.findViewById(R.id.imgGallery));
    }

    @Test
    public void notificationsListTheMessagesAndLoadTheNextPage() {
        NavigationActivity dashboard = dashboard(0);
        click(dashboard.findViewById(R.id.imgNotify));
        HomeActivity home = start(HomeActivity.class, nextStarted(dashboard));
        RecyclerView list = home.findViewById(R.id.recyclerNotification);
        // The first page brings ten messages. Scrolling to the tenth row, index 9, makes the list
        // fetch the next page, which adds two rows for a total of twelve.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(visibleTexts(list).contains("Thank you for 10,000 orders! Double points this weekend."));

        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The follow-up getNotification request carries lastId 3.
        assertEquals(3, server.lastRequest("getNotification").get("lastId").getAsInt());
        // The twelfth row, index 11, must be scrolled in before its text can be read.
        list.scrollToPosition(11);
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(visibleTexts(list).contains("Welcome to Olive & Ember. Order from the app and collect reward points."));
    }
}
