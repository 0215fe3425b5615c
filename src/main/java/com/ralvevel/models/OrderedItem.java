package com.ralvevel.models;

import java.io.Serializable;

/**
 * One line of a past order. The order-wide charges and the redeem discount are read from the
 * first line.
 */
public class OrderedItem implements Serializable {
    private String itemname = "";
    /**
     * subtotal and totalprice are separate fields; nothing here derives one from the other.
     */
    private float subtotal = 0.0f;
    private int qty = 0;
    private float totalprice = 0.0f;
    private float deliveryCharges = 0.0f;
    private float cardCharge = 0.0f;
    /**
     * The default is "0" rather than "", so Float.parseFloat on a fresh instance gives 0 instead
     * of a NumberFormatException.
     */
    private String discount = "0";
    private int redeempoints = 0;

    public String getItemname() {
        return itemname;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public int getQty() {
        return qty;
    }

    public float getTotalprice() {
        return totalprice;
    }

    public float getDeliveryCharges() {
        return deliveryCharges;
    }

    public float getCardCharge() {
        return cardCharge;
    }

    /**
     * A number as text; parsed with Float.parseFloat by the order details screen.
     */
    public String getDiscount() {
        return discount;
    }

    public int getRedeempoints() {
        return redeempoints;
    }
}
