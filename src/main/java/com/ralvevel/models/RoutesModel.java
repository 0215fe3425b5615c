/*
 * Fetches a route between the device's stored position and the selected restaurant location.
 * callStepApi fills the two placeholders of ApiList.API_STEPS with "lat,long" strings and sends a
 * GET with no body. On success the reply's routes are copied into a fresh shared list before
 * OnSuccess, and the observer walks routes, legs and steps from getArraySteps.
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

/**
 * One route of a directions reply; the last reply's routes are kept statically.
 */
public class RoutesModel implements Serializable {
    private ArrayList<LegsModel> legs = new ArrayList<>();

    /**
     * Null before the first success. After that there is a new list per reply, empty when the
     * reply is null.
     */
    private static ArrayList<RoutesModel> arraySteps;

    public static ArrayList<RoutesModel> getArraySteps() {
        return arraySteps;
    }

    /**
     * Asks the directions service for a driving route from the stored current position to the
     * app's current location (KEY_APP_LOCATION_ID).
     */
    public void callStepApi(final Context context, final DataObserver observer) {
        try {
            // Missing coordinates default to "", which gives an origin of just ",". For example, a
            // stored "12.5" and "77.1" become "12.5,77.1".
            String origin = PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, "") + ","
                    + PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONG, "");
            String destination = "";
            // Every location is checked, and the last one whose id matches the saved location id
            // wins. With no match, destination stays "".
            for (LocationModel location : LocationModel.getLocationModel()) {
                if (location.getLocationId() == PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)) {
                    destination = location.getLatitude() + "," + location.getLongitude();
                }
            }
            String url = ApiList.API_STEPS.replace(ApiList.percentage_D_ONE, origin)
                    .replace(ApiList.percentage_D_TWO, destination);
            // The URL already carries both points, so no parameters are sent.
            RestClient.getInstance().post(context, url, null, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    arraySteps = new ArrayList<>();
                    if (responseObj != null) {
                        arraySteps.addAll((Collection<RoutesModel>) responseObj);
                    }
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.STEP, true, RequestType.GET, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<LegsModel> getLegs() {
        return legs;
    }
}
