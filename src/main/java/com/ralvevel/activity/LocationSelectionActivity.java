/*
 * Shows the list of store locations loaded through LocationModel and records the user's choice in
 * PrefHelper as the app location id and phone. When exactly one location comes back it is saved at
 * once and the screen moves on to NavigationActivity. When several come back the user picks one,
 * and a saved cart from another location is cleared only after a yes/no dialog. With several
 * locations it also asks for fine-location permission, starts LocationServiceClass updates and
 * takes the first valid fix from a broadcast receiver that is registered in onResume and
 * unregistered in onPause. That fix is reverse-geocoded on a background thread to store the city.
 * A notification message passed in the launching intent is shown as an alert once the locations
 * arrive.
 */
package com.ralvevel.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.PermissionClass;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpSelectLocation;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivitySelectLocationBinding;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.locationservice.LocationServiceClass;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.LocationModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocationSelectionActivity extends GlobalActivity implements DataObserver {
    private ActivitySelectLocationBinding binding;
    private LocationModel locationModel;
    /**
     * Filled only in OnSuccess. Its indexes match the list adapter's positions, so the click
     * listener and the dialog use them to find the tapped location.
     */
    private ArrayList<LocationModel> listLocation = new ArrayList<>();
    /**
     * Rebuilt from the saved cart JSON on each tap that finds a non-empty cart.
     */
    private ArrayList<CartModel> arrayCart;

    private int selectedPos = 1;
    IntentFilter locationIntentFilter;
    BroadcastReceiver locationReceiver;
    /**
     * Last fix that passed the range check in the receiver. Both stay 0.0 until such a fix
     * arrives.
     */
    double latitude = 0.0, longitude = 0.0;
    /**
     * Notification text from the intent. When it is left empty, no notification alert is shown.
     */
    private String message = "";
    private int notificationType = 0;
    private boolean Currentloc;
    private boolean isNotificationArrived = false;// true - if a notification message was passed in the intent

    private boolean isSelectedbutton = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below run in this order. getUserLocation must create the receiver and filter
        // here because onResume, which registers them, runs after onCreate. The location API
        // answers later through OnSuccess, which relies on isNotificationArrived having been set
        // already by getIntentData.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        getIntentData();
        init();
        getUserLocation();
        callLocationApi();
        listClickEvent();
        // The buttons and heading stay hidden until bindLocation knows how many locations exist,
        // even though init has already set their texts.
        binding.txtSelectLocation.setVisibility(View.GONE);
        binding.btnSkip.setVisibility(View.GONE);
        binding.btnLogin.setVisibility(View.GONE);
    }

    /**
     * get notification data from the launching intent
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg")) {
                message = intent.getStringExtra("notification_msg");
            }
            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }

            // Only a non-empty message marks a notification as arrived. A notification_type with
            // no message leaves the flag false.
            if (!ValidationClass.isEmpty(message))
                isNotificationArrived = true;
        }
    }

    private void init() {
        // Logged-in users see no login button, and the skip button reads "continue" instead of
        // "skip".
        if (CustomerDetails.isLoggedIn()) {
            binding.btnLogin.setVisibility(View.GONE);
            binding.btnSkip.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.continue_forward));

        } else {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.btnSkip.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.skip));
        }
        setDyanamicMessage();
    }

    // show the login/skip buttons with a slide-up animation

    private void animateButtons() {
        // The visibility check stops a second tap from replaying the slide-up. setFillAfter keeps
        // the end position after the animation ends.
        if (binding.layLoginSkip.getVisibility() != View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(LocationSelectionActivity.this, R.anim.slide_up);
            animation.setDuration(200);
            animation.setFillAfter(true);
            binding.layLoginSkip.startAnimation(animation);
            binding.layLoginSkip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set dynamic message on location screen button
     */
    private void setDyanamicMessage() {
        binding.btnLogin.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.login_register));
    }


    /**
     * Call location Api
     */
    private void callLocationApi() {
        binding.txtSelectLocation.setVisibility(View.GONE);
        // OnSuccess reads the results from this same instance through getLocationModel, so the
        // field must not be replaced before the callback arrives.
        locationModel = new LocationModel();
        locationModel.callLocationApi(LocationSelectionActivity.this, this);
    }

    // bind the received locations to the list, or select the only one


    private void bindLocation() {
        // With an empty list neither branch below runs, so only this heading becomes visible.
        binding.txtSelectLocation.setVisibility(View.VISIBLE);

        // More than one location shows the adapter-backed list. For example, a size of 3 takes
        // this branch and a size of 1 takes the else-if.
        if (listLocation != null && listLocation.size() > 1) {
            binding.txtSelectLocation.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(CustomerDetails.isLoggedIn() ? View.GONE : View.VISIBLE);
            binding.listSelectLocation.setVisibility(View.VISIBLE);
            binding.txtSelectLocation.setText((Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.str_txt_location_select)));

            AdpSelectLocation adpSelectLocation = new AdpSelectLocation(LocationSelectionActivity.this, listLocation);
            binding.listSelectLocation.setAdapter(adpSelectLocation);
        } else if (!listLocation.isEmpty()) {

            // This branch runs when the list has exactly one entry.
            LocationModel locationModel = listLocation.get(0);
            // The single location is saved exactly as a tap on it would save it, so later screens
            // find the same preference keys.
            PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, locationModel.getLocationId());
            PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, locationModel.getPhone());
            String message = Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.menu_based_on).replace("%d", listLocation.get(0).getLocationName());
            binding.txtSelectLocation.setVisibility(View.INVISIBLE);
            binding.listSelectLocation.setVisibility(View.INVISIBLE);
            binding.layLoginSkip.setVisibility(View.VISIBLE);
            // While a notification is pending the screen stays open so OnSuccess can show the
            // alert. Pressing btnOk then continues to navigation.
            if (!isNotificationArrived) {
                startActivity(new Intent(LocationSelectionActivity.this, NavigationActivity.class));
                finish();
            }

        }

    }

    /**
     * List click event :
     * * save location in Persistence Data.
     * * refresh the list selection
     * * call animateButtons() for view button Animations
     * * ask before clearing a cart from a different location
     */
    private void listClickEvent() {
        binding.listSelectLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final LocationModel locationModel = listLocation.get(position);
                animateButtons();
                // A saved cart counts as empty when the stored string is "" or "[]". For example,
                // a cart whose first item is at location 3 plus a tap on location 5 opens the
                // dialog and returns without saving location 5.
                if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").equalsIgnoreCase("[]") && !PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").equalsIgnoreCase("")) {
                    arrayCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
                    }.getType());
                    Log.e("LocationId", "" + arrayCart.get(0).getLocationId());
                    // The whole cart is taken to belong to one location, and only its first item
                    // is compared. A mismatch asks the user before the cart is dropped; the tapped
                    // location is saved only on "yes", so "no" keeps the earlier one.
                    if (arrayCart.get(0).getLocationId() != locationModel.getLocationId()) {
                        showAlertForLocation(locationModel, position, locationModel.getLocationId());
                        return;
                    }
                }
                // Reached when the cart is empty or already belongs to the tapped location. The
                // choice is saved at once and the adapter highlights the tapped row.
                PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, locationModel.getLocationId());
                PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, locationModel.getPhone());
                AdpSelectLocation adpSelectLocation = (AdpSelectLocation) binding.listSelectLocation.getAdapter();
                if (adpSelectLocation != null) adpSelectLocation.refreshList(position);
            }
        });
    }

    private void showAlertForLocation(final LocationModel locationModel, final int position, final int locationId) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or an outside touch, so the user must answer yes
        // or no.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final AlertForgotPassBinding forgotPassBinding = DataBindingUtil.inflate((LayoutInflater) this
                .getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        // Reuses the forgot-password layout as a plain yes/no prompt by hiding its mobile field.
        forgotPassBinding.layMobile.setVisibility(View.GONE);

        forgotPassBinding.btnCancel.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.no));
        forgotPassBinding.btnSubmit.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.yes));
        forgotPassBinding.txtForgotPass.setText(Utils.getAppKeyValue(LocationSelectionActivity.this, R.string.cart_from_different_location));

        forgotPassBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "No" only closes the dialog. Neither the cart nor the saved location changes.
                dialog.dismiss();
            }
        });
        forgotPassBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Writing "" empties the cart in the form the click listener treats as empty, so
                // later taps save without asking.
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");
                // Marks the tapped location as current and clears the flag on every other entry,
                // so exactly one entry stays marked.
                locationModel.setCurrentLocation(true);
                listLocation.set(position, locationModel);
                for (int i = 0; i < listLocation.size(); i++) {
                    LocationModel locationModel = listLocation.get(i);
                    if (i != position) {
                        locationModel.setCurrentLocation(false);
                        listLocation.set(i, locationModel);
                    }
                }
                // locationId is the tapped model's id, passed from the click listener.
                PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, locationId);
                PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, locationModel.getPhone());
                AdpSelectLocation adpSelectLocation = (AdpSelectLocation) binding.listSelectLocation.getAdapter();
                if (adpSelectLocation != null) adpSelectLocation.refreshList(position);
            }
        });
        dialog.setContentView(forgotPassBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // If show throws, the trace is printed and no dialog appears, so the tap saves nothing.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String message, RequestCode requestCode) {
        // Any failed API call, including the location request, is reported in an alert with a
        // single OK button.
        CustomDialog.getInstance().showAlert(LocationSelectionActivity.this, message, false, Utils.getAppKeyValue(this, R.string.ok));
    }


    /**
     * OnSuccess of API :
     * if Location is successfully received :
     * call bindLocation()
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case LOCATION:
                // The list is appended to, not replaced, so a repeated success would duplicate the
                // entries.
                ArrayList<LocationModel> locations = locationModel.getLocationModel();
                // A null result leaves the list and the screen unchanged.
                if (locations != null) {
                    listLocation.addAll(locations);
                    bindLocation();
                    // The flag is cleared so the alert appears only once. It is shown after
                    // bindLocation, so in the single-location case the screen that stayed open is
                    // the one showing it.
                    if (isNotificationArrived) {
                        isNotificationArrived = false;
                        CustomDialog.getInstance().showAlert(LocationSelectionActivity.this, message, false, Utils.getAppKeyValue(this, R.string.ok));
                    }
                    // Device location is only sought when the user has a choice among several
                    // locations.
                    if (listLocation.size() > 1) {
                        // Request code 151 ties this check to onRequestPermissionsResult. When
                        // permission is already reported as granted, updates start here without
                        // waiting for that callback.
                        if (PermissionClass.checkPermission(LocationSelectionActivity.this, 151,
                                Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
                            if (LocationServiceClass.getInstance().checkGooglePlayServices(LocationSelectionActivity.this)) {
                                LocationServiceClass.getInstance().initGoogleApiClient(this);
                                LocationServiceClass.getInstance().createLocationRequest(this);
                            }
                        }
                    }
                }
                break;
        }
    }


    public void onClickEvent(View view) {
        // Returns early when SClick.check rejects the click.
        if (!SClick.check("sclick:button-click")) return;
        Intent intent;
        // Skip and Login break to the finish() at the end, so this screen leaves the back stack
        // after starting the next one.
        switch (view.getId()) {
            case R.id.btnSkip:
                intent = new Intent(LocationSelectionActivity.this, NavigationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;

            case R.id.btnLogin:
                intent = new Intent(LocationSelectionActivity.this, LoginActivity.class);
                intent.putExtra(BaseConstants.KEY_FROM_LOCATION, true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;

            // With an empty list no activity is started, but the screen still finishes.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                // With a single location the list is hidden, so dismissing the notification alert
                // continues to navigation. With several, the user stays to choose one.
                if (listLocation.size() == 1) {
                    startActivity(new Intent(LocationSelectionActivity.this, NavigationActivity.class));
                } else if (listLocation.size() > 1) {
                    return;
                }
                break;

            default:
                // Unknown views return here, so finish() is skipped.
                return;
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks the geocoder for at most one result in English and stores that result's locality as the
     * city. The locality itself may be null. Returns the list, or null when the lookup throws
     * IOException.
     */
    private List<Address> getAddress(double latitude, double longitude) {

        try {

            List<Address> address = new Geocoder(LocationSelectionActivity.this, Locale.ENGLISH).getFromLocation(latitude, longitude,
                    1);
            if (address != null && !address.isEmpty()) {
                String city = address.get(0).getLocality();
                PrefHelper.getInstance().setString(PrefHelper.KEY_CITY, city);
            }

            return address;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 151: {

                // An empty result array, as when the request is interrupted, does nothing. Only
                // the first entry is checked because a single permission was requested.
                if (grantResults.length != 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        // Matches the start sequence in OnSuccess, so granting permission later
                        // leads to the same location updates.
                        if (LocationServiceClass.getInstance().checkGooglePlayServices(this)) {
                            LocationServiceClass.getInstance().initGoogleApiClient(this);
                            LocationServiceClass.getInstance().createLocationRequest(this);
                        }
                    }
                }
            }
            break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 102:

                // For request code 102, updates start only on RESULT_OK. Any other result code, or
                // code 101, does nothing.
                if (resultCode != RESULT_OK) {
                    return;
                }
                LocationServiceClass.getInstance().startLocationUpdates();
                break;

            case 101:

                break;
        }
    }


    @Override
    protected void onStart() {
        // Connects before the superclass call. onStop disconnects, pairing each visible period
        // with one connection.
        LocationServiceClass.connectGoogleApiClient();
        super.onStart();
    }

    /**
     * get user location
     */
    private void getUserLocation() {
        locationIntentFilter = new IntentFilter("com.fudmecustomer");
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    // A broadcast with no extras is ignored, and so is one whose coordinate
                    // strings fail to parse.
                    if (bundle == null) {
                        return;
                    }
                    String lat = bundle.getString("userLatitude", getString(R.string.str_default_string));
                    String lng = bundle.getString("userLongitude", getString(R.string.str_default_string));
                    double parsedLatitude;
                    double parsedLongitude;
                    try {
                        parsedLatitude = Double.parseDouble(lat);
                        parsedLongitude = Double.parseDouble(lng);
                    } catch (NumberFormatException | NullPointerException e) {
                        return;
                    }
                    // Written as a negation so NaN is also rejected, since comparisons with NaN
                    // are false. For example, latitude 91 or NaN returns here, while 45.5 and
                    // -120.0 pass.
                    if (!(Math.abs(parsedLatitude) <= 90.0) || !(Math.abs(parsedLongitude) <= 180.0)) {
                        return;
                    }
                    // The fields are written on the main thread before the thread below reads
                    // them.
                    latitude = parsedLatitude;
                    longitude = parsedLongitude;
                    Log.d("Latlong", latitude + "," + longitude);
                    // The geocoder looks the address up over the network, so not on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getAddress(latitude, longitude);
                        }
                    }).start();
                    // Updates stop after the first valid fix, so later broadcasts arrive only if
                    // updates are started again.
                    LocationServiceClass.getInstance().stopLocationUpdates();
                }
            }
        };

        // The receiver is registered in onResume and unregistered in onPause. onPause catches the
        // exception because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume because onPause unregisters it, keeping one registration
        // while the screen is in front.
        registerReceiver(locationReceiver, locationIntentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(locationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Disconnects before the superclass call, mirroring the connect in onStart.
        LocationServiceClass.disConnectGoogleApiClient();
        super.onStop();

    }
}
