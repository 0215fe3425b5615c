/*
 * Removes a menu item from the current customer's favourites on the server and keeps the reply
 * message. callDeleteFavAPI posts the item id and customer id. A successful reply is stored in the
 * static deleteFavouriteModel before the observer hears of success, while errors are passed
 * straight to the observer.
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

public class DeleteFavouriteModel implements Serializable {
    private String message;
    /**
     * Public as well as exposed through accessors, so it can be replaced from anywhere; null until
     * a delete succeeds.
     */
    public static DeleteFavouriteModel deleteFavouriteModel;

    public DeleteFavouriteModel() {
        message = "";
    }

    public static DeleteFavouriteModel getDeleteFavouriteModel() {
        return deleteFavouriteModel;
    }

    public static void setDeleteFavouriteModel(DeleteFavouriteModel deleteFavouriteModel) {
        DeleteFavouriteModel.deleteFavouriteModel = deleteFavouriteModel;
    }

    public void callDeleteFavAPI(final Context context, final DataObserver observer, final int menuitemId) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user, the request carries customerId 0 instead of failing locally.
            if (customerDetails != null) postParam.put("customerId", customerDetails.getCustomerId());
            else postParam.put("customerId", 0);
            postParam.put("menuitemId", menuitemId);

            RestClient.getInstance().post(context, ApiList.API_DELETE_FAVOURITE, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // The stored reply is replaced before OnSuccess runs, so the observer can read
                    // it at once through getDeleteFavouriteModel.
                    setDeleteFavouriteModel((DeleteFavouriteModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.DELETE_FAVOURITE, true, RequestType.POST, true);
        } catch (Exception e) {
            // Exceptions raised before the request starts are only printed, and the observer is
            // not called.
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
