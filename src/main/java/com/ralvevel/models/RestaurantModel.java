/*
 * Holds the restaurant's settings and texts, fetched from the server and then shared.
 * getRestaurantData posts a fixed restaurantId of 13. On success it passes the reply to
 * setRestaurantModel before OnSuccess runs, so the observer reads the new settings through
 * getRestaurantModel. The showLoader argument is passed straight on as the last argument to
 * RestClient.post.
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
 * The restaurant's settings and texts; the last getRestaurantAllInfo reply is kept statically.
 */
public class RestaurantModel implements Serializable {
    private int restaurantId = 0;
    /**
     * Exposed by isGeoFencing, whose name is spelled differently from this field.
     */
    private boolean isGeoFancing = false;
    private boolean hasMultiplePrices = false;
    private boolean isDelivery = false;
    private boolean isTakeaway = false;
    private boolean isWaiting = false;
    private int isFirstOrderDiscount = 0;
    private int rewardValue = 0;
    private String ISDCode = "";
    private String facebookURL = "";
    private String aboutUs = "";
    private String logoURL = "";

    /**
     * Null until the first successful fetch or a setRestaurantModel call; an error leaves the
     * earlier settings in place.
     */
    private static RestaurantModel restaurantModel;

    public static RestaurantModel getRestaurantModel() {
        return restaurantModel;
    }

    /**
     * This is public, so other code can also install or clear the shared settings, for example by
     * passing null.
     */
    public static void setRestaurantModel(RestaurantModel restaurantModel) {
        RestaurantModel.restaurantModel = restaurantModel;
    }

    /**
     * This is an instance method, but it updates only the shared static copy; the instance it is
     * called on is not changed.
     */
    public void getRestaurantData(final Context context, final DataObserver observer, boolean showLoader) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_RESTAURANT, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    setRestaurantModel((RestaurantModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.RESTAURANT, true, RequestType.POST, showLoader);
        } catch (Exception e) {
            // Only exceptions from building the parameters land here; they are printed and the
            // observer is not called.
            e.printStackTrace();
        }
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public boolean isGeoFencing() {
        return isGeoFancing;
    }

    public boolean isHasMultiplePrices() {
        return hasMultiplePrices;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public boolean isTakeaway() {
        return isTakeaway;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    /**
     * The first-order discount in percent; 0 means none.
     */
    public int isFirstOrderDiscount() {
        return isFirstOrderDiscount;
    }

    /**
     * Reward points worth one unit of money.
     */
    public int getRewardValue() {
        return rewardValue;
    }

    public String getISDCode() {
        return ISDCode;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getLogoURL() {
        return logoURL;
    }
}
