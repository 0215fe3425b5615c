/*
 * Receives the order as a TrackOrderModel and its last tracked position as a RouteTrackOrderModel,
 * both serializable intent extras. It then asks for the map fragment's map asynchronously. Both
 * fields are assigned in onCreate before getMapAsync is called, so they are set by the time
 * onMapReady plots the three points and the route.
 */
package com.ralvevel.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.models.RouteTrackOrderModel;
import com.ralvevel.models.TrackOrderModel;

/**
 * Shows where an order is: the restaurant, the customer and the order's last tracked position on
 * the map, joined by its route.
 */
public class TrackOrderActivity extends FragmentActivity implements OnMapReadyCallback {

    private TrackOrderModel trackOrderModel;
    private RouteTrackOrderModel lastTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);
        trackOrderModel = (TrackOrderModel) getIntent().getSerializableExtra(BaseConstants.TRACK_ORDER);
        // The last tracked position arrives as its own extra under ROUTE_ORDER, separate from the
        // order under TRACK_ORDER.
        lastTrack = (RouteTrackOrderModel) getIntent().getSerializableExtra(BaseConstants.ROUTE_ORDER);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.myMap)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng restaurant = new LatLng(trackOrderModel.getLocationLatitude(), trackOrderModel.getLocationLongitude());
        LatLng customer = new LatLng(trackOrderModel.getCustomerLatitude(), trackOrderModel.getCustomerLongitude());
        LatLng order = new LatLng(lastTrack.getLatitude(), lastTrack.getLongitude());
        // The restaurant and the customer get the app's marker icon, and the order's position gets
        // the default marker, which tells it apart from the two ends.
        googleMap.addMarker(new MarkerOptions().position(restaurant).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
        googleMap.addMarker(new MarkerOptions().position(customer).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
        googleMap.addMarker(new MarkerOptions().position(order));
        // The polyline goes restaurant, then order, then customer, so it bends at the current
        // position instead of joining the two ends directly.
        googleMap.addPolyline(new PolylineOptions().add(restaurant).add(order).add(customer));
        // The camera centres on the order's position at zoom 15, not on the restaurant or the
        // customer.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(order, 15.0f));
    }
}
