/*
 * Tests for the confirm-order screen: order types, totals with tax and delivery charge, adding and
 * deleting delivery addresses, redeeming points, special offers and the pickup time.
 * StreetGeocoder replaces the platform Geocoder. Name lookups answer for Quay Lane or Mill Field,
 * and a reverse lookup gives nothing at the Mill Field latitude and Quay Lane everywhere else.
 * Tests first seed server state (addresses, branch and restaurant flags, clock), then call
 * confirmOrder. That helper logs in, places the order, passes the reward screen when it appears
 * and settles before assertions run.
 */
package com.ralvevel;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.fragments.ConfirmOrderFragment;
import com.ralvevel.fragments.OrderFragment;
import com.ralvevel.fragments.RewardPointsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirm order (type, time, delivery addresses, charges, points, special offer, totals). */
@Config(shadows = ConfirmOrderJobTest.StreetGeocoder.class)
public class ConfirmOrderJobTest extends AppTestBase {

    /** The platform geocoder, knowing one street of Northbridge. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        static Address quayLane() {
            // A full street address whose postcode AB1 3XY is what addAddress waits for.
            Address a = new Address(Locale.UK);
            a.setSubThoroughfare("12");
            a.setThoroughfare("Quay Lane");
            a.setLocality("Northbridge");
            a.setAdminArea("Eastshire");
            a.setCountryName("United Kingdom");
            a.setPostalCode("AB1 3XY");
            a.setLatitude(51.512);
            a.setLongitude(-0.118);
            return a;
        }

        /** A place found by name where no street address is. */
        static Address millField() {
            // Only coordinates, no street or postcode.
            Address a = new Address(Locale.UK);
            a.setLatitude(51.6);
            a.setLongitude(-0.2);
            return a;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // Answers at once on the calling thread; a name naming neither place gets an empty
            // list.
            listener.onGeocode(name.contains("Quay Lane") ? Collections.singletonList(quayLane())
                    : name.contains("Mill Field") ? Collections.singletonList(millField()) : Collections.emptyList());
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Only the exact latitude 51.6 finds nothing; any other position, saved addresses at
            // 51.512 included, resolves to Quay Lane.
            return latitude == millField().getLatitude() ? Collections.emptyList() : Collections.singletonList(quayLane());
        }
    }

    @Test
    public void takeOutThenDeliveryToANewAddress() throws IOException {
        twoDishes();
        HomeActivity home = confirmOrder();
        // Take-Out of 18.95 adds 5% tax: 0.9475 shows as £0.95, total £19.90.
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        assertEquals("£18.95", text(home, R.id.txtSubTotal));
        assertEquals("Additional taxes(5.0%)", text(home, R.id.txtAdditionalTax));
        assertEquals("£0.95", text(home, R.id.txtAdditionalTaxes));
        assertEquals("£19.90", text(home, R.id.txtTotalAmounts));

        click(rowWith(home.findViewById(R.id.listOrderType), "Delivery"));
        click(home.findViewById(R.id.btnAddAddress));
        // a place with no street address leaves the form as it was
        EditText place = (EditText) home.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        place.setText("Mill Field");
        // Mill Field has no street address, so the form's postcode stays empty.
        place.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edtPostCode)).getText().toString());
        addAddress(home, "12");
        assertEquals(1, server.addresses.size());
        // Delivery adds £1.50, and tax is 5% of 20.45 = 1.0225, shown as £1.02: 18.95 + 1.50 +
        // 1.02 = £21.47.
        assertEquals("£1.50", text(home, R.id.txtDeliveryCharges));
        assertEquals("£1.02", text(home, R.id.txtAdditionalTaxes));
        assertEquals("£21.47", text(home, R.id.txtTotalAmounts));

        // a second address in the same visit, from the address chooser
        click(home.findViewById(R.id.imgEditDeliveryAddress));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAddAddress));
        addAddress(home, "14");
        assertEquals(2, server.addresses.size());
    }

    /** Fills the open address form from the place field (a house on Quay Lane) and submits it. */
    static void addAddress(HomeActivity home, String houseNumber) {
        // The form dialog is taken before typing, while it is still the latest dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        EditText place = (EditText) home.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        place.setText(houseNumber + " Quay Lane, Northbridge");
        place.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The house number is typed only after the geocoded address has filled the postcode.
        waitFor(() -> ((TextView) form.findViewById(R.id.edtPostCode)).getText().toString().equals("AB1 3XY"));
        ((EditText) form.findViewById(R.id.edtAddressOne)).setText(houseNumber);
        click(form.findViewById(R.id.btnAddAddress));
        // Settling lets the save request and the refreshed charges land.
        settle();
    }

    @Test
    public void redeemPointsAndChooseASpecialOffer() throws IOException {
        CartJobTest.returningCustomer(120);
        twoDishes();
        HomeActivity home = confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        assertEquals("120", text(home, R.id.txtLoyaltyPoints));
        ((EditText) home.findViewById(R.id.edtRewardPoints)).setText("50");
        // Redeeming 50 of 120 points gives £5.00 off: 18.95 - 5.00 = 13.95, tax 0.6975 shows as
        // £0.70, total £14.65, 70 points left.
        click(home.findViewById(R.id.btnRedeem));
        settle();
        assertEquals("£5.00", text(home, R.id.txtRedeemDiscount));
        assertEquals("£13.95", text(home, R.id.txtSubTotalDiscount));
        assertEquals("£14.65", text(home, R.id.txtTotalAmounts));
        assertEquals("70", text(home, R.id.txtLoyaltyPoints));
        // A second tap undoes the redemption, restoring £19.90 and 120 points.
        click(home.findViewById(R.id.btnRedeem));
        assertEquals("£19.90", text(home, R.id.txtTotalAmounts));
        assertEquals("120", text(home, R.id.txtLoyaltyPoints));

        click(home.findViewById(R.id.btnShowSpecialOffers));
        RecyclerView offers = ShadowDialog.getLatestDialog().findViewById(R.id.listSpecialOffers);
        assertEquals(Arrays.asList("Free dip", "An extra dip with any order of 12.00 or more."), visibleTexts(offers));
        // The offer is chosen with touch events on the list, and its title and text then show in
        // the selected-offer area.
        tap(offers, offers.getChildAt(0));
        assertEquals(Arrays.asList("Free dip", "An extra dip with any order of 12.00 or more."),
                visibleTexts(home.findViewById(R.id.laySpecialOfferSelected)).subList(0, 2));
        click(home.findViewById(R.id.imgCancelSpecialOffer));
        assertFalse(home.findViewById(R.id.laySpecialOfferSelected).isShown());
    }

    @Test
    public void deletingAnAddressRemovesTheOneTapped() throws IOException {
        savedAddress(501, "1 Mill Road", "AB1 1AA");
        savedAddress(502, "2 Bridge Street", "AB1 2BB");
        twoDishes();
        HomeActivity home = confirmOrder();
        click(home.findViewById(R.id.imgEditDeliveryAddress));
        Dialog choose = ShadowDialog.getLatestDialog();
        // In the chooser, the edit icon is tapped before a row's delete icon.
        click(choose.findViewById(R.id.imgEditAddress));
        RecyclerView list = choose.findViewById(R.id.listAddress);
        // Each row joins the address line, city and postcode with newlines.
        click(rowWith(list, "2 Bridge Street\nNorthbridge\nAB1 2BB").findViewById(R.id.imgDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        settle();
        // Only address 501 remains on the server, and both the list and the screen's address now
        // start with it.
        assertEquals(Collections.singleton(501), server.addresses.keySet());
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).get(0).startsWith("1 Mill Road"));
        assertTrue(text(home, R.id.txtAddress).startsWith("1 Mill Road"));
    }

    @Test
    public void aTimeBeforeNowIsAPastTime() throws IOException {
        // The server clock is fixed at noon in the local zone.
        server.clock = Clock.fixed(LocalDateTime.of(2025, 6, 11, 12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        twoDishes();
        HomeActivity home = confirmOrder();
        click(rowWith(home.findViewById(R.id.listOrderType), "Take-Out"));
        // The default pickup time is 20 minutes after the server's noon.
        assertEquals("12:20 PM", text(home, R.id.txtTime));
        click(home.findViewById(R.id.txtTime));
        // 11:30 is before the server's noon, so an alert appears and the time stays 12:20 PM;
        // after OK, 13:00 is accepted and shows as 01:00 PM.
        pickTime(11, 30);
        assertTrue(alert().contains(home.getString(R.string.past_time)));
        assertEquals("12:20 PM", text(home, R.id.txtTime));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        pickTime(13, 0);
        assertEquals("01:00 PM", text(home, R.id.txtTime));
    }

    @Test
    public void aDeliveryOnlyBranchTakesTheDeliveryCharge() throws IOException {
        // With take-out off, only Delivery is listed, and the saved address gives the same £1.50
        // charge and £21.47 total as the first test.
        server.seed.getAsJsonArray("branches").get(0).getAsJsonObject().addProperty("isTakeaway", false);
        savedAddress(501, "1 Mill Road", "AB1 1AA");
        twoDishes();
        HomeActivity home = confirmOrder();
        assertEquals(Arrays.asList("Delivery"), visibleTexts(home.findViewById(R.id.listOrderType)));
        assertEquals("£1.50", text(home, R.id.txtDeliveryCharges));
        assertEquals("£21.47", text(home, R.id.txtTotalAmounts));
    }

    @Test
    public void aWaitingRestaurantsClosedBranchShowsNoOrderType() throws IOException {
        // A waiting restaurant without take-out, whose branch 1 is also closed today.
        server.seed.getAsJsonObject("restaurant").addProperty("isWaiting", true);
        server.seed.getAsJsonObject("restaurant").addProperty("isTakeaway", false);
        CartJobTest.riversideClosedToday();
        CartJobTest.putInCart(201, 1);
        HomeActivity cart = openSection(4);
        click(cart.findViewById(R.id.btnPlaceOrder));
        // The cart's started intent leads to login, and login's started intent to the home screen.
        HomeActivity home = start(HomeActivity.class, nextStarted(logIn(nextStarted(cart))));
        CartJobTest.rewardOffers(home);
        click(home.findViewById(R.id.btnCheckOut));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmOrderFragment);
        settle();
        // No order type is offered at all.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.listOrderType)).getChildCount());
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The chosen time reaches the screen only through the positive button's listener.
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** An address the customer saved with the service earlier. */
    static void savedAddress(int id, String line, String zipcode) {
        JsonObject a = new JsonObject();
        a.addProperty("deliveryaddressId", id);
        a.addProperty("customerId", 1);
        a.addProperty("address1", line);
        a.addProperty("city", "Northbridge");
        a.addProperty("zipcode", zipcode);
        a.addProperty("latitude", 51.512);
        a.addProperty("longitude", -0.118);
        server.addresses.put(id, a);
    }

    /** A finger tap on a row of a list. */
    static void tap(RecyclerView list, View row) {
        // A down and an up 50 ms apart at the row's centre, in list coordinates, go through the
        // list's own touch handling.
        long t = SystemClock.uptimeMillis();
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Two 10 inch Margheritas (thin, olives) and six chicken wings (barbecue dip): 18.95. */
    static void twoDishes() throws IOException {
        // Two Margheritas (dish 101, options 11 and 21) and one portion of wings (dish 202, option
        // 31).
        CartJobTest.putInCart(101, 2, 11, 21);
        CartJobTest.putInCart(202, 1, 31);
    }

    /** The customer logs in and goes from the cart to the confirm-order screen. */
    static HomeActivity confirmOrder() {
        HomeActivity home = openSection(4);
        logIn(new Intent());
        click(home.findViewById(R.id.btnPlaceOrder));
        // After placing the order the screen leaves the cart; it may stop at the reward screen,
        // which is then passed with checkout.
        waitFor(() -> !(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderFragment));
        if (home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RewardPointsFragment) {
            CartJobTest.rewardOffers(home);
            click(home.findViewById(R.id.btnCheckOut));
        }
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmOrderFragment);
        settle();
        return home;
    }
}
