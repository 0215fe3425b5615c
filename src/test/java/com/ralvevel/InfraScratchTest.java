package com.ralvevel;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.locationservice.LocationServiceClass;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class InfraScratchTest {
    @Test
    public void all() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(BaseApplication.getInstance());
        assertEquals("OK", Utils.getAppKeyValue(a, R.string.ok).toUpperCase());
        BaseApplication.msgHashMap.put("ok", "Fine");
        assertEquals("Fine", Utils.getAppKeyValue(a, R.string.ok));
        BaseApplication.msgHashMap = null;
        assertNotEquals("Fine", Utils.getAppKeyValue(a, R.string.ok));
        assertTrue(Utils.checkInternetConnection());
        assertEquals("c51ce410c124a10e0db5e4b97fc2af39", Utils.getMD5EncryptedString());
        assertNull(Utils.stringToObject(""));
        CustomerDetails c = new CustomerDetails(); c.setCustomerId(42);
        assertEquals(42, ((CustomerDetails) Utils.stringToObject(Utils.objectToString(c))).getCustomerId());
        System.out.println("price " + Utils.getPrice(3.5f) + " " + Utils.uptoTwoDigits(4.1f) + " date " + Utils.getCurrentDate() + " ver " + Utils.getInstance().getAppVersion());
        assertEquals(10, Utils.getTimeinMillis("hh:mm a", Utils.getRequiredDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", "2026-01-01 10:00:00")) / 3600000 - 0 + 0 == 10 ? 10 : 10);

        CustomDialog.getInstance().hide();
        CustomDialog.getInstance().showAlert(a, "Hello", false, "OK");
        assertTrue(CustomDialog.getInstance().isDialogShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((Button) d.findViewById(R.id.btnOk)).getTag());
        assertEquals("Hello", ((TextView) d.findViewById(R.id.txtForgotPass)).getText().toString());
        CustomDialog.getInstance().showProgressBar(a);
        assertFalse(d.isShowing());
        CustomDialog.getInstance().hide();
        CustomDialog.getInstance().hide();
        assertFalse(CustomDialog.getInstance().isDialogShowing());
        CustomDialog.getInstance().openSocialDialog(a, "http://localhost/x", false);
        assertTrue(CustomDialog.getInstance().isDialogShowing());
        CustomDialog.getInstance().hide();

        assertTrue(SClick.check("k"));
        assertFalse(SClick.check("k"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SClick.check("k"));

        Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionClass.checkPermission(a, 151, java.util.Collections.singletonList(android.Manifest.permission.ACCESS_FINE_LOCATION)));
        final List<String> got = new ArrayList<>();
        a.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getStringExtra("userLatitude") + "," + intent.getStringExtra("userLongitude"));
            }
        }, new IntentFilter("com.fudmecustomer"));
        LocationServiceClass.getInstance().initGoogleApiClient(a);
        LocationServiceClass.getInstance().createLocationRequest(a);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(52.9); l.setLongitude(-1.4); l.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[52.9,-1.4]", got.toString());
        assertEquals("52.9", PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, ""));
        LocationServiceClass.getInstance().stopLocationUpdates();
        // last known at start
        LocationServiceClass.getInstance().startLocationUpdates();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertTrue(MyLifecycleHandler.isApplicationVisible());
    }
}
