package com.ralvevel.locationservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ralvevel.helpers.PrefHelper;

/**
 * The device position from the platform LocationManager (GPS and network providers). Each fix is
 * saved as the current latitude/longitude and sent as the broadcast "com.fudmecustomer" with the
 * String extras userLatitude and userLongitude. The Google-named methods keep the callers' names;
 * no Google Play services are used.
 */
public class LocationServiceClass implements LocationListener {
    private static final String ACTION_LOCATION = "com.fudmecustomer";
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static LocationServiceClass instance;
    private Context context;
    private LocationManager locationManager;
    /**
     * A screen asked for updates and has not stopped them.
     */
    private boolean updatesRequested;
    /**
     * True while this listener is registered. listen and unlisten keep it registered at most once.
     */
    private boolean listening;

    public static LocationServiceClass getInstance() {
        if (instance == null) instance = new LocationServiceClass();
        return instance;
    }

    /**
     * Always true: the platform location service needs no Google Play services.
     */
    public boolean checkGooglePlayServices(Activity activity) {
        return true;
    }

    public void initGoogleApiClient(Activity activity) {
        // This must run before startLocationUpdates. Until then, start does nothing and
        // onLocationChanged has no context to broadcast with.
        context = activity.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void createLocationRequest(Activity activity) {
        startLocationUpdates();
    }

    public void startLocationUpdates() {
        if (locationManager == null) return;
        updatesRequested = true;
        listen();
    }

    public void stopLocationUpdates() {
        // Clearing the request means connectGoogleApiClient will not resume updates.
        updatesRequested = false;
        unlisten();
    }

    /**
     * Resumes requested updates when a screen starts.
     */
    public static void connectGoogleApiClient() {
        if (instance != null && instance.updatesRequested) instance.listen();
    }

    /**
     * Pauses updates while no screen is started.
     */
    public static void disConnectGoogleApiClient() {
        if (instance != null) instance.unlisten();
    }

    @SuppressLint("MissingPermission")
    private void listen() {
        if (listening) return;
        listening = true;
        Location lastKnown = null;
        for (String provider : PROVIDERS) {
            // Only providers the device has are asked. A disabled provider is still registered.
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                Location location = locationManager.getLastKnownLocation(provider);
                // The newest last-known fix among the providers is reported once. A GPS fix older
                // than the network fix loses.
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
        }
        if (lastKnown != null) {
            // posted, so the caller can register its receiver first
            final Location location = lastKnown;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Dropped if updates were stopped before the post ran.
                    if (listening) onLocationChanged(location);
                }
            });
        }
    }

    private void unlisten() {
        if (!listening) return;
        listening = false;
        // removeUpdates drops this listener from every provider at once.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both values are stored and broadcast as text, not as numbers.
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LAT, latitude);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONG, longitude);
        Intent intent = new Intent(ACTION_LOCATION);
        intent.putExtra("userLatitude", latitude);
        intent.putExtra("userLongitude", longitude);
        context.sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
