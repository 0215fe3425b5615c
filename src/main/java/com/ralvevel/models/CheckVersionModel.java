/*
 * Version-check result, plus the call that fetches it: callCheckVersionApi gathers customer,
 * location, app and device details into a JSON body and posts it. On success the response object
 * becomes the shared instance in checkVersionModel and the observer is then told. On error only
 * the observer is told, and the previous shared instance is kept. The fields cover the update
 * message and link, approval and update-type codes, a maintenance message, badge values, taxes and
 * discount, while a separate static status is shared by all instances.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class CheckVersionModel implements Serializable {
    private String updateMessage;
    private String url;
    private int isAppApproved;
    private String maintenanceMsg;
    private String badge;
    private String badgCount;
    private int isUpdateType;
    /**
     * Static and public, so it is shared by every instance and can be set directly; the
     * constructor resets it to 0 each time any CheckVersionModel is created.
     */
    public static int status;
    private float taxes;
    private float discount;
    /**
     * Holds the latest successful response; null until callCheckVersionApi succeeds.
     */
    public static CheckVersionModel checkVersionModel;

    public CheckVersionModel() {
        status = 0;
        updateMessage = "";
        taxes = 0.0f;
        discount = 0.0f;
        url = "";
        isAppApproved = 0;
        maintenanceMsg = "";
        badge = "";
        badgCount = "";
        isUpdateType = 0;
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int status) {
        CheckVersionModel.status = status;
    }

    public static CheckVersionModel getCheckVersionModelDetails() {
        return checkVersionModel;
    }

    public static void setCheckVersionModel(CheckVersionModel checkVersionModel) {
        CheckVersionModel.checkVersionModel = checkVersionModel;
    }

    public void callCheckVersionApi(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // A logged-out user is sent as customerId 0 rather than leaving the key out.
            if (customerDetails != null) postParam.put("customerId", customerDetails.getCustomerId());
            else postParam.put("customerId", 0);

            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            postParam.put("appVersion", Utils.getInstance().getAppVersion());
            postParam.put("appType", BaseConstants.DEVICE_TYPE);
            postParam.put("restaurantId", 13);
            // The device token is read under the plain key "deviceToken"; when none is stored, the
            // text of the str_default_string resource is sent instead.
            postParam.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", context.getString(R.string.str_default_string)));
            postParam.put("appCode", Utils.getInstance().getAppVersionCode());
            postParam.put("deviceName", Utils.getInstance().getDeviceModel(true));
            postParam.put("deviceModel", Utils.getInstance().getDeviceModel(false));

            RestClient.getInstance().post(context, ApiList.API_CHECK_APP_VERSION, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // The cast requires the response object to be a CheckVersionModel; any other
                    // type throws ClassCastException before the observer hears of success.
                    setCheckVersionModel((CheckVersionModel) responseObj);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.CHECKVERSION, false, RequestType.POST, true);
        } catch (Exception e) {
            // Failures while building the request are only printed, and the observer gets no
            // callback.
            e.printStackTrace();
        }
    }

    public String getBadgCount() {
        return badgCount;
    }

    public String getBadge() {
        return badge;
    }

    public float getDiscount() {
        return discount;
    }

    public int getIsAppApproved() {
        return isAppApproved;
    }

    public int getIsUpdateType() {
        return isUpdateType;
    }

    public String getMaintenanceMsg() {
        return maintenanceMsg;
    }

    public float getTaxes() {
        return taxes;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setBadgCount(String badgCount) {
        this.badgCount = badgCount;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setIsAppApproved(int isAppApproved) {
        this.isAppApproved = isAppApproved;
    }

    public void setIsUpdateType(int isUpdateType) {
        this.isUpdateType = isUpdateType;
    }

    public void setMaintenanceMsg(String maintenanceMsg) {
        this.maintenanceMsg = maintenanceMsg;
    }

    public void setTaxes(float taxes) {
        this.taxes = taxes;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
