/*
 * Posts an order JSON that the caller builds and keeps the server's reply, as an AddOrderModel, in
 * a static field. callAddOrderAPI sends orderInfo unchanged, so the caller supplies its whole
 * content, including any restaurant or customer ids. On completion the response object is cast to
 * AddOrderModel, so RestClient must produce that type for RequestCode.ADD_ORDER. It is stored
 * before observer.OnSuccess runs. The instance fields hold the reply's values, all as strings.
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

import org.json.JSONObject;

/**
 * This model class contains service calling and response parsing methods
 */
public class AddOrderModel implements Serializable {

    public String getCardCount() {
        return cardCount;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    /**
     * All reply fields start as "", so getters return "" rather than null until a setter is given
     * null.
     */
    private String cardCount ="";
    private String orderId ="";
    private String orderNo ="";
    private String totalamount ="";
    private String orderdate="";

    public String getPaymenturl() {
        return paymenturl;
    }

    public void setPaymenturl(String paymenturl) {
        this.paymenturl = paymenturl;
    }

    /**
     * Payment URL from the order reply; empty until the server supplies one.
     */
    private String paymenturl ="";


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message ="";

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    /**
     * Public and static. Each completed order replaces it, and readers see only the latest reply.
     */
    public static AddOrderModel addOrderModel;

    public static AddOrderModel getAddOrderModel() {
        return addOrderModel;
    }

    public static void setAddOrderModel(AddOrderModel addOrderModel) {
        AddOrderModel.addOrderModel = addOrderModel;
    }




    /**
     * This method is used to call addOrders api to provide user to places his order
     *
     * @param activity  : current context
     * @param observer  :instance of interface to get result of api
     * @param orderInfo : order details to send
     */
    public void callAddOrderAPI(final Context activity, final DataObserver observer, JSONObject orderInfo) {
        try {
            // Unlike the other models, nothing is added here; orderInfo is posted exactly as
            // given.
            RestClient.getInstance().post(activity, ApiList.API_ADD_ORDER, orderInfo, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // If the response object is not an AddOrderModel, this cast throws and the
                    // observer is not told.
                    AddOrderModel.setAddOrderModel((AddOrderModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.ADD_ORDER, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }




    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

}
