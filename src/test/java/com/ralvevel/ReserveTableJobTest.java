/*
 * Tests table reservation on the dashboard's ninth tile, which opens in HomeActivity. chooseDate
 * confirms a day in the date picker and waits for the slot dialog. pick chooses a time there and
 * then a party size in the next dialog, and the request button sends the booking. The checks look
 * at the service's reservations and customers, which tests also edit beforehand to close a day,
 * take seats or require account activation. Every helper works on ShadowDialog's latest dialog, so
 * each call only works if the dialog it expects is the one on top at that moment.
 */
package com.ralvevel;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.activity.NavigationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Table reservation, with account activation. */
public class ReserveTableJobTest extends AppTestBase {
    /**
     * Computed once when the class loads, so every test books the same day.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    @Test
    public void bookATableForFour() {
        HomeActivity home = reserveScreen();
        chooseDate(home, TOMORROW);
        // The slot label "01:00 PM" is stored by the service in 24-hour form, "13:00", as checked
        // below.
        pick(home, "01:00 PM", "4");
        click(home.findViewById(R.id.btnRequestReservation));
        waitFor(() -> alert().stream().anyMatch(t -> t.startsWith("Thank you, Sam Carter. Your table for 4")));
        JsonObject booked = server.reservations.get(0);
        assertEquals(4, booked.get("noofperson").getAsInt());
        assertEquals("13:00", booked.get("time").getAsString());
        // LocalDate.toString gives the ISO form, for example 2024-05-07 style year-month-day,
        // which is how the date is stored.
        assertEquals(TOMORROW.toString(), booked.get("date").getAsString());
    }

    @Test
    public void noDateAsksForOneAndAClosedDayHasNoSlots() {
        HomeActivity home = reserveScreen();
        click(home.findViewById(R.id.btnRequestReservation));
        assertTrue(alert().contains(home.getString(R.string.str_please_select_date)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // OK on the missing-date alert opens the date picker.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        // Removing tomorrow's full English weekday name from the first branch's hours leaves that
        // day without opening hours, and so without slots.
        server.seed.getAsJsonArray("branches").get(0).getAsJsonObject().getAsJsonObject("hours")
                .remove(TOMORROW.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        chooseDate(home, TOMORROW);
        waitFor(() -> alert().contains(home.getString(R.string.str_txt_reserve_no_record)));
        TextView none = ShadowDialog.getLatestDialog().findViewById(R.id.txtNoRecord);
        // 16sp is converted to pixels with the screen's metrics, and 0.5 pixels of rounding is
        // allowed.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                home.getResources().getDisplayMetrics()), none.getTextSize(), 0.5f);
    }

    @Test
    public void unverifiedCustomerActivatesWithTheResentCode() {
        // Customer index 1 is made unverified with the known code 4321.
        server.customers.get(1).addProperty("isVerified", false);
        server.customers.get(1).addProperty("activationcode", "4321");
        HomeActivity home = reserveScreen();
        chooseDate(home, TOMORROW);
        pick(home, "01:00 PM", "2");

        click(home.findViewById(R.id.btnRequestReservation));
        // 1111 is wrong, so the service refuses it and no reservation is stored.
        activate("1111");
        waitFor(() -> alert().contains("The activation code is not correct. Please check it and try again."));
        assertTrue(server.reservations.isEmpty());

        click(home.findViewById(R.id.btnRequestReservation));
        Dialog activation = ShadowDialog.getLatestDialog();
        // The resend replaces the customer's activationcode on the service, so the next line reads
        // the new code back instead of using 4321.
        click(activation.findViewById(R.id.btnResend));
        waitFor(() -> alert().contains("A new activation code has been sent to 9999999999."));
        activate(server.customers.get(1).get("activationcode").getAsString());
        waitFor(() -> server.reservations.size() == 1);
        // A correct code marks the customer verified as well as booking the table.
        assertTrue(server.customers.get(1).get("isVerified").getAsBoolean());
    }

    @Test
    public void aSlotOffersOnlyTheSeatsStillFree() {
        JsonObject others = new JsonObject();
        others.addProperty("locationId", 1);
        others.addProperty("date", TOMORROW.toString());
        others.addProperty("time", "13:00");
        others.addProperty("noofperson", 17);
        // 17 seats at location 1 are already taken at 13:00 tomorrow.
        server.reservations.add(others);
        HomeActivity home = reserveScreen();
        chooseDate(home, TOMORROW);
        click(rowWith(list(R.id.RecyclerViewTime), "01:00 PM"));
        // With those seats taken, the party-size dialog offers three choices.
        assertEquals(3, list(R.id.RecyclerViewChooseTime).getAdapter().getItemCount());
    }

    @Test
    public void loggedOutTheLoginBringsTheUserBackToTheReservation() {
        NavigationActivity dashboard = dashboard(0);
        tapTile(dashboard, 9);
        // Logged out, the reservation tile's HomeActivity starts the login screen at once.
        HomeActivity blank = start(HomeActivity.class, nextStarted(dashboard));
        LoginActivity login = logIn(nextStarted(blank));
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // After login the user is sent back to HomeActivity with menu position 9, the reservation
        // item.
        assertEquals(9, next.getIntExtra("MenuPos ", 0));
    }

    /** Logged in as the seeded customer, the dashboard's reservation item. */
    private static HomeActivity reserveScreen() {
        NavigationActivity dashboard = loggedInDashboard();
        tapTile(dashboard, 9);
        return start(HomeActivity.class, nextStarted(dashboard));
    }

    private static void chooseDate(HomeActivity home, LocalDate day) {
        click(home.findViewById(R.id.laySelectDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so May (month value 5) is passed as 4.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the slot dialog, once the service has answered (not the spinner shown meanwhile)
        waitFor(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().findViewById(R.id.RecyclerViewTime) != null);
    }

    /** In the slot dialog, this time; then in the party-size dialog, this many persons. */
    private static void pick(HomeActivity home, String time, String persons) {
        click(rowWith(list(R.id.RecyclerViewTime), time));
        click(rowWith(list(R.id.RecyclerViewChooseTime), persons));
        // The chosen party size is shown in txtChooseTime.
        assertEquals(persons, ((TextView) home.findViewById(R.id.txtChooseTime)).getText().toString());
    }

    private static RecyclerView list(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the list from the latest dialog, so it returns null if that dialog has no view
        // with this id.
        return dialog.findViewById(id);
    }

    private static void activate(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMobileNo)).setText(code);
        click(dialog.findViewById(R.id.btnSubmit));
    }
}
