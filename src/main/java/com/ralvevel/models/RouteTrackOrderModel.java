package com.ralvevel.models;

import java.io.Serializable;

/**
 * The last tracked position of an order on its way (TrackOrderModel.lastTrack).
 */
public class RouteTrackOrderModel implements Serializable {
    /**
     * Both default to 0.0, and with no setters nothing here moves the point.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
