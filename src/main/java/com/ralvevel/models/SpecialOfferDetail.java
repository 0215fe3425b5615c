package com.ralvevel.models;

import java.io.Serializable;

/**
 * One special offer the customer may pick for an order.
 */
public class SpecialOfferDetail implements Serializable {
    /**
     * There are no setters, so these values change only if the fields are written directly.
     */
    private int specialOfferId = 0;
    private String title = "";
    private String description = "";

    public int getSpecialOfferId() {
        return specialOfferId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
