/*
 * Fetches delivery-charge settings from the server and keeps the latest reply in a static field
 * that the rest of the app reads. callDeliveryChargeInfoAPI reads the stored coordinates and
 * location id from PrefHelper, builds a JSON body and posts it. On success, the reply is cast to
 * this class and replaces the static instance before the observer's OnSuccess fires, so callers
 * should read getDeliveryChargeInfoModel only after that callback. Each instance carries a list of
 * DeliveryChargeModel rows plus a type and a maxkm value.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.activity.CurrentLocationSelectionActivity;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class DeliveryChargeInfoModel implements Serializable {

    /**
     * Replaced wholesale by setDeliveryCharges. The getter hands out this same list, so a caller
     * that modifies it changes the model.
     */
    private ArrayList<DeliveryChargeModel> DeliveryCharges = new ArrayList<DeliveryChargeModel>();
    private int type = 0;
    private double maxkm = 0;
    /**
     * Null until the first successful request; each later success overwrites it.
     */
    public static DeliveryChargeInfoModel deliveryChargeInfoModel;

    public DeliveryChargeInfoModel() {

    }

    public static DeliveryChargeInfoModel getDeliveryChargeInfoModel() {
        return deliveryChargeInfoModel;
    }



    public static void setDeliveryChargeInfoModel(DeliveryChargeInfoModel deliveryChargeInfoModel) {
        DeliveryChargeInfoModel.deliveryChargeInfoModel = deliveryChargeInfoModel;
    }

    public void callDeliveryChargeInfoAPI(final Context context, final DataObserver observer) {
        try {
            String storedLat = PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, "");
            String storedLng = PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONG, "");
            double lat = 0, lng = 0;
            // When both prefs are empty, the request is sent with 0,0. If only one is empty,
            // parseDouble throws NumberFormatException, the catch below logs it, no request is
            // sent and the observer is never called.
            if (storedLat.equalsIgnoreCase("") && storedLng.equalsIgnoreCase("")) {
                lat = 0;
                lng = 0;
            } else {
                lat = Double.parseDouble(storedLat);
                lng = Double.parseDouble(storedLng);
            }


            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            postParam.put("latitude", lat);
            postParam.put("longitude", lng);
            // Only Currentloc == 1 sends isGeoFancing 1. The value 2 and any other value send 0;
            // for example, Currentloc 0 posts isGeoFancing 0.
            if (CurrentLocationSelectionActivity.Currentloc == 1) {
                postParam.put("isGeoFancing", 1);
            }else if (CurrentLocationSelectionActivity.Currentloc == 2){
                postParam.put("isGeoFancing", 0);
            }else {
                postParam.put("isGeoFancing", 0);
            }
            RestClient.getInstance().post(context, ApiList.API_GET_DELIVERY_CHARGE_INFO, postParam
                    , new RequestListener() {


                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object result) {
                            // Stored before OnSuccess so the observer can read the new value
                            // through the static getter.
                            setDeliveryChargeInfoModel((DeliveryChargeInfoModel) result);
                            observer.OnSuccess(requestCode);
                        }

                        @Override
                        public void onRequestError(String error, int code, RequestCode requestCode) {
                            observer.OnFailure(error, requestCode);
                        }
                    }, RequestCode.GET_DELIVERYCHARGEINFO, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<DeliveryChargeModel> getDeliveryCharges() {
        return DeliveryCharges;
    }

    public double getMaxkm() {
        return maxkm;
    }

    public int getType() {
        return type;
    }

    public void setDeliveryCharges(ArrayList<DeliveryChargeModel> deliveryCharges) {
        this.DeliveryCharges = deliveryCharges;
    }

    public void setMaxkm(double maxkm) {
        this.maxkm = maxkm;
    }

    public void setType(int type) {
        this.type = type;
    }
}
