package com.ralvevel.models;

import java.io.Serializable;

/**
 * A reward offer redeemed in a past order.
 */
public class OrderedOffer implements Serializable {
    private String offertitle = "";
    /**
     * The points the offer cost; defaults to 0 and is not computed here.
     */
    private int redeempoint = 0;

    public String getOffertitle() {
        return offertitle;
    }

    public int getRedeempoint() {
        return redeempoint;
    }
}
