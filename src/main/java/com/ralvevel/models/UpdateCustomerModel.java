/*
 * Holds a customer's profile, reward and loyalty fields and keeps a shared instance in the public
 * static field updateCustomerModel. getCustomerDetails posts the logged-in customer's id, or 0
 * when no one is logged in, together with a fixed restaurantId, as form pairs to the
 * customer-details endpoint. On success the response replaces the shared instance and only then is
 * the observer notified; on failure the old instance stays. Callers read the fetched data through
 * getUpdateCustomerModel after OnSuccess, not from the object they called the fetch on.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.utils.Debug;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UpdateCustomerModel implements Serializable{


    /**
     * Defaults are 0, empty strings and false, so an unfilled instance returns no null strings
     * from its getters.
     */
    private int customerId =0;
    private String firstname ="";
    private String emailId ="";
    private String phone ="";
    public static UpdateCustomerModel getUpdateCustomerModel() {
        return updateCustomerModel;
    }

    public static void setUpdateCustomerModel(UpdateCustomerModel updateCustomerModel) {
        UpdateCustomerModel.updateCustomerModel = updateCustomerModel;
    }

    private boolean isVerified = false;
    private int totalRewardPoints =0;
    private String loyaltynumber ="";
    /**
     * Starts as an empty instance rather than null, so getUpdateCustomerModel returns usable
     * defaults before any fetch; each successful fetch replaces it.
     */
    public static  UpdateCustomerModel updateCustomerModel=new UpdateCustomerModel();


    /**
     * Uses no fields of this instance; the result goes only to the static slot.
     */
    public void getCustomerDetails(Context context, final DataObserver observer, boolean showLoader){

        Map<String, String> postParams = new HashMap<>();

        // With a logged-in customer 42 the params become customerId "42" and restaurantId "13";
        // with no logged-in user customerId is sent as "0".
        CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();
        if(currentLoginUser!=null) {
            postParams.put("customerId", String.valueOf(currentLoginUser.getCustomerId()));
        }else {
            postParams.put("customerId", String.valueOf(0));
        }
        // The same value, 13, is sent on every call.
        postParams.put("restaurantId", String.valueOf(13));

        // Logs the full parameter map before the request is sent.
        Debug.trace("loginVerificationPostParam ", postParams.toString());

        RestClient.getInstance().postPair(context, ApiList.API_CUSTOMER_DETAILS,postParams , new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                // Stored before the observer is told, so OnSuccess handlers can read the new data
                // through getUpdateCustomerModel.
                setUpdateCustomerModel((UpdateCustomerModel) response);
                observer.OnSuccess(requestCode);
            }
            @Override
            public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
                // On failure the shared instance keeps whatever it held before.
                observer.OnFailure(errorMessage, requestCode);
            }

        }, RequestCode.GET_CUSTOMER,showLoader,RequestType.JSON_REQUEST_POST);
    }


    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public int getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public void setTotalRewardPoints(int totalRewardPoints) {
        this.totalRewardPoints = totalRewardPoints;
    }

    public String getLoyaltynumber() {
        return loyaltynumber;
    }

    public void setLoyaltynumber(String loyaltynumber) {
        this.loyaltynumber = loyaltynumber;
    }
}
