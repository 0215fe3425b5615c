package com.ralvevel.models;

import java.io.Serializable;

/**
 * The point where a directions step ends.
 */
public class EndLocationModel implements Serializable {
    /**
     * There are no setters, so both values stay 0.0 unless something writes the fields directly.
     */
    private double lat = 0.0;
    private double lng = 0.0;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
