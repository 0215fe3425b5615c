/*
 * Fetches the full details of one past order and holds them. callOrderHistoryDetailsApi posts the
 * order id with a fixed restaurantId of 13 through RestClient. On success the reply object
 * replaces the shared static copy, and only after that is the observer told, so OnSuccess can read
 * GetOrderHistoryDetails at once. The instance that makes the call is not filled in, so readers
 * must use the static copy.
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

import org.json.JSONObject;

/**
 * One past order in full: its lines, redeemed offers, totals and status; the last getOrdersInfo
 * reply is kept statically.
 */
public class OrderHistoryDetailsModel implements Serializable {
    /**
     * The getter hands out this list itself, not a copy, so a caller's changes show in the stored
     * reply.
     */
    private ArrayList<OrderedItem> OrderedItems = new ArrayList<>();
    private ArrayList<OrderedOffer> OrderedOffers = new ArrayList<>();
    private OrderStatusHistory OrderStatusHistory = new OrderStatusHistory();
    /**
     * Amount fields start at 0, so a reply that leaves one out reads as zero.
     */
    private float taxes = 0.0f;
    private float additionalTaxPer = 0.0f;
    private float additionalTax = 0.0f;
    private float discount = 0.0f;
    private float discountPer = 0.0f;
    private float discountAmt = 0.0f;

    /**
     * Null until the first successful details call. Each later success replaces it, and an error
     * leaves the previous order's details in place.
     */
    private static OrderHistoryDetailsModel orderHistoryDetailsModel;

    public static OrderHistoryDetailsModel GetOrderHistoryDetails() {
        return orderHistoryDetailsModel;
    }

    /**
     * orderId goes into the body unchanged. An exception thrown while the parameters are built is
     * only printed, and the observer then hears nothing.
     */
    public void callOrderHistoryDetailsApi(final Context context, final DataObserver observer, int orderId) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("orderId", orderId);
            postParam.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_ORDERHISTORYDETAILS, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    orderHistoryDetailsModel = (OrderHistoryDetailsModel) responseObj;
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.ORDERHISTORYDETAILS, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<OrderedItem> getOrderedItems() {
        return OrderedItems;
    }

    public ArrayList<OrderedOffer> getOrderedOffers() {
        return OrderedOffers;
    }

    public OrderStatusHistory getOrderStatusHistory() {
        return OrderStatusHistory;
    }

    public float getTaxes() {
        return taxes;
    }

    public float getAdditionalTaxPer() {
        return additionalTaxPer;
    }

    public float getAdditionalTax() {
        return additionalTax;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscountPer() {
        return discountPer;
    }

    public float getDiscountAmt() {
        return discountAmt;
    }
}
