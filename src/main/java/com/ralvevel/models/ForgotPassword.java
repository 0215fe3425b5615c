/*
 * Sends a forgot-password request as form pairs and keeps the server's JSON reply in a static
 * field. callForgotPassAPI posts the given email as username, with restaurantId "13", through
 * postPair. When the reply parses as JSON, it stores the object and calls OnSuccess; on a request
 * error it calls OnFailure. Readers fetch the reply with getObjResponse after OnSuccess.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.R;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.utils.Debug;
import com.ralvevel.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword {
    private String result = "";
    private String status = "";
    /**
     * Shared across instances. Constructing any ForgotPassword resets it to an empty JSONObject,
     * so a new instance created after a call clears the earlier reply.
     */
    private static JSONObject objResponse;

    public ForgotPassword() {
        objResponse = new JSONObject();
    }

    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public static void setObjResponse(JSONObject objResponse) {
        ForgotPassword.objResponse = objResponse;
    }

    public void callForgotPassAPI(String emailId, final Context context, final DataObserver dataObserver) {
        Map<String, String> forgotPasswordPostParam = new HashMap<String, String>();
        forgotPasswordPostParam.put("username", emailId);
        forgotPasswordPostParam.put("restaurantId", String.valueOf(13));
        // The posted parameters, including the email, are written to the debug trace.
        Debug.trace("forgotPasswordPostParam ", forgotPasswordPostParam.toString());

        RestClient.getInstance().postPair(context, ApiList.API_FORGOT_PASSWORD, forgotPasswordPostParam, new RequestListener() {

            @Override
            public void onRequestComplete(RequestCode requestCode, Object result) {
                // A reply that does not parse as JSON is reported as a failure.
                try {
                    setObjResponse(new JSONObject(result.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataObserver.OnFailure(Utils.getAppKeyValue(context, R.string.request_problem), requestCode);
                    return;
                }
                // Reached only after the reply has been parsed and stored.
                dataObserver.OnSuccess(requestCode);

            }

            @Override
            public void onRequestError(String error, int code, RequestCode requestCode) {
                dataObserver.OnFailure(error, requestCode);
            }
        }, RequestCode.FORGOT_PASSWORD, true, RequestType.JSON_REQUEST_POST);
    }


    /**
     * result and status are not filled in by callForgotPassAPI; they keep their empty defaults
     * unless set directly.
     */
    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
