/*
 * Asks the server for the delivery charge, taxes and distance for an order and keeps the reply, as
 * a CalculateDeliveryChargeModel, in a static field. The request combines restaurant id 13, the
 * location id saved in preferences, the chosen address id, the order total, the logged-in
 * customer's id, and an isGeoFancing flag taken from CurrentLocationSelectionActivity.Currentloc.
 * On completion the response object is cast to this class, so RestClient must return that type for
 * RequestCode.CALCULATE_DELIVERY_CHARGE. It is stored before observer.OnSuccess runs, and errors
 * go to OnFailure.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This model class contains service calling and response parsing methods
 */
public class CalculateDeliveryChargeModel implements Serializable {

    /**
     * Distance is a double, while the charge and taxes are floats. All stay 0 until a reply fills
     * them.
     */
    private double distance = 0.0;
    private float deliveryCharges = 0.0f;

    public float getTaxes() {
        return taxes;
    }

    public void setTaxes(float taxes) {
        this.taxes = taxes;
    }

    private float taxes = 0.0f;
    /**
     * Public and static. Each completed calculation replaces it, so it reflects only the latest
     * address and total sent.
     */
    public static CalculateDeliveryChargeModel calculateDeliveryChargeModel;

    public static CalculateDeliveryChargeModel getCalculateDeliveryChargeModel() {
        return calculateDeliveryChargeModel;
    }

    public static void setCalculateDeliveryChargeModel(CalculateDeliveryChargeModel calculateDeliveryChargeModel) {
        CalculateDeliveryChargeModel.calculateDeliveryChargeModel = calculateDeliveryChargeModel;
    }


    /**
     * This method is used to call calculateDeliveryChargesV1 api to get the delivery charges for an order
     *
     * @param activity    : current context
     * @param observer    :instance of interface to get result of api
     * @param addressId   : id of the delivery address
     * @param totalAmount : total amount of the order
     */
    public void callCalculateDeliveryChargeAPI(final Context activity, final DataObserver observer, int addressId, float totalAmount) {
        try {
            JSONObject objectCalculateDeliveryCharge = new JSONObject();
            objectCalculateDeliveryCharge.put("restaurantId", 13);
            // Falls back to location 0 when no location id has been saved.
            objectCalculateDeliveryCharge.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            objectCalculateDeliveryCharge.put("addressId", addressId);
            objectCalculateDeliveryCharge.put("totalAmount", totalAmount);
            // Needs a logged-in user. A null user throws a NullPointerException, which the
            // JSONException catch does not handle, so it reaches the caller.
            objectCalculateDeliveryCharge.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());

            // Only Currentloc 1 sends isGeoFancing 1. Every other value, whether 2 or anything
            // else such as 0 or 3, sends 0.
            if(CurrentLocationSelectionActivity.Currentloc==1)
            {
                objectCalculateDeliveryCharge.put("isGeoFancing", 1);
            }else{
                if(CurrentLocationSelectionActivity.Currentloc==2)
                {
                    objectCalculateDeliveryCharge.put("isGeoFancing", 0);
                }
                else
                    objectCalculateDeliveryCharge.put("isGeoFancing", 0);
            }
            RestClient.getInstance().post(activity, ApiList.API_CALCULATE_DELIVERY_CHARGE, objectCalculateDeliveryCharge, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // If the response object is of another type, this cast throws and the observer
                    // is not told.
                    CalculateDeliveryChargeModel.setCalculateDeliveryChargeModel((CalculateDeliveryChargeModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.CALCULATE_DELIVERY_CHARGE, true, RequestType.POST, true);
        } catch (JSONException e) {
            // Only JSON building errors are caught here; they are printed and no observer method
            // runs.
            e.printStackTrace();
        }
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public float getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(float deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }
}
