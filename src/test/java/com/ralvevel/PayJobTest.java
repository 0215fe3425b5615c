/*
 * Drives the confirm-order screen through a Take-Out payment and checks what the service recorded.
 * The cash case checks the stored total and items, the success dialog, the emptied cart and the
 * closing screen. The below-minimum case checks that the alert stops the order before any
 * addOrders request. The card case opens the payment fragment and finishes its page the way a
 * browser would, which takes the app back to confirm-order with the order marked failed. Cart
 * filling and opening the screen come from ConfirmOrderJobTest, and payBy carries out the tap
 * sequence shared by the cash and card cases.
 */
package com.ralvevel;

import android.app.Dialog;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.fragments.ConfirmOrderFragment;
import com.ralvevel.fragments.PaymentFragment;
import com.ralvevel.helpers.PrefHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay and submit the order (cash; card through the payment stand-in). */
public class PayJobTest extends AppTestBase {

    @Test
    public void cashOrder() throws IOException {
        ConfirmOrderJobTest.twoDishes();
        HomeActivity home = ConfirmOrderJobTest.confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        // The total is read after choosing Take-Out, because the order type is picked before
        // paying.
        assertEquals("£19.90", ConfirmOrderJobTest.text(home, R.id.txtTotalAmounts));
        payBy(home, R.id.btnByCash);

        // Takes the first value in the service's order map, so this expects the map to hold only
        // the order just placed.
        JsonObject order = server.orders.values().iterator().next();
        assertEquals(19.90, order.get("totalamount").getAsDouble(), 0);
        assertEquals("Margherita", order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemname").getAsString());
        assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals("Chicken Wings", order.getAsJsonArray("items").get(1).getAsJsonObject().get("itemname").getAsString());
        Dialog success = ShadowDialog.getLatestDialog();
        String number = order.get("orderNo").getAsString();
        // alert() gives the message and then both button labels, and the order number is taken
        // from the stored order.
        assertEquals(Arrays.asList("Order #" + number + " received\nYour order number is " + number, "OK", "View Order"), alert());
        click(success.findViewById(R.id.btnCancel));
        // The "?" default tells a missing key apart from an empty one, so this only passes if the
        // cart key was written as an empty string.
        assertEquals("", PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "?"));
        // Closing the success dialog with btnCancel finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void belowTheMinimumPostsNothing() throws IOException {
        // One unit of item 301 only, which leaves the basket below the 5.0 collection minimum that
        // the alert quotes.
        CartJobTest.putInCart(301, 1);
        HomeActivity home = ConfirmOrderJobTest.confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        click(home.findViewById(R.id.btnPayNow));
        assertTrue(alert().contains("The minimum order for collection is 5.0."));
        // The minimum check runs before any request, so no addOrders call reaches the service.
        assertEquals(0, server.count("addOrders"));
    }

    @Test
    public void cardOrderEndsUnpaid() throws IOException {
        ConfirmOrderJobTest.twoDishes();
        HomeActivity home = ConfirmOrderJobTest.confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        payBy(home, R.id.btnByCard);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentFragment);
        // Back is pressed while the payment page shows, and the next line checks that the payment
        // fragment is still there.
        home.onBackPressed();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentFragment);

        // The browser: the payment page ends on the stand-in's cancel page.
        WebView page = home.findViewById(R.id.webView);
        // The URL the web view last loaded is fetched for real, bypassing any proxy;
        // HttpURLConnection follows the redirects, so after getInputStream getURL() is the page
        // where the payment flow ended.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection(Proxy.NO_PROXY);
        http.getInputStream().close();
        // The final URL is handed to the web view client as a finished page, which is the step
        // that drives the app's reaction.
        shadowOf(page).getWebViewClient().onPageFinished(page, http.getURL().toString());
        settle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmOrderFragment);
        JsonObject order = server.orders.values().iterator().next();
        assertEquals("fail", order.get("paymentstatus").getAsString());
        assertEquals("Payment failed", order.get("orderstatus").getAsString());
        // The last addPaymentDetail request must carry the same fail status in its
        // TransactionInfo.
        assertEquals("fail", server.lastRequest("addPaymentDetail").getAsJsonObject("TransactionInfo").get("paymentstatus").getAsString());
    }

    /** Pay now, then cash or card in the payment choice, until the service answers. */
    static void payBy(HomeActivity home, int button) {
        // Pay Now opens the payment choice, and the button is then looked up in that dialog
        // because it is the latest one.
        click(home.findViewById(R.id.btnPayNow));
        click(ShadowDialog.getLatestDialog().findViewById(button));
        // settle lets the service requests started by the choice complete before the caller
        // asserts.
        settle();
    }
}
