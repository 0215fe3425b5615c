/*
 * Serializable so an address can be put in an Intent or Bundle. Every field starts as an empty
 * string or zero, so a fresh instance returns no null from its getters unless a setter stores one.
 */
package com.ralvevel.models;

import java.io.Serializable;

/**
 * One saved delivery address of the customer.
 */
public class AddressListModel implements Serializable {
    private int deliveryaddressId = 0;
    private String address1 = "";
    private String address2 = "";
    private String landmark = "";
    private String city = "";
    private String state = "";
    private String zipcode = "";
    /**
     * Coordinates are floats: between 64 and 128 degrees, adjacent floats are about 0.0000076
     * degrees apart, which is under a metre of latitude on the ground.
     */
    private float latitude = 0.0f;
    private float longitude = 0.0f;

    public int getDeliveryaddressId() {
        return deliveryaddressId;
    }

    public void setDeliveryaddressId(int deliveryaddressId) {
        this.deliveryaddressId = deliveryaddressId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
