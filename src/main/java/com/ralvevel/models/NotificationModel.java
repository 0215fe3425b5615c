/*
 * Fetches notifications from the server and publishes the result through one static instance.
 * callNotificationAPI builds a JSON request and posts it through RestClient. On success it
 * replaces the static notificationModel with the response object, then calls the observer's
 * OnSuccess. Readers then reach the list and counts through getNotificationModel. Until OnSuccess
 * fires, that getter returns whatever was stored before, which is null if nothing has been stored.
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

public class NotificationModel implements Serializable{

    /**
     * Public and static, so it is shared process-wide and any code can overwrite it directly as
     * well as through the setter.
     */
    public static NotificationModel notificationModel;
    private ArrayList<NotificatioList> NotificatioList = new ArrayList<>();
    private int badgecount = 0;
    private int totalCount = 0;

    public static NotificationModel getNotificationModel() {
        return notificationModel;
    }

    public static void setNotificationModel(NotificationModel notificationModel) {
        NotificationModel.notificationModel = notificationModel;
    }

    public void callNotificationAPI(Context context, final DataObserver responseListener, int lastId, int pagesize) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("restaurantId", 13);

            // A guest is sent with customerId 0, so the request always carries the field.
            if(CustomerDetails.isLoggedIn()) {
                jsonObject.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            } else {
                jsonObject.put("customerId", 0);
            }
            jsonObject.put("lastId", lastId);
            jsonObject.put("pagesize", pagesize);

            RestClient.getInstance().post(context, ApiList.API_NOTIFICATION, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // Relies on the client having mapped the response into a NotificationModel;
                    // the instance this method was called on is left unchanged.
                    NotificationModel.setNotificationModel((NotificationModel) responseObj);
                    responseListener.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
                    responseListener.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.NOTIFICATION, true, RequestType.POST, true);

        } catch (Exception e) {
            // If anything inside the try throws, only the stack trace is printed and the observer
            // gets neither OnSuccess nor OnFailure.
            e.printStackTrace();
        }
    }

    public int getBadgecount() {
        return badgecount;
    }

    public ArrayList<NotificatioList> getNotificatioList() {
        return NotificatioList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBadgecount(int badgecount) {
        this.badgecount = badgecount;
    }

    public void setNotificatioList(ArrayList<NotificatioList> notificatioList) {
        NotificatioList = notificatioList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
