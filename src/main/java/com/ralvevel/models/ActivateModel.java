/*
 * Sends the activation code for the logged-in customer to the server and keeps the parsed JSON
 * reply in a static field that any code can read. callActivateApi builds a body with customerId,
 * restaurantId "13" and the code, then posts it through RestClient under RequestCode.ACTIVATE. On
 * completion the reply text is parsed into a JSONObject, stored with setActivateModel, and
 * observer.OnSuccess runs. Errors go to observer.OnFailure.
 */
package com.ralvevel.models;

import android.app.Activity;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateModel implements Serializable {


    /**
     * Shared by the whole process. A completed activation whose reply parses replaces it.
     */
    public static JSONObject activateModel;

    public static JSONObject getActivateModel() {
        return activateModel;
    }

    public static void setActivateModel(JSONObject activateModel) {
        ActivateModel.activateModel = activateModel;
    }
    private String key = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * If no user is logged in, getCustomerId fails with a NullPointerException. The outer catch
     * only prints it, so neither observer method runs.
     */
    public static void callActivateApi(final String otp, Activity activity, final DataObserver observer) {
        try {

            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            JSONObject objectActivate = new JSONObject();

            // Both ids go as JSON strings, not numbers, e.g. customer 42 is sent as "42".
            objectActivate.put("customerId",String.valueOf(customerDetails.getCustomerId()));
            objectActivate.put("restaurantId", String.valueOf(13));
            objectActivate.put("activationcode",otp);

            RestClient.getInstance().post(activity, ApiList.API_ACTIVATE, objectActivate, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {

                    JSONObject activateResponse = null;
                    try {
                        activateResponse = new JSONObject(responseObj.toString());
                        ActivateModel.setActivateModel(activateResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                        // This runs even when parsing failed. In that case activateModel still
                        // holds the previous reply, or null if none was stored.
                        observer.OnSuccess(requestCode);

                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.ACTIVATE, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
