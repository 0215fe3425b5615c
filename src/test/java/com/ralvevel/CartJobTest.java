/*
 * Tests for the order screen (section 4). They cover listing and deleting cart lines, the
 * place-order gate that sends a logged-out user through login to the reward screen, spending
 * points on reward offers, and a branch that takes no orders today. The cart is a Gson JSON list
 * stored under PrefHelper.KEY_CART. putInCart builds a line the way the menu detail screen does,
 * by asking the fake server for the item and appending to the list, and cart() reads the list
 * back. ConfirmOrderJobTest reuses the static helpers. Changes to server.seed take effect only for
 * requests the screens make afterwards.
 */
package com.ralvevel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.NavigationActivity;
import com.ralvevel.fragments.ConfirmOrderFragment;
import com.ralvevel.fragments.MenuDetailFragment;
import com.ralvevel.fragments.OrderFragment;
import com.ralvevel.fragments.RewardPointsFragment;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, the place-order gate, reward offers into the cart. */
public class CartJobTest extends AppTestBase {

    @Test
    public void reviewTheCartAndDeleteALine() throws IOException {
        // Dish 101 once with options 11 and 21, and dish 201 twice with none; each row shows name,
        // size, priced options and "price x quantity".
        putInCart(101, 1, 11, 21);
        putInCart(201, 2);
        HomeActivity home = openSection(4);
        RecyclerView list = cartList(home);
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("Margherita", "Thin", "Olives £0.50", "£7.00 x 1"), visibleTexts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Garlic Bread", "£3.50 x 2"), visibleTexts(list.getChildAt(1)));

        // Deleting asks for confirmation first; OK removes the Margherita line and leaves only the
        // garlic bread.
        click(list.getChildAt(0).findViewById(R.id.layCartDelete));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(home.getString(R.string.current_order_confirm_delete)));
        click(alert.findViewById(R.id.btnOk));
        assertEquals(Arrays.asList("Garlic Bread", "£3.50 x 2"), visibleTexts(cartList(home)));

        // The dashboard badge counts lines, not units: one line of quantity 2 shows "1".
        NavigationActivity dashboard = start(NavigationActivity.class, new Intent());
        assertEquals(Arrays.asList("1"), visibleTexts(dashboard.findViewById(R.id.txtBadge)));

        // Tapping the remaining row opens its dish in the menu detail screen with quantity 2,
        // total £7.00 (2 x £3.50) and an update button.
        click(cartList(home).getChildAt(0).findViewById(R.id.layMain));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuDetailFragment);
        List<String> detail = visibleTexts(home.findViewById(R.id.container));
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("Garlic Bread", "2", "£7.00", "Update Order")));
    }

    @Test
    public void placeOrderLoggedOutOpensLoginAndAnEmptyCartOffersLogin() throws IOException {
        putInCart(201, 1);
        putInCart(101, 1, 11, 21);
        NavigationActivity dashboard = dashboard(0);
        tapTile(dashboard, 4);
        // The order screen is built from the intent the dashboard started, so the test keeps its
        // controller to pause and resume it later.
        ActivityController<HomeActivity> cartScreen = Robolectric.buildActivity(HomeActivity.class, nextStarted(dashboard)).setup();
        HomeActivity home = cartScreen.get();
        // the deleted line's row is reused for the offer below
        click(cartList(home).getChildAt(1).findViewById(R.id.layCartDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Logged out, placing the order starts LoginActivity flagged as coming from the cart and
        // as having a reward line.
        click(home.findViewById(R.id.btnPlaceOrder));
        Intent login = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("from_cart", false));
        assertTrue(login.getBooleanExtra("has_reward", false));
        // The cart screen is paused while the login and reward screens act on the stored cart,
        // then resumed after checkout so it shows the new line.
        cartScreen.pause();
        LoginActivity loginScreen = logIn(login);
        HomeActivity afterLogin = start(HomeActivity.class, nextStarted(loginScreen));
        assertTrue(afterLogin.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RewardPointsFragment);

        // an offer taken on the reward screen shows in the cart it goes back to
        rewardOffers(afterLogin);
        // Pending service answers are let through before an offer is tapped.
        settle();
        click(rowWith(rewardOffers(afterLogin), "Free cola (20 Reward Points)").findViewById(R.id.btnAddToOrder));
        click(afterLogin.findViewById(R.id.btnCheckOut));
        cartScreen.resume();
        // A reward line shows "1 x 20" reward points in place of a price.
        assertEquals(Arrays.asList("Garlic Bread", "£3.50 x 1", "Free cola", "1 x 20 " + home.getString(R.string.reward_point)),
                visibleTexts(cartList(home)));
        // The divider view at the top of the reward row is hidden.
        assertEquals(View.GONE, cartList(home).getChildAt(1).findViewById(R.id.viewtop).getVisibility());
        click(cartList(home).getChildAt(0).findViewById(R.id.layCartDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Deleting the garlic bread leaves the free cola as the only stored line.
        assertEquals(1, cart().size());
        assertEquals("Free cola", cart().get(0).getMenuItemName());

        click(cartList(home).getChildAt(0).findViewById(R.id.layCartDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // With the last line gone the screen shows the empty-cart text and a login button.
        assertEquals(Arrays.asList(home.getString(R.string.cart_empty)), visibleTexts(home.findViewById(R.id.txtNoRecord)));
        click(home.findViewById(R.id.btnlogin));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void rewardOffersIntoTheCartWhilePointsLast() throws IOException {
        // Sixty points and no first-order discount.
        returningCustomer(60);
        putInCart(201, 1);
        HomeActivity home = openSection(4);
        logIn(new Intent());
        // Placing the order while logged in leads to the reward offers.
        click(home.findViewById(R.id.btnPlaceOrder));
        rewardOffers(home);
        // The screen also refreshes the points from the service; its answer must not land after an offer is taken.
        settle();
        assertEquals(Arrays.asList("60"), visibleTexts(home.findViewById(R.id.txtPoints)));
        // The 50-point offer takes 60 down to 10, both on screen and on the logged-in customer.
        click(rowWith(rewardOffers(home), "Free garlic bread (50 Reward Points)").findViewById(R.id.btnAddToOrder));
        assertEquals(Arrays.asList("10"), visibleTexts(home.findViewById(R.id.txtPoints)));
        assertEquals(10, CustomerDetails.getCurrentLoginUser().getTotalRewardPoints());
        // The 20-point offer costs more than the 10 left, so an alert appears and the cart keeps
        // two lines, the second redeeming 50.
        click(rowWith(rewardOffers(home), "Free cola (20 Reward Points)").findViewById(R.id.btnAddToOrder));
        assertTrue(alert().contains(home.getString(R.string.insufficient_reward_point)));
        assertEquals(2, cart().size());
        assertEquals(50, cart().get(1).getRedeemPoints());

        click(home.findViewById(R.id.btnCheckOut));
        assertEquals(Arrays.asList("Garlic Bread", "£3.50 x 1", "Free garlic bread", "1 x 50 " + home.getString(R.string.reward_point)),
                visibleTexts(cartList(home)));
        // Once a reward line is in the cart, the place-order button reads checkout.
        assertEquals(home.getString(R.string.checkout), ((Button) home.findViewById(R.id.btnPlaceOrder)).getText().toString());
        // Deleting the reward line gives its 50 points back: 10 + 50 = 60.
        click(cartList(home).getChildAt(1).findViewById(R.id.layCartDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertEquals(60, CustomerDetails.getCurrentLoginUser().getTotalRewardPoints());
        click(home.findViewById(R.id.btnPlaceOrder));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmOrderFragment);
    }

    @Test
    public void aBranchClosedTodayTakesNoOrder() throws IOException {
        returningCustomer(0);
        // Branch 1 then offers neither delivery nor take-out.
        riversideClosedToday();
        putInCart(201, 1);
        HomeActivity home = openSection(4);
        logIn(new Intent());
        click(home.findViewById(R.id.btnPlaceOrder));
        settle();
        // The order is refused with an alert and the order screen stays in place.
        assertEquals("Sorry! We are off today. Please try again next time.", alert().get(0));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderFragment);
    }

    // ---- steps shared by the ordering tests ----

    /** Branch 1 offers neither delivery nor take-out today. */
    static void riversideClosedToday() {
        // The first seeded branch is branch 1; the seed object is edited in place, so later
        // requests see the change.
        JsonObject riverside = server.seed.getAsJsonArray("branches").get(0).getAsJsonObject();
        riverside.addProperty("isDelivery", false);
        riverside.addProperty("isTakeaway", false);
    }

    /** The stored cart. */
    static List<CartModel> cart() {
        // A missing or empty cart is read as "[]", giving a fresh empty list.
        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
        // The anonymous TypeToken subclass keeps the generic ArrayList<CartModel> type for Gson.
        return new Gson().fromJson(cart.isEmpty() ? "[]" : cart,
                new TypeToken<ArrayList<CartModel>>() {
                }.getType());
    }

    /** The cart list of the order screen, once it is drawn and its rows bound. */
    static RecyclerView cartList(HomeActivity home) {
        // Waits for the list to exist with bound rows, then idles one more second for pending
        // layout before returning it.
        waitFor(() -> home.findViewById(R.id.listCart) != null && ((RecyclerView) home.findViewById(R.id.listCart)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home.findViewById(R.id.listCart);
    }

    static ListView rewardOffers(HomeActivity home) {
        // Same wait for the reward offer list: present and with at least one row.
        waitFor(() -> home.findViewById(R.id.rewardPointsListView) != null
                && ((ListView) home.findViewById(R.id.rewardPointsListView)).getChildCount() > 0);
        return home.findViewById(R.id.rewardPointsListView);
    }

    /** The seeded customer with this many points, at a restaurant without a first-order discount. */
    static void returningCustomer(int points) {
        // Customer 1 is the seeded customer who logs in.
        server.customers.get(1).addProperty("totalRewardPoints", points);
        server.seed.getAsJsonObject("restaurant").addProperty("firstOrderDiscount", 0);
    }

    /**
     * Puts a dish of branch 1 in the stored cart as the menu detail screen does: the service's
     * item in its first size with the options of these type ids chosen, and the quantity.
     */
    static void putInCart(int itemId, int quantity, int... optionTypeIds) throws IOException {
        // The item details come straight from the fake server over HTTP without a proxy, not
        // through the app.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "getMenuItemDetails_Version2").openConnection(Proxy.NO_PROXY);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(("{\"restaurantId\":13,\"locationId\":1,\"menuitemId\":" + itemId + "}").getBytes(StandardCharsets.UTF_8));
        // The service wraps its JSON as a string under "d", so the body is parsed twice before
        // "result" is read.
        String d = new JsonParser().parse(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("d").getAsString();
        MenuModel menu = new Gson().fromJson(new JsonParser().parse(d).getAsJsonObject().get("result"), MenuModel.class);
        MenuPriceListModel size = menu.getPriceList().get(0);
        // The bought ids start with the item id and the size's type id, then add type id,
        // parameter id and size id for each chosen option. putInCart(101, 1, 11, 21) thus gives
        // eight ids.
        List<Integer> ids = new ArrayList<>(Arrays.asList(itemId, size.getTypeid()));
        // Only the first size is marked selected; all others are cleared.
        for (MenuPriceListModel p : menu.getPriceList())
            p.setIsselected(p == size);
        // An option is chosen when its type id is among those given; a type id given twice adds
        // its ids twice.
        for (MenuOptionListModel option : size.getOptionList())
            for (int typeId : optionTypeIds)
                if (option.getTypeid() == typeId) {
                    option.setSelected(true);
                    ids.addAll(Arrays.asList(option.getTypeid(), option.getParameterId(), option.getSizepid()));
                }
        CartModel line = new CartModel();
        line.setMenuModel(menu);
        line.setLocationId(1);
        line.setSelectedPriceListTypeId(size.getTypeid());
        line.setQuantity(quantity);
        line.setBroughtIDs(ids.toArray(new Integer[0]));
        // Appends to whatever is stored, so successive calls build the cart in call order.
        List<CartModel> cart = cart();
        cart.add(line);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, new Gson().toJson(cart));
    }
}
