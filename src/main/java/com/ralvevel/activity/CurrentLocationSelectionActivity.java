/*
 * Lets the user choose between two location options on a start screen, fetches the server's
 * location list for that choice, and moves on to the next screen from a skip or login button. On
 * create it reads a pending notification message from the intent, styles both options as
 * unselected, and starts location setup if fine-location permission is already held. A broadcast
 * with coordinates then geocodes them off the main thread to store the city. The choice lives in
 * the static Currentloc, which the skip button reads to pick the next activity. A pending
 * notification message is shown once, after the first non-empty location list arrives.
 */
package com.ralvevel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralvevel.BaseConstants;
import com.ralvevel.PermissionClass;
import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivitySelectCurrentlocationBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.locationservice.LocationServiceClass;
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

public class CurrentLocationSelectionActivity extends GlobalActivity implements DataObserver
{
    /**
     * Static, so the last choice is shared by every instance for the life of the process. It is 0
     * until an option is tapped, and btnSkip treats every value but 1 the same as 2.
     */
    public static int Currentloc;// 1 for Current 2 for Rest
    /**
     * Written by the location broadcast receiver on the main thread, then read by the geocoding
     * thread it starts.
     */
    double userLatitude=0.0;
    double userLongitude=0.0;
    IntentFilter locationFilter;
    BroadcastReceiver locationReceiver;
    private LocationModel locationModel;
    private String message = "";
    private int notificationType  = 0;
    /**
     * Set from the launching intent when it carries a message, and cleared once the alert has been
     * shown, so the message appears at most once.
     */
    private boolean isNotificationArrived = false;
    /**
     * Holds the latest non-empty server list; its earlier contents are cleared before each copy.
     */
    private ArrayList<LocationModel> listLocation = new ArrayList<>();
    private int selectedPos=1;
    /**
     * True while the first option is styled as selected or nothing has been chosen yet.
     * setButtonPos uses it to skip restyling the second option when that option is already
     * highlighted.
     */
    private boolean isSelectedbutton=true;
    private ActivitySelectCurrentlocationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and the click handlers touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_currentlocation);
        getIntentData();
        init();
        listClickEvent();
        // Also builds the receiver and filter that onResume registers, so it has to run here,
        // before the first onResume.
        getUserLocation();
    }

    private void getUserLocation()
    {
        // Location setup starts only if permission is already held. Otherwise checkPermission gets
        // request code 151, and onRequestPermissionsResult matches that code to run the same setup
        // after a grant.
        if (PermissionClass.checkPermission(CurrentLocationSelectionActivity.this, 151,
                Collections.singletonList(android.Manifest.permission.ACCESS_FINE_LOCATION)))
        {
            LocationServiceClass locationService = LocationServiceClass.getInstance();
            if (locationService.checkGooglePlayServices(CurrentLocationSelectionActivity.this))
            {
                LocationServiceClass.getInstance().initGoogleApiClient(CurrentLocationSelectionActivity.this);
                LocationServiceClass.getInstance().createLocationRequest(CurrentLocationSelectionActivity.this);
            }
        }

        // The filter and receiver are created whether or not permission was granted, so onResume
        // always has something to register.
        locationFilter = new IntentFilter("com.fudmecustomer");
        locationReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent != null)
                {
                    Bundle arg = intent.getExtras();
                    // Missing extras fall back to the app's default string resource before
                    // parsing.
                    String userLat = arg.getString("userLatitude", getString(R.string.str_default_string));
                    String userLong = arg.getString("userLongitude", getString(R.string.str_default_string));
                    userLatitude = Double.parseDouble(userLat);
                    userLongitude = Double.parseDouble(userLong);
                    // The geocoder looks the address up over the network, so not on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getAddress(userLatitude, userLongitude);
                        }
                    }).start();
                    // Updates stop after the first fix, so one broadcast leads to one address
                    // lookup.
                    LocationServiceClass.getInstance().stopLocationUpdates();
                }
            }
        };
    }

    // This is for getting user address based on location
    private List<Address> getAddress(double latitude, double longitude)
    {
        // Asks the geocoder for at most one result and saves the locality of that first address
        // under KEY_CITY. It returns the list, or null after an IOException, but the receiver does
        // not use the return value.
        try
        {
            // Locale.ENGLISH makes the stored locality come back in English where the geocoder has
            // that form.
            Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if(addresses!=null && !addresses.isEmpty())
            {
                String city = addresses.get(0).getLocality();
                PrefHelper.getInstance().setString(PrefHelper.KEY_CITY, city);
            }
            return addresses;

        }
        catch (IOException e){ e.printStackTrace(); }
        return null;
    }

    /**
     * Shows the login button only to a signed-out customer and labels the skip button as continue
     * or skip to match. It then styles both options as unselected with their arrows hidden.
     */
    private void init()
    {
       if(CustomerDetails.isLoggedIn()) {
           binding.btnLogin.setVisibility(View.GONE);
           binding.btnSkip.setText(Utils.getAppKeyValue(this,R.string.continue_forward));
       }
       else
       {
           binding.btnLogin.setVisibility(View.VISIBLE);
           binding.btnSkip.setText(Utils.getAppKeyValue(this,R.string.skip));
       }

       binding.txtCurrentlocation.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.color_txt_select_location));
       binding.layCurrentloc.setBackgroundResource(R.drawable.item_unselect_location);
       binding.nextImgArrow.setVisibility(View.GONE);

       binding.txtSelectRest.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.color_txt_select_location));
       binding.laySelectRest.setBackgroundResource(R.drawable.item_unselect_location);
       binding.nextImgArrow1.setVisibility(View.GONE);
       setDyanamicMessage();
    }

    private void listClickEvent()
    {
    }

    public void onClickEvent(View view)
    {
        // Taps rejected by SClick.check are dropped before any branch runs.
        if (!SClick.check("sclick:button-click")) return;

        Intent intent;
        switch (view.getId())
        {
            // Both option rows run the same steps with a different value: reveal the buttons,
            // record the choice, restyle the rows, and fetch the location list again.
            case R.id.layCurrentloc:
                animateButtons();
                Currentloc =1;

                setButtonPos(1);
                callLocationApi();
                break;

            case R.id.laySelectRest:
                animateButtons();
                Currentloc =2;

                setButtonPos(2);
                callLocationApi();

                break;


            // Example: after tapping the first option Currentloc is 1, so this opens
            // NavigationActivity. After the second it is 2, so it opens RestaurantActivity. Either
            // path finishes this screen.
            case R.id.btnSkip:
                if(Currentloc ==1)
                    {
                    intent = new Intent(this, NavigationActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    finish();
                     }
                else
                {
                    intent = new Intent(this, RestaurantActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    finish();
                }

                break;

            case R.id.btnLogin:
                intent = new Intent(this, LoginActivity.class);
                // The extra KEY_FROM_LOCATION set to true marks this launch as coming from this
                // screen, which finishes right after.
                intent.putExtra(BaseConstants.KEY_FROM_LOCATION,true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                finish();
                break;

            case R.id.btnOk:
                // Hides the shared CustomDialog instance.
                CustomDialog.getInstance().hide();
                break;


        }
    }

    private void movetoNextScreen()
    {
        Intent intent = new Intent(this, RestaurantActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    // Requests the list of locations from the server.
    private void callLocationApi()
    {
        // A fresh model is made for each request and kept in the field, because OnSuccess reads
        // the result from locationModel. Two quick taps leave only the newest model in the field.
        locationModel = new LocationModel();
        locationModel.callLocationApi(this, this);
    }

    private void bindLocation()
    {
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        switch (requestCode)
        {
            case LOCATION:
                ArrayList<LocationModel> list = locationModel.getLocationModel();

                // A null or empty list changes nothing: the stored location id and phone keep
                // their old values and any pending notification stays pending.
                if(list!=null && !list.isEmpty())
                {
                    listLocation.clear();
                    listLocation.addAll(list);
                    listLocation.get(0).getLocationId();

                    /*****************add location id and phone here*************************************/
                    PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, listLocation.get(0).getLocationId());
                    PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, listLocation.get(0).getPhone());

                    bindLocation();

                    // if notification has received then here.
                    if (isNotificationArrived) {
                        // Cleared before the alert is shown, so later successful fetches do not
                        // show the message again.
                        isNotificationArrived = false;
                        CustomDialog.getInstance().showAlert(this, message, false, Utils.getAppKeyValue(this, R.string.ok));
                    }

                }

            break;


        }
    }

    @Override
    public void OnFailure(String message, RequestCode requestCode)
    {
        // Every failed request, whatever its code, shows the message it was given with an OK
        // button.
        CustomDialog.getInstance().showAlert(this, message, false, Utils.getAppKeyValue(this, R.string.ok));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case 151:
                // An empty result array comes back when the request is interrupted, so it counts
                // as not granted and no location setup starts.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // permission granted
                    LocationServiceClass locationService = LocationServiceClass.getInstance();
                    if (locationService.checkGooglePlayServices(CurrentLocationSelectionActivity.this))
                    {
                        LocationServiceClass.getInstance().initGoogleApiClient(CurrentLocationSelectionActivity.this);
                        LocationServiceClass.getInstance().createLocationRequest(CurrentLocationSelectionActivity.this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 102: {
                // Only a confirmed result starts location updates; a cancel or any other result
                // leaves updates off.
                if (resultCode == RESULT_OK)
                {
                    // All required changes were successfully made
                    LocationServiceClass.getInstance().startLocationUpdates();
                    break;
                }
                if (resultCode == RESULT_CANCELED) {
                    // The user was asked to change settings, but chose not to
                    break;
                }
                break;
            }

            case 101:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // registering listener to receive message
        registerReceiver(locationReceiver, locationFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // removing listener to receive message
        try {
            // unregisterReceiver throws if the receiver is not registered, and the catch keeps
            // onPause from crashing in that case.
            unregisterReceiver(locationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // The client is connected before super.onStart and disconnected in onStop, so the two
        // calls pair across the visible lifetime.
        LocationServiceClass.connectGoogleApiClient();
        super.onStart();
    }

    @Override
    protected void onStop() {
        LocationServiceClass.disConnectGoogleApiClient();
        super.onStop();
    }

    private void setButtonPos(int current_rest_Id)
    {

        // A value of 1 highlights the current-location row and dims the other; any other value
        // does the reverse. Example: calling it with 2 twice restyles only the first time, because
        // isSelectedbutton is then false and the second call returns early.
        if(current_rest_Id==1)
        {
            isSelectedbutton=true;
            binding.txtCurrentlocation.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.colorwhite));
            binding.layCurrentloc.setBackgroundResource(R.drawable.item_select_location);
            binding.nextImgArrow.setImageResource(R.mipmap.ic_next);
            binding.nextImgArrow.setVisibility(View.VISIBLE);

            binding.txtSelectRest.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.color_txt_select_location));
            binding.laySelectRest.setBackgroundResource(R.drawable.item_unselect_location);
            binding.nextImgArrow1.setVisibility(View.GONE);

        }
        else
        {
            if(!isSelectedbutton)
                return;
            isSelectedbutton=false;
            binding.txtSelectRest.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.colorwhite));
            binding.laySelectRest.setBackgroundResource(R.drawable.item_select_location);
            binding.nextImgArrow1.setImageResource(R.mipmap.ic_next);
            binding.nextImgArrow1.setVisibility(View.VISIBLE);

            binding.txtCurrentlocation.setTextColor(ContextCompat.getColor(CurrentLocationSelectionActivity.this,R.color.color_txt_select_location));
            binding.layCurrentloc.setBackgroundResource(R.drawable.item_unselect_location);
            binding.nextImgArrow.setVisibility(View.GONE);
        }

    }

    // This method is used for getting data (notification message) from intent.
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg")) {
                message = intent.getStringExtra("notification_msg");
            }

            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }

            // Only a non-empty message marks a notification as pending; notificationType alone
            // does not.
            if (!ValidationClass.isEmpty(message))
                isNotificationArrived = true;

        }
    }

    // Slides up the login/skip buttons if they are not shown yet.
    private void animateButtons() {
        // The slide-up runs only the first time, because the layout is marked visible right after
        // it starts. setFillAfter keeps the layout at the animation's end position.
        if(binding.layLoginSkip.getVisibility()!=View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(CurrentLocationSelectionActivity.this, R.anim.slide_up);
            anim.setDuration(200);
            anim.setFillAfter(true);
            binding.layLoginSkip.startAnimation(anim);
            binding.layLoginSkip.setVisibility(View.VISIBLE);
        }
    }

    // Sets the localized text of the login button.
    private void setDyanamicMessage()
    {
        binding.btnLogin.setText(Utils.getAppKeyValue(this, R.string.login_register));
    }
}
