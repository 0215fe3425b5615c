/*
 * Fetches the current customer's saved delivery addresses and keeps the reply in a static field.
 * callGetDeliveryAddressApi posts the customer id (0 with no logged-in user), restaurantId 13 and
 * the stored location id. On success the reply, cast to this class, replaces the static instance
 * and then OnSuccess is called. On error only OnFailure runs and the old value stays. Each
 * instance holds a list of AddressListModel entries and a ukdatetime string.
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

import org.json.JSONObject;

public class GetDeliveryAddressModel implements Serializable {
    /**
     * Starts as an empty list, so getAddressLists returns null only if setAddressLists is given
     * null.
     */
    private ArrayList<AddressListModel> AddressLists = new ArrayList<AddressListModel>();
    private String ukdatetime = "";

    /**
     * Null until the first successful call; read it through getDeliveryAddressModel after
     * OnSuccess.
     */
    private static GetDeliveryAddressModel deliveryAddressModel;

    public static GetDeliveryAddressModel getDeliveryAddressModel() {
        return deliveryAddressModel;
    }

    public static void setDeliveryAddressModel(GetDeliveryAddressModel deliveryAddressModel) {
        GetDeliveryAddressModel.deliveryAddressModel = deliveryAddressModel;
    }

    public void callGetDeliveryAddressApi(final Context context, final DataObserver dataObserver) {

        try {
            JSONObject postParams = new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            if(customerDetails != null) {
                postParams.put("customerId", customerDetails.getCustomerId());
            }else {
                postParams.put("customerId",0);
            }
            postParams.put("restaurantId", 13);
            postParams.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            RestClient.getInstance().post(context, ApiList.API_GET_DELIVERY_ADDRESS, postParams
                    , new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object result) {
                            setDeliveryAddressModel((GetDeliveryAddressModel) result);
                            dataObserver.OnSuccess(requestCode);
                        }

                        @Override
                        public void onRequestError(String error, int code, RequestCode requestCode) {
                            dataObserver.OnFailure(error, requestCode);
                        }
                    }, RequestCode.GET_DELIVERY_ADDRESS, true, RequestType.POST, true);
        } catch (Exception e) {
            // Any exception raised while building the body or posting is logged and swallowed, and
            // the observer is then not called at all.
            e.printStackTrace();
        }
    }


    public ArrayList<AddressListModel> getAddressLists() {
        return AddressLists;
    }

    public String getUkdatetime() {
        return ukdatetime;
    }

    public void setAddressLists(ArrayList<AddressListModel> addressLists) {
        this.AddressLists = addressLists;
    }

    public void setUkdatetime(String ukdatetime) {
        this.ukdatetime = ukdatetime;
    }


}
