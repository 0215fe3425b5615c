/*
 * Asks the server what a given number of reward points is worth on the current order.
 * callRewardPointAPI posts the customer id, a fixed restaurantId of 13, the saved location id, the
 * order total and the points. On success the reply replaces the shared rewardPointModel and then
 * OnSuccess runs, so the observer reads discount and redeemrewardpoints through
 * getRewardPointModel.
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

import org.json.JSONObject;

/**
 * The money a number of reward points is worth on this order; the last checkCustomerRewardPoints
 * reply is kept statically. A discount of 0 means the points were not accepted.
 */
public class RewardPointModel implements Serializable {
    private float discount = 0.0f;
    private int redeemrewardpoints = 0;

    /**
     * Null until a reply arrives. A failed call leaves the previous answer, which may belong to an
     * earlier total or point count.
     */
    private static RewardPointModel rewardPointModel;

    public static RewardPointModel getRewardPointModel() {
        return rewardPointModel;
    }

    /**
     * points is sent as the string it was given, not as a number, while totalAmount goes as a
     * float.
     */
    public void callRewardPointAPI(final Context context, final DataObserver observer, float totalAmount, String points) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            postParam.put("restaurantId", 13);
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            postParam.put("totalAmount", totalAmount);
            postParam.put("redeempoints", points);
            RestClient.getInstance().post(context, ApiList.API_REWARD_POINTS, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    rewardPointModel = (RewardPointModel) responseObj;
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.REDEEM_POINTS, true, RequestType.POST, true);
        } catch (Exception e) {
            // Only exceptions from building the request land here; they are printed and the
            // observer is not called.
            e.printStackTrace();
        }
    }

    public float getDiscount() {
        return discount;
    }

    public int getRedeemrewardpoints() {
        return redeemrewardpoints;
    }
}
