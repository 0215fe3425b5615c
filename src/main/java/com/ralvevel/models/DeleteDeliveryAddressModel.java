/*
 * Deletes one saved delivery address on the server and keeps the server's reply message.
 * callDeleteDeliveryAddressApi posts the address id with the fixed restaurant id. On success the
 * reply becomes the shared instance read through getDeleteDeliveryAddressDetails and the observer
 * is then told, while errors go only to the observer.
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

public class DeleteDeliveryAddressModel implements Serializable {
    private String message;
    /**
     * Last successful reply; null before the first delete succeeds, and overwritten by each later
     * one.
     */
    private static DeleteDeliveryAddressModel deleteDeliveryAddressModel;

    public DeleteDeliveryAddressModel() {
        message = "";
    }

    public static DeleteDeliveryAddressModel getDeleteDeliveryAddressDetails() {
        return deleteDeliveryAddressModel;
    }

    public static void setDeleteDeliveryAddressModel(DeleteDeliveryAddressModel deleteDeliveryAddressModel) {
        DeleteDeliveryAddressModel.deleteDeliveryAddressModel = deleteDeliveryAddressModel;
    }

    public void callDeleteDeliveryAddressApi(final Context context, final DataObserver observer, final int deliveryaddressId) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("deliveryaddressId", deliveryaddressId);
            postParam.put("restaurantId", 13);

            RestClient.getInstance().post(context, ApiList.API_DELETE_DELIVERY_ADDRESS, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // The reply must be a DeleteDeliveryAddressModel; the cast throws before
                    // OnSuccess if it is not.
                    setDeleteDeliveryAddressModel((DeleteDeliveryAddressModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.DELETEDELIVERYADDRESS, true, RequestType.POST, true);
        } catch (Exception e) {
            // Errors while building the JSON body are printed, and no observer callback follows.
            e.printStackTrace();
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
