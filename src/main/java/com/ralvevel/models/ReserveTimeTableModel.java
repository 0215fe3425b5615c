/*
 * Loads the bookable times of one day for the saved location. callReserveTimeTableApi posts the
 * fixed restaurantId of 13, the location id from PrefHelper (0 if none) and the date string
 * unchanged. On success it rebuilds the shared list from the reply and then calls OnSuccess, so
 * the observer reads the times through getReserveTableModel.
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
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * One bookable time of a day with the largest party it takes; the last list is kept statically.
 */
public class ReserveTimeTableModel implements Serializable {
    private String bookingtime = "";
    /**
     * The largest party this time slot accepts; it is 0 if the reply leaves it out.
     */
    private int maxpersonlimit = 0;

    /**
     * Holds the list of ReserveTimeTableModel slots, and is null before the first successful call.
     */
    private static ArrayList<ReserveTimeTableModel> reserveTableModel;

    public static ArrayList<ReserveTimeTableModel> getReserveTableModel() {
        return reserveTableModel;
    }

    public void callReserveTimeTableApi(final Context context, final DataObserver observer, String date) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            postParam.put("bookingdate", date);
            RestClient.getInstance().post(context, ApiList.API_TABLERESERVE, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // A new list on each success replaces the previous day's slots. A null reply
                    // yields an empty list, not null.
                    reserveTableModel = new ArrayList<>();
                    if (responseObj != null) {
                        reserveTableModel.addAll((Collection<ReserveTimeTableModel>) responseObj);
                    }
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    // On error the list keeps the slots of the last successful date, which may
                    // differ from the date just asked for.
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.TABLERESERVE, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getBookingtime() {
        return bookingtime;
    }

    public int getMaxpersonlimit() {
        return maxpersonlimit;
    }
}
