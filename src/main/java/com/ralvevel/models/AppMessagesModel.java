/*
 * Fetches key/message text pairs from the server and merges them into the app-wide
 * BaseApplication.msgHashMap, which is also saved in preferences. getAppMessagesAPI posts
 * restaurantId "13". On completion the response, expected to be a collection of AppMessagesModel,
 * is copied into a new list and passed to setAppMessagesModels. That setter stores the list
 * statically and puts each keyValue→msgValue into the map. It then saves the map under
 * PrefHelper.KEY_APP_MESSAGES and replaces the map with what Gson reads back from that stored
 * JSON.
 */
package com.ralvevel.models;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseApplication;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * This model class contains service calling and response parsing methods
 */
public class AppMessagesModel implements Serializable {
    /**
     * The last received list, shared by all instances.
     */
    private static ArrayList<AppMessagesModel> appMessagesModels;
    private int id = 0;
    private String keyValue = "";
    private String msgValue = "";

    /**
     * The list is static, so creating any instance clears the previously received messages for
     * every reader. The map in BaseApplication is not touched.
     */
    public AppMessagesModel() {
        appMessagesModels = new ArrayList<>();
    }

    public static ArrayList<AppMessagesModel> getAppMessagesModels() {
        return appMessagesModels;
    }

    public static void setAppMessagesModels(ArrayList<AppMessagesModel> appMessagesModels) {
        AppMessagesModel.appMessagesModels = appMessagesModels;
        // With a null or empty list nothing is written, but the read-back below still runs. The
        // map is then reloaded from whatever an earlier call saved.
        try {

            // store each received message into the Hashmap under its key
            if (appMessagesModels != null && appMessagesModels.size() > 0) {
                // Keys already in the map are overwritten, and a later duplicate wins. For
                // example, entries ("A","x") then ("A","y") leave "A"→"y".
                for (int i = 0; i < appMessagesModels.size(); i++) {
                    BaseApplication.msgHashMap.put(appMessagesModels.get(i).getKeyValue(), appMessagesModels.get(i).getMsgValue());
                }

                // storing the message map into Shared preference
                PrefHelper.getInstance().setString(PrefHelper.KEY_APP_MESSAGES, BaseApplication.msgHashMap);
            }

            // retrive data from shared preference
            String storedMessages = PrefHelper.getInstance().getString(PrefHelper.KEY_APP_MESSAGES, null);
            // The anonymous TypeToken subclass keeps the full HashMap<String, String> type, which
            // Gson needs because generic types are erased at runtime.
            Type mapType = new TypeToken<HashMap<String, String>>() {
            }.getType();

            // The map is replaced by what was read back, unless nothing was ever stored.
            if (storedMessages != null)
                BaseApplication.msgHashMap = RestClient.gson.fromJson(storedMessages, mapType);
        } catch (IOException e) {
            // If a PrefHelper call throws, the error is only printed. Entries already put into the
            // map stay there, and the read-back is skipped.
            e.printStackTrace();
        }
    }

    /**
     * This method is used to get app message array list
     */
    public void getAppMessagesAPI(final Context activity, final DataObserver observer, boolean showLoader) {
        try {
            JSONObject objectAppMsgs = new JSONObject();
            objectAppMsgs.put("restaurantId", String.valueOf(13));
            RestClient.getInstance().post(activity, ApiList.API_APP_MESSAGES, objectAppMsgs, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    ArrayList<AppMessagesModel> appMessagesModels = new ArrayList<>();
                    // A null response gives an empty list, which still reloads the saved map and
                    // reports success.
                    if (responseObj != null) {
                        // Unchecked cast. If the elements are not AppMessagesModel, the failure
                        // shows up later, when the setter calls getKeyValue.
                        appMessagesModels.addAll((Collection<AppMessagesModel>) responseObj);
                    }
                    AppMessagesModel.setAppMessagesModels(appMessagesModels);
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.APP_MESSAGES, true, RequestType.POST, showLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getMsgValue() {
        return msgValue;
    }

    public void setMsgValue(String msgValue) {
        this.msgValue = msgValue;
    }
}
