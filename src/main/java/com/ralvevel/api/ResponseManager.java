/*
 * Turns a raw server reply into the object named by its RequestCode. Most codes parse the body,
 * take the object under the resource-defined result key and pass it to Gson with the code's class.
 * List codes take an array instead and wrap Gson's array in a fixed-size List. REGISTER and
 * TABLE_RESERVATION also store values from the reply in PrefHelper, and codes without a case get
 * the unparsed string back, so callers must cast the result according to the code they sent.
 */
package com.ralvevel.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvevel.BaseApplication;
import com.ralvevel.R;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.utils.Debug;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ResponseManager {



    /**
     * A JSONException is thrown when the body is not JSON or a required key is missing, in every
     * branch except the list group, which prints the error and returns null. Gson's
     * JsonSyntaxException is unchecked and also escapes from the single-object branches.
     */
    static  <T> Object parseResponse(RequestCode mCode, String jsonString,
                                     Gson mGson) throws JSONException {
        JSONObject resobj;
        JSONArray resobjlist;
        Debug.trace("Response:" + jsonString);
        switch (mCode) {
            case CUSTOMER_LOGIN:
            case UPDATEDETAILS:
            case OFFERS:
            case ORDERHISTORYDETAILS:
            case LASTTRACKORDER:
            case LOGOUT:
            case GET_DELIVERY_ADDRESS:
            case ADDADDRESS:
            case DELETEDELIVERYADDRESS:
            case GETMENUDETAIL:
            case GET_DELIVERYCHARGEINFO:
            case CALCULATE_DELIVERY_CHARGE:
            case REDEEM_POINTS:
            case SPECIAL_OFFERS:
            case DELETE_FAVOURITE:
            case ADD_TO_FACEBOOK:
            case ADD_ORDER:
            case REORDER:
            case ADD_PAYMENT:
            case NOTIFICATION:
            case RESTAURANT:
                // getJSONObject fails unless the result key holds an object, so a reply whose
                // result is an array throws here instead of giving an empty model.
                resobj = new JSONObject(jsonString);

                return parseResultObject(mCode,
                        resobj.getJSONObject(BaseApplication.mInstance
                                .getString(R.string.key_result)), mGson);
            // The reservation is parsed before the message is stored, and the body is parsed
            // twice. If "message" is missing, getString throws, the parsed reservation is lost and
            // no preference is written.
            case TABLE_RESERVATION:
                Object reservation = parseResultObject(mCode, new JSONObject(jsonString)
                        .getJSONObject(BaseApplication.mInstance
                                .getString(R.string.key_result)), mGson);
                PrefHelper.getInstance().setString(PrefHelper.KEY_RESERVE_TABLE_MESSAGE,
                        new JSONObject(jsonString).getString("message"));
                return reservation;

            case CHECKVERSION:
                resobj = new JSONObject(jsonString);

                return parseResultObject(mCode,
                        resobj.getJSONObject(BaseApplication.mInstance
                                .getString(R.string.key_result)), mGson);

            case REGISTER:
                resobj = new JSONObject(jsonString);
                JSONObject resultJson = resobj
                        .getJSONObject(BaseApplication.mInstance
                                .getString(R.string.key_result));
                // Only the nested Customer object goes through Gson; the two flags beside it are
                // read by hand below.
                Object customer = mGson.fromJson(
                        resultJson.getJSONObject("Customer").toString(),
                        mCode.getLocalClass());

                // The registration flag is written before SocialMediaFlag is read. A reply without
                // SocialMediaFlag therefore throws after the first preference has already changed.
                PrefHelper.getInstance()
                        .setBoolean(PrefHelper.KEY_IS_REGISTERREQUIRED,
                                resultJson.getBoolean("isRegisterRequired"));
                PrefHelper.getInstance().setInt(
                        PrefHelper.KEY_SOCIALMEDIAFLAG,
                        resultJson.getInt("SocialMediaFlag"));
                return customer;

            case GET_CUSTOMER:
                resobj = new JSONObject(jsonString);

                // The customer data sits one level deeper, in an object under
                // key_customer_detaiils inside the result.
                resultJson = resobj.getJSONObject(BaseApplication.mInstance
                        .getString(R.string.key_result))
                        .getJSONObject(
                                BaseApplication.mInstance
                                        .getString(R.string.key_customer_detaiils));

                return parseResultObject(mCode, resultJson, mGson);
            case STEP:
                // STEP reads a top-level routes array with no result wrapper, which matches the
                // directions reply requested by ApiList.API_STEPS.
                resobjlist = new JSONObject(jsonString)
                        .getJSONArray("routes");
                // Arrays.asList returns a fixed-size list backed by the array, so calling add or
                // remove on it throws UnsupportedOperationException.
                return Arrays
                        .asList((Object[]) mGson.fromJson(
                                resobjlist.toString(), mCode.getLocalClass()));

            case TABLERESERVE:
                // The reservation times are an array nested in the result under
                // key_reservetable_details, not the result itself.
                resobjlist = new JSONObject(jsonString)
                        .getJSONObject(
                                BaseApplication.mInstance
                                        .getString(R.string.key_result))
                        .getJSONArray(
                                BaseApplication.mInstance
                                        .getString(R.string.key_reservetable_details));
                return Arrays
                        .asList((Object[]) mGson.fromJson(
                                resobjlist.toString(), mCode.getLocalClass()));

            case CATEGORY:
            case APP_MESSAGES:
            case GETALLMENU:
            case GET_FAVOURITE:
            case ORDERHISTORY:
            case LOCATION:
            case GET_TESTIMONIAL:
            case GALLEY:
                // Parse failures here are logged rather than thrown. A missing result array leaves
                // models null; bad Gson content also returns null, because the assignment never
                // completes.
                Object models = null;
                try {
                    resobjlist = new JSONObject(jsonString)
                            .getJSONArray(BaseApplication.mInstance
                                    .getString(R.string.key_result));
                    models = mGson.fromJson(
                            resobjlist.toString(), mCode.getLocalClass());
                    // An empty result array gives an empty list, while null means a parse failure.
                    // A non-array class in RequestCode raises a ClassCastException, which these
                    // catches do not handle.
                    return Arrays.asList((Object[]) models);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e1) {
                    e1.printStackTrace();
                }
                return models;
            // FORGOT_PASSWORD, UPDATEPASSWORD, RESENDACTIVATION, ACTIVATE, POST_TESTIMONIAL,
            // UPDATEDEVICETOKEN, ADD_FAVOURITE and CRASH_REPORT land here and get the body back
            // unchanged, with no JSON check.
            default:
                return jsonString;
        }
    }

    /**
     * The generic single-object deserializer used for most codes.
     */
    private static <T> Object parseResultObject(RequestCode mCode,
                                                JSONObject resultObject, Gson mGson) {
        // The JSONObject is turned back into text so Gson can parse it. Any code routed here needs
        // a class set in RequestCode.
        return mGson.fromJson(resultObject.toString(), mCode.getLocalClass());
    }
}
