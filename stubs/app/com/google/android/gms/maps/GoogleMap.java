/*
 * Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: draws nothing, but keeps the
 * markers, polylines and camera position the app sets; getMarkers and getPolylines are for tests.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final float MAX_ZOOM = 21;
    private final SupportMapFragment fragment;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CameraPosition cameraPosition;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns nothing, where the real map returns the new Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * Returns nothing, where the real map returns the new Polyline.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /**
     * Moves at once. Bounds are fitted to the map view less the padding, centred, at the largest
     * Web Mercator zoom (256 dp tiles) that shows them all; like the real map this throws while
     * the view has no size.
     */
    public void animateCamera(CameraUpdate update) {
        if (update.bounds == null) {
            cameraPosition = new CameraPosition(update.target, update.zoom);
            return;
        }
        View view = fragment.getView();
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0");
        }
        LatLngBounds bounds = update.bounds;
        double tile = 256 * view.getResources().getDisplayMetrics().density;
        double width = (bounds.northeast.longitude - bounds.southwest.longitude) / 360 * tile;
        double height = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI) * tile;
        double scale = Math.min((view.getWidth() - 2 * update.padding) / width, (view.getHeight() - 2 * update.padding) / height);
        cameraPosition = new CameraPosition(bounds.getCenter(), (float) Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** Null until the app first moves the camera. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }
}
