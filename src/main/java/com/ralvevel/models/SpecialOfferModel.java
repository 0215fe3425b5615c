/*
 * Asks which special offers, or whether a first-order discount, apply to an order of the given
 * subtotal. callSpecialOfferAPI posts the customer id, a fixed restaurantId of 13, the saved
 * location id and the subtotal. On success the reply replaces the shared specialOfferModel before
 * OnSuccess runs, so the observer reads it through getSpecialOfferModel.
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

/**
 * Special offers open to this order, or the first-order discount when isfirstOrder is 1; the last
 * checkSpecialOfferNewVersion reply is kept statically (null when it carried no result).
 */
public class SpecialOfferModel implements Serializable {
    /**
     * Starts empty and is returned as is by getSpecialOfferDetail, not copied.
     */
    private ArrayList<SpecialOfferDetail> SpecialOfferDetail = new ArrayList<>();
    private int isfirstOrder = 0;
    /**
     * Not null by default; its discountPercentage stays 0 unless the reply sets it.
     */
    private FirstOrder firstOrder = new FirstOrder();

    /**
     * A failed call leaves the last answer in place, which may belong to an earlier subtotal.
     */
    private static SpecialOfferModel specialOfferModel;

    public static SpecialOfferModel getSpecialOfferModel() {
        return specialOfferModel;
    }

    public void callSpecialOfferAPI(final Context context, final DataObserver observer, float subtotal) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            postParam.put("restaurantId", 13);
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            // The subtotal is posted under the key totalAmount.
            postParam.put("totalAmount", subtotal);
            RestClient.getInstance().post(context, ApiList.API_SPECIAL_OFFERS, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    specialOfferModel = (SpecialOfferModel) responseObj;
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.SPECIAL_OFFERS, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<SpecialOfferDetail> getSpecialOfferDetail() {
        return SpecialOfferDetail;
    }

    public int getIsfirstOrder() {
        return isfirstOrder;
    }

    public FirstOrder getFirstOrder() {
        return firstOrder;
    }

    /**
     * The first-order discount offered with the reply.
     */
    public static class FirstOrder implements Serializable {
        private float discountPercentage = 0.0f;

        public float getDiscountPercentage() {
            return discountPercentage;
        }
    }
}
