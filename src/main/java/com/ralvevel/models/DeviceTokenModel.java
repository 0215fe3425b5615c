/*
 * Reports this device's push token and device details to the server as a fire-and-forget POST. The
 * body combines the logged-in customer's id, the token saved in PrefHelper, the app version, the
 * device name and model, the device type, the stored location id and a fixed restaurantId of 13. A
 * success reply is ignored and an error is only traced, so the caller learns nothing about the
 * outcome.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.utils.Debug;
import com.ralvevel.utils.Utils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTokenModel implements Serializable {

    public void callUpdateDeviceTokenAPI(final Context context) {
        try {
            JSONObject jsonObject = new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user the token is still sent, under customerId 0.
            if (customerDetails != null) {
                jsonObject.put("customerId", customerDetails.getCustomerId());
            } else {
                jsonObject.put("customerId", 0);
            }
            // If no token has been saved, the default string resource is sent in its place.
            jsonObject.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", context.getString(R.string.str_default_string)));
            jsonObject.put("appVersion", Utils.getInstance().getAppVersion());
            // getDeviceModel(true) supplies deviceName and getDeviceModel(false) supplies
            // deviceModel.
            jsonObject.put("deviceName", Utils.getInstance().getDeviceModel(true));
            jsonObject.put("deviceModel", Utils.getInstance().getDeviceModel(false));
            jsonObject.put("deviceType", BaseConstants.DEVICE_TYPE);
            jsonObject.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            jsonObject.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_UPDATEDEVICETOKEN, jsonObject
                    , new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object result) {

                        }

                        @Override
                        public void onRequestError(String error, int code, RequestCode requestCode) {
                            Debug.trace(error);
                        }
                    }, RequestCode.UPDATEDEVICETOKEN, false, RequestType.POST, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
