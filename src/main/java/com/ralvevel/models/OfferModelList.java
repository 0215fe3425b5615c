/*
 * Holds one offer's id, type, location id, title, description, redeem point count and a selected
 * flag as a serializable value object. Every property has a direct getter and setter. OfferModel
 * keeps a list of these.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class OfferModelList implements Serializable{

    private int offerId = 0;
    private int offerType = 0;
    private int locationId = 0;
    private String offertitle = "";
    private String description = "";
    /**
     * Integer count with a default of 0; the setter accepts any int, including negatives.
     */
    private int redeempoint = 0;
    /**
     * Defaults to false and changes only through setSelected; no other member of this class reads
     * it.
     */
    private boolean isSelected = false;

    public String getDescription() {
        return description;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getOfferId() {
        return offerId;
    }

    public int getOfferType() {
        return offerType;
    }

    public String getOffertitle() {
        return offertitle;
    }

    public int getRedeempoint() {
        return redeempoint;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public void setOffertitle(String offertitle) {
        this.offertitle = offertitle;
    }

    public void setRedeempoint(int redeempoint) {
        this.redeempoint = redeempoint;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
