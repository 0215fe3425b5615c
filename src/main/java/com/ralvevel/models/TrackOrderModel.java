/*
 * Holds the coordinates of a tracked location and of the customer, plus a RouteTrackOrderModel,
 * and keeps one instance in a static slot. callLastTrackOrderApi posts an order id to the
 * last-track endpoint; on success it stores the response, cast to TrackOrderModel, in that slot
 * and then tells the observer. Both static getter/setter pairs read and write the same slot, so
 * callers should wait for OnSuccess before reading getLastTrackOrderDetails, which returns null
 * until the first successful call.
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

public class TrackOrderModel implements Serializable{
    /**
     * The one static slot shared by both getter/setter pairs below; null until an instance is
     * stored.
     */
    private static TrackOrderModel trackOrderModel;

    public static TrackOrderModel getTrackOrderModel() {
        return trackOrderModel;
    }

    public static void setTrackOrderModel(TrackOrderModel trackOrderModel) {
        TrackOrderModel.trackOrderModel = trackOrderModel;
    }

    /**
     * Reads the same field as getTrackOrderModel, so the two getters always return the same
     * object.
     */
    public static TrackOrderModel getLastTrackOrderDetails() {
        return trackOrderModel;
    }

    private static void setLastTrackOrderDetails(TrackOrderModel trackOrderModel) {
        TrackOrderModel.trackOrderModel = trackOrderModel;
    }

    /**
     * Builds the body {"orderId": orderId}, so orderId 57 sends {"orderId":57}; isProgress is
     * passed to post in two argument positions.
     */
    public static void callLastTrackOrderApi(Context context, final DataObserver observer,int orderId,boolean isProgress){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", orderId);
            RestClient.getInstance().post(context, ApiList.API_LAST_TRACK_ORDER, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {
                    // Stored before the observer is told, so code run from OnSuccess can already
                    // read getLastTrackOrderDetails.
                    setLastTrackOrderDetails((TrackOrderModel) response);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int statusCode, RequestCode requestCode) {
                    // A failed request leaves any instance stored earlier unchanged.
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.LASTTRACKORDER, isProgress, RequestType.POST, isProgress);
        }catch (Exception e){
            // An exception while building or sending the request is only printed, and the observer
            // then gets neither callback.
            e.printStackTrace();
        }
    }

    public double getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public double getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public RouteTrackOrderModel getLastTrack() {
        return lastTrack;
    }

    public void setLastTrack(RouteTrackOrderModel lastTrack) {
    }


    public double getCustomerLatitude() {
        return customerLatitude;
    }

    public void setCustomerLatitude(double customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    public double getCustomerLongitude() {
        return customerLongitude;
    }

    public void setCustomerLongitude(double customerLongitude) {
        this.customerLongitude = customerLongitude;
    }

    /**
     * Coordinates start at 0.0, so any value that is never set reads as 0,0.
     */
    private double locationLatitude = 0.0;
    private double locationLongitude = 0.0;
    private double customerLatitude = 0.0;
    private double customerLongitude = 0.0;
    /**
     * A new instance starts with a non-null RouteTrackOrderModel here, so getLastTrack on a fresh
     * object is not null.
     */
    private RouteTrackOrderModel lastTrack = new RouteTrackOrderModel();


}
