/*
 * Sends a logout request for the current customer and keeps the server's reply in a shared static
 * slot. CallLogOutApi gathers the device token, customer id and restaurant id, posts them, then
 * stores the reply cast to LogOutModel before calling observer.OnSuccess, so the observer can read
 * it through getLogoutDetails.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.R;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;

import org.json.JSONObject;

public class LogOutModel implements Serializable {
    private String Message = "";

    public static LogOutModel logOutModel;

    public static LogOutModel getLogoutDetails() {
        return logOutModel;
    }

    public static void setLogOutDetails(LogOutModel logOutModel) {
        LogOutModel.logOutModel = logOutModel;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void CallLogOutApi(final Context context, final DataObserver observer) {
        try {

            RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

            JSONObject postParam = new JSONObject();
            // Falls back to the str_default_string resource when no deviceToken has been saved.
            postParam.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", context.getString(R.string.str_default_string)));
            // Both ids go out as strings here, unlike the numeric ids in the menu requests; a null
            // from either lookup throws inside the try, is only printed, and leaves the observer
            // without a callback.
            postParam.put("customerId", String.valueOf(customerDetails.getCustomerId()));
            postParam.put("restaurantId", String.valueOf(restaurantModel.getRestaurantId()));

            RestClient.getInstance().post(context, ApiList.API_LOGOUT, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object resultObject) {
                    LogOutModel.setLogOutDetails(((LogOutModel) resultObject));
                    observer.OnSuccess(requestCode);
                }
                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.LOGOUT, true, RequestType.POST, true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
