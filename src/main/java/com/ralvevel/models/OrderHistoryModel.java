/*
 * Loads the logged-in customer's past orders into one shared list. callOrderHistoryApi posts the
 * customer id from CustomerDetails and a fixed restaurantId of 13. On success it builds a fresh
 * list, copies the reply into it and then calls OnSuccess, so the observer reads the new list
 * through getOrderHistoryDetails. Each element is one order summary with its number, amounts, type
 * and status.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * One past order of the customer; the last getOrders list is kept statically.
 */
public class OrderHistoryModel implements Serializable {
    private int orderId = 0;
    private String orderNo = "";
    /**
     * Unlike deliveryCharges and cardCharge, the total is kept as text, so callers must parse it
     * before doing arithmetic.
     */
    private String totalamount = "0";
    private float deliveryCharges = 0.0f;
    private float cardCharge = 0.0f;
    private String contactDatetime = "";
    private String ordertype = "";
    private String orderstatus = "";

    /**
     * Null before the first successful call. After that it is never null, since every success
     * assigns a new list before filling it.
     */
    private static ArrayList<OrderHistoryModel> orderHistoryDetails;

    public static ArrayList<OrderHistoryModel> getOrderHistoryDetails() {
        return orderHistoryDetails;
    }

    public void callOrderHistoryApi(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            postParam.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_GETORDERHISTORY, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // A fresh list on each success drops the old orders. A null reply leaves the
                    // list empty rather than null, so callers can iterate without a check.
                    orderHistoryDetails = new ArrayList<>();
                    if (responseObj != null) {
                        orderHistoryDetails.addAll((Collection<OrderHistoryModel>) responseObj);
                    }
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.ORDERHISTORY, true, RequestType.POST, true);
        } catch (Exception e) {
            // Only exceptions from building the request land here; they are printed and neither
            // observer callback runs.
            e.printStackTrace();
        }
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public float getDeliveryCharges() {
        return deliveryCharges;
    }

    public float getCardCharge() {
        return cardCharge;
    }

    public String getContactDatetime() {
        return contactDatetime;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getOrderstatus() {
        return orderstatus;
    }
}
