/*
 * Holds one line of a past order shaped like a menu item: ids, quantity, names, image links, its
 * price list and flags, all read through getters.
 */
package com.ralvevel.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One line of a past order as a menu item; PriceList holds the ordered size first, with its
 * options.
 */
public class ReOrderedItem implements Serializable {
    private int locationId = 0;
    private int qty = 0;
    private int catId = 0;
    private int orderitemId = 0;
    private String itemname = "";
    private String description = "";
    private String thumbimgurl = "";
    private String imageurl = "";
    /**
     * Index 0 is the size that was ordered. The getter returns this list itself, not a copy.
     */
    private ArrayList<MenuPriceListModel> PriceList = new ArrayList<>();
    private int totallikes = 0;
    private int rewardpoints = 0;
    /**
     * Defaults to false, so an item whose reply omits the flag reads as unavailable through
     * isavailable().
     */
    private boolean isavailable = false;

    public int getLocationId() {
        return locationId;
    }

    public int getQty() {
        return qty;
    }

    public int getCatId() {
        return catId;
    }

    public int getOrderitemId() {
        return orderitemId;
    }

    public String getItemname() {
        return itemname;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbimgurl() {
        return thumbimgurl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public ArrayList<MenuPriceListModel> getPriceList() {
        return PriceList;
    }

    public int getTotallikes() {
        return totallikes;
    }

    public int getRewardpoints() {
        return rewardpoints;
    }

    public boolean isavailable() {
        return isavailable;
    }
}
