/*
 * Fetches a past order's lines in menu-item form so they can go back into the cart. callReOrderAPi
 * is static, so no instance is needed. It posts the order id with a fixed restaurantId of 13, and
 * on success stores the reply as the shared reOrderModel before calling OnSuccess.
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
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The lines of a past order as menu items that can go back into the cart; the last
 * getReOrdersInfo reply is kept statically.
 */
public class ReOrderModel implements Serializable {
    /**
     * Returned as is by getOrderedItems, not copied; each entry keeps its own price list.
     */
    private ArrayList<ReOrderedItem> OrderedItems = new ArrayList<>();

    /**
     * Null until the first successful call; a failed call leaves the last reply in place.
     */
    private static ReOrderModel reOrderModel;

    public static ReOrderModel getReOrderModel() {
        return reOrderModel;
    }

    public static void callReOrderAPi(final Context context, final DataObserver observer, int orderId) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("orderId", orderId);
            postParam.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_REORDER_INFO, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    reOrderModel = (ReOrderModel) responseObj;
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.REORDER, true, RequestType.POST, true);
        } catch (Exception e) {
            // Only exceptions from building the request reach here; they are printed and no
            // observer callback runs.
            e.printStackTrace();
        }
    }

    public ArrayList<ReOrderedItem> getOrderedItems() {
        return OrderedItems;
    }
}
