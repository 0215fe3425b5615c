/*
 * Posts a new delivery address for the current customer and keeps the server's reply as a static
 * AddAddressModel. callAddAddressApi nests the address fields under "DeliveryAddressInfo" next to
 * restaurantId "13". On completion the response object is cast to AddAddressModel, so RestClient
 * must already have turned the reply into this type for RequestCode.ADDADDRESS. The cast value is
 * stored before observer.OnSuccess runs. The instance fields hold the reply's address id and
 * coordinates.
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
 * This model class contains service calling and response parsing methods
 */
public class AddAddressModel implements Serializable {

    /**
     * The last reply, shared across the app. Each completed add overwrites it.
     */
    private static AddAddressModel addAddressModel;
    /**
     * Stays 0, as do the coordinates below, until the reply fills them.
     */
    private int deliveryaddressId = 0;
    private float latitude = 0.0f;
    private float longitude = 0.0f;

    public static AddAddressModel getAddAddressModel() {
        return addAddressModel;
    }

    public static void setAddAddressModel(AddAddressModel addAddressModel) {
        AddAddressModel.addAddressModel = addAddressModel;
    }


    /**
     * This method is used to call addDeliveryAddresss api to save a delivery address for the user
     *
     * @param activity         : current context
     * @param observer         :instance of interface to get result of api
     * @param addressListModel : address to be added
     */
    public void callAddAddressApi(final Context activity, final DataObserver observer, AddressListModel addressListModel) {
        try {
            JSONObject objectAddAddress = new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user the request still goes out, with customerId "0".
            if (customerDetails != null) {
                objectAddAddress.put("customerId", String.valueOf(customerDetails.getCustomerId()));
            } else {
                objectAddAddress.put("customerId", String.valueOf(0));
            }
            objectAddAddress.put("address1", addressListModel.getAddress1());
            objectAddAddress.put("address2", addressListModel.getAddress2());
            objectAddAddress.put("landmark", addressListModel.getLandmark());
            objectAddAddress.put("city", addressListModel.getCity());
            objectAddAddress.put("zipcode", addressListModel.getZipcode());
            JSONObject postParam = new JSONObject();
            // The resulting body looks like
            // {"DeliveryAddressInfo":{"customerId":"42","address1":...,"zipcode":...},"restaurantId":"13"}.
            postParam.put("DeliveryAddressInfo", objectAddAddress);
            postParam.put("restaurantId", String.valueOf(13));
            RestClient.getInstance().post(activity, ApiList.API_ADD_ADDRESS, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // If the response object is of any other type, this cast throws before the
                    // observer is told.
                    AddAddressModel.setAddAddressModel((AddAddressModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.ADDADDRESS, true, RequestType.POST, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public int getDeliveryaddressId() {
        return deliveryaddressId;
    }


    public void setDeliveryaddressId(int deliveryaddressId) {
        this.deliveryaddressId = deliveryaddressId;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
