/*
 * Asks the server to send the activation code again and keeps its reply as a raw JSONObject.
 * callResendActivationKeyApi sends the logged-in customer's id and the restaurant id. When the
 * call completes it parses the reply text and then calls OnSuccess, so the observer can read
 * getObjResponse.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the activation code again and keeps the raw reply in the static objResponse.
 */
public class ResendActivationModel implements Serializable {

    /**
     * Null until a reply parses. A reply that fails to parse leaves the previous value here.
     */
    private static JSONObject objResponse;

    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public void callResendActivationKeyApi(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            // Both ids are sent as strings here, unlike the numeric ids the other models post.
            postParam.put("customerId", String.valueOf(CustomerDetails.getCurrentLoginUser().getCustomerId()));
            postParam.put("restaurantId", String.valueOf(13));
            RestClient.getInstance().post(context, ApiList.API_RESENDACTIVATIONKEY, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // RESENDACTIVATION has no case in ResponseManager, so the reply arrives as text.
                    try {
                        objResponse = new JSONObject(responseObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.RESENDACTIVATION, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
