/*
 * Plain holder for the number, date and time of a past order, read only through its getters.
 */
package com.ralvevel.models;

import java.io.Serializable;

/**
 * Number, date and time of a past order.
 */
public class OrderStatusHistory implements Serializable {
    private String orderNo = "";
    private String yoyoContactDate = "";
    private String contacttime = "";

    public String getOrderNo() {
        return orderNo;
    }

    public String getYoyoContactDate() {
        return yoyoContactDate;
    }

    public String getContacttime() {
        return contacttime;
    }
}
