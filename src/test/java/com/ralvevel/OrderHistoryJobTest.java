/*
 * Tests order history. A cash order is placed through the confirm and pay screens, then found in
 * the past orders tab, opened for its lines and totals, reordered into the cart, and tracked on a
 * map. Each test chains the static helpers placeCashOrder, pastOrders and openOrder in that order.
 * Reorder results are checked both in the alerts and dialogs shown and in the cart stored in
 * PrefHelper, including the case of a cart holding lines from another branch.
 */
package com.ralvevel;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.TrackOrderActivity;
import com.ralvevel.fragments.ReOrderFragment;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Order history, order details, reorder, track order. */
public class OrderHistoryJobTest extends AppTestBase {

    @Test
    public void findAPastOrderAndReorderIt() throws IOException {
        String number = placeCashOrder("Take-Out");
        HomeActivity home = pastOrders();
        // The row shows the order number from the server's stored order together with its final
        // total.
        assertTrue(visibleTexts(home.findViewById(R.id.listOrderHistory)).containsAll(Arrays.asList("#" + number + " - £19.90", "Received")));

        openOrder(home);
        assertEquals("#" + number, ConfirmOrderJobTest.text(home, R.id.txtOrderId));
        // Each dish's texts run name, unit price, quantity. Two Margheritas at £7.00 and one
        // Chicken Wings at £4.95 make £18.95, and the £0.95 additional taxes bring the final total
        // to £19.90.
        assertEquals(Arrays.asList("Margherita", "£7.00 x ", "2", "Chicken Wings", "£4.95 x ", "1"),
                visibleTexts(home.findViewById(R.id.RecyclerViewOrderHistoryDetails)));
        assertEquals("£0.95", ConfirmOrderJobTest.text(home, R.id.txtAdditionalTaxes));
        assertEquals("£19.90", ConfirmOrderJobTest.text(home, R.id.txtFinalTotal));

        click(home.findViewById(R.id.btnReOrder));
        settle();
        // Reorder first shows the added-to-cart message. Submitting its dialog opens the cart,
        // whose rows also list each line's options.
        assertEquals(home.getString(R.string.items_added_to_cart), alert().get(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertEquals(Arrays.asList("Margherita", "Thin", "Olives £0.50", "£7.00 x 2", "Chicken Wings", "Barbecue", "£4.95 x 1"),
                visibleTexts(CartJobTest.cartList(home)));
    }

    @Test
    public void reorderOverACartFromAnotherBranchReplacesIt() throws IOException {
        placeCashOrder("Take-Out");
        // A cart line for menu item 301 is rewritten with location 2, and the app's location is
        // set to 2, so reordering from branch 1 meets a cart from another branch.
        CartJobTest.putInCart(301, 1);
        List<CartModel> cart = CartJobTest.cart();
        cart.get(0).setLocationId(2);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, new Gson().toJson(cart));
        PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, 2);

        HomeActivity home = pastOrders();
        openOrder(home);
        click(home.findViewById(R.id.btnReOrder));
        settle();
        assertEquals(home.getString(R.string.cart_from_different_location), alert().get(0));
        // Cancelling the warning leaves both the location id and the one-line cart unchanged.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        assertEquals(1, CartJobTest.cart().size());

        click(home.findViewById(R.id.btnReOrder));
        settle();
        // Submitting instead replaces the cart with the order's two lines and switches the
        // location to the order's branch, 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertEquals(home.getString(R.string.items_added_to_cart), alert().get(0));
        cart = CartJobTest.cart();
        assertEquals(2, cart.size());
        assertEquals("Margherita", cart.get(0).getMenuModel().getMenuItemName());
        assertEquals("Chicken Wings", cart.get(1).getMenuModel().getMenuItemName());
        assertEquals(1, cart.get(1).getLocationId());
        assertEquals(1, PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
    }

    @Test
    public void trackADeliveryOnTheMap() throws IOException {
        LocalDateTime noon = LocalDateTime.of(2025, 6, 11, 12, 0);
        // The server clock is fixed for the order and moved 15 minutes forward before tracking, so
        // the tracked state is the same on every run.
        server.clock = Clock.fixed(noon.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        ConfirmOrderJobTest.savedAddress(501, "1 Mill Road", "AB1 1AA");
        placeCashOrder("Delivery");
        server.clock = Clock.fixed(noon.plusMinutes(15).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());

        HomeActivity home = pastOrders();
        openOrder(home);
        click(home.findViewById(R.id.btnTrackOrder));
        settle();
        Intent intent = nextStarted(home);
        assertEquals(TrackOrderActivity.class.getName(), intent.getComponent().getClassName());
        TrackOrderActivity track = start(TrackOrderActivity.class, intent);
        // getMapAsync hands the map to a callback, so a one-slot array carries it out of the
        // lambda for the wait below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) track.getSupportFragmentManager().findFragmentById(R.id.myMap)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        List<MarkerOptions> markers = map[0].getMarkers();
        assertEquals(3, markers.size());
        assertEquals(51.5072, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(51.512, markers.get(1).getPosition().latitude, 1e-6);
        assertEquals(51.5088, markers.get(2).getPosition().latitude, 1e-6);
        assertEquals(-0.1244, markers.get(2).getPosition().longitude, 1e-6);
    }

    @Test
    public void noPastOrdersLoggedOutOrIn() {
        HomeActivity home = openSection(4);
        click(home.findViewById(R.id.layHistory));
        assertEquals(Arrays.asList(home.getString(R.string.no_order_history)), visibleTexts(home.findViewById(R.id.txtNoRecord)));
        assertTrue(home.findViewById(R.id.btnlogin).isShown());
        logIn(new Intent());
        // A new screen is started after login so the history tab is read with the logged-in state.
        HomeActivity again = start(HomeActivity.class, new Intent().putExtra("MenuPos ", 4));
        click(again.findViewById(R.id.layHistory));
        settle();
        assertEquals(Arrays.asList(home.getString(R.string.no_order_history)), visibleTexts(again.findViewById(R.id.txtNoRecord)));
        // Logged in, the empty-history text stays but the login button is hidden.
        assertFalse(again.findViewById(R.id.btnlogin).isShown());
    }

    /** The customer places a cash order of the two dishes and closes the success message. */
    static String placeCashOrder(String type) throws IOException {
        ConfirmOrderJobTest.twoDishes();
        HomeActivity home = ConfirmOrderJobTest.confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), type));
        settle();
        PayJobTest.payBy(home, R.id.btnByCash);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        // The first value in server.orders is taken as the new order, which requires this to be
        // the only order placed.
        return server.orders.values().iterator().next().get("orderNo").getAsString();
    }

    /** The dashboard's orders tile, then the past orders tab. */
    static HomeActivity pastOrders() {
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("MenuPos ", 4));
        click(home.findViewById(R.id.layHistory));
        // The sticky-header view wraps a plain ListView, and its child count shows when the
        // history rows have been drawn.
        waitFor(() -> ((StickyListHeadersListView) home.findViewById(R.id.listOrderHistory)).getWrappedList().getChildCount() > 0);
        return home;
    }

    /** Taps the first past order and waits for its details. */
    static void openOrder(HomeActivity home) {
        ListView list = ((StickyListHeadersListView) home.findViewById(R.id.listOrderHistory)).getWrappedList();
        View row = list.getChildAt(0);
        // The click passes the adapter's id for position 0. The details are ready once a
        // ReOrderFragment fills the container.
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReOrderFragment);
        settle();
    }
}
