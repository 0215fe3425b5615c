/*
 * Loads the offer list for the current location and keeps the latest response in one static
 * OfferModel. callOffersApi sends restaurantId 13 and the LocationId read from PrefHelper. On
 * success it stores the response object through setOfferModlDetails, then calls the observer's
 * OnSuccess; errors go to OnFailure. getOfferModel and getOfferModelDetails both return the same
 * static field. That field stays null until a response or a setOfferModel call stores one.
 */
package com.ralvevel.models;

import android.app.Activity;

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

public class OfferModel implements Serializable {

    /**
     * Both lists start empty and their getters return the live lists, so changes made through a
     * getter affect this instance directly.
     */
    private ArrayList<OfferModelList> OfferLists = new ArrayList<>();
    private static OfferModel offerModel;
    private ArrayList<MenuItemListModel> MenuitemList = new ArrayList<>();

    public static OfferModel getOfferModel() {
        return offerModel;
    }

    public static OfferModel getOfferModelDetails() {
        return offerModel;
    }

    public static void setOfferModel(OfferModel offerModel) {
        OfferModel.offerModel = offerModel;
    }

    private static void setOfferModelDetails(OfferModel offerModel) {
        OfferModel.offerModel = offerModel;
    }

    /**
     * Instance wrapper that only forwards to the static setter, so the response replaces the
     * shared offerModel rather than this object's own lists.
     */
    private void setOfferModlDetails(OfferModel model) {
        try {
            setOfferModelDetails(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callOffersApi(Activity context, final DataObserver responseListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("restaurantId", 13);
            // Passes 0 as the default to PrefHelper.getInt when reading the location preference.
            jsonObject.put("LocationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));

            RestClient.getInstance().post(context, ApiList.API_OFFERS, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    setOfferModlDetails((OfferModel) responseObj);
                    responseListner.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
                    responseListner.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.OFFERS, true, RequestType.POST, true);
        } catch (Exception e) {
            // Errors raised while building or posting the request are only printed, so the
            // observer receives no callback in that case.
            e.printStackTrace();
        }
    }

    public ArrayList<MenuItemListModel> getMenuitemList() {
        return MenuitemList;
    }

    public ArrayList<OfferModelList> getOfferLists() {
        return OfferLists;
    }

    public void setMenuitemList(ArrayList<MenuItemListModel> menuitemList) {
        MenuitemList = menuitemList;
    }

    public void setOfferLists(ArrayList<OfferModelList> offerLists) {
        OfferLists = offerLists;
    }
}
