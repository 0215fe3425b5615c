/*
 * Books a table. A screen fills an instance through the setters, then calls callReserveTableApi,
 * which posts those fields together with the logged-in customer id, a fixed restaurantId of 13 and
 * the location id saved in PrefHelper. On success the reply, a separate ReserveTableModel,
 * replaces the static copy before OnSuccess runs. The posting instance itself is left as it was.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A table booking; posted by callReserveTableApi, whose reply (the booking as stored) is kept
 * statically. ResponseManager saves the reply's message under KEY_RESERVE_TABLE_MESSAGE.
 */
public class ReserveTableModel implements Serializable {
    /**
     * Each text field starts as an empty string, so an unset field is posted as "" rather than
     * left out of the body.
     */
    private String name = "";
    private String phone = "";
    private String email = "";
    private String comment = "";
    private String bookingdate = "";
    private String bookingtime = "";
    /**
     * Posted as a number; it is 0 if setNoofperson was never called.
     */
    private int noofperson = 0;

    /**
     * Null until a booking succeeds; a failed booking leaves the last successful one here.
     */
    private static ReserveTableModel reserveTableModel;

    public static ReserveTableModel getReserveTableModel() {
        return reserveTableModel;
    }

    public void callReserveTableApi(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            postParam.put("restaurantId", 13);
            // Falls back to 0 when no location has been saved.
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            postParam.put("name", name);
            postParam.put("phone", phone);
            postParam.put("email", email);
            postParam.put("comment", comment);
            postParam.put("bookingdate", bookingdate);
            postParam.put("bookingtime", bookingtime);
            postParam.put("noofperson", noofperson);
            RestClient.getInstance().post(context, ApiList.API_TABLERESERVATION, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    reserveTableModel = (ReserveTableModel) responseObj;
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.TABLE_RESERVATION, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The setters only store values; nothing is checked before the server answers.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public void setBookingtime(String bookingtime) {
        this.bookingtime = bookingtime;
    }

    public void setNoofperson(int noofperson) {
        this.noofperson = noofperson;
    }
}
