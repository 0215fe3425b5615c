/*
 * Marks a menu item as a favourite for the current customer and keeps the parsed JSON reply in a
 * static field. Unlike the sibling models, the ids go as JSON numbers, not strings. customerId is
 * 0 when nobody is logged in. On completion the reply text is parsed and stored, then
 * observer.OnSuccess runs. Errors go to observer.OnFailure.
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

import org.json.JSONException;
import org.json.JSONObject;

public class AddFavoriteModel implements Serializable{
    public static JSONObject objResponse;

 /**
  * The reply is static, so making any instance resets every reader's view of the last reply to an
  * empty object.
  */
 public AddFavoriteModel(){
   objResponse=new JSONObject();
 }
    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public static void setObjResponse(JSONObject objResponse) {
        AddFavoriteModel.objResponse = objResponse;
    }

    public void callAddFavoriteApi(final Context context, final DataObserver observer,
                                   final int menuitemid){

        try {
            JSONObject postParam=new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            if (customerDetails!=null){
                postParam.put("customerId",customerDetails.getCustomerId());
            } else {
                postParam.put("customerId",0);
            }
            postParam.put("restaurantId", 13);
            // A body looks like {"customerId":42,"restaurantId":13,"menuItemId":7}.
            postParam.put("menuItemId", menuitemid);

            RestClient.getInstance().post(context, ApiList.API_ADD_FAVOURITE, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {

                    JSONObject response=null;
                    try {
                        // If the reply text is not a JSON object, the catch below swallows the
                        // error. Neither observer method runs then, and the stored reply is
                        // unchanged.
                        response=new JSONObject(responseObj.toString());
                        AddFavoriteModel.setObjResponse(response);

                        observer.OnSuccess(requestCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                }

                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.ADD_FAVOURITE, true, RequestType.POST, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
