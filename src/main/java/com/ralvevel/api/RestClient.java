/*
 * Sends HTTP requests through Volley and turns each reply into a callback on a RequestListener.
 * post and postPair check connectivity, may show the shared progress dialog, resolve relative
 * paths against ServerConfig.SERVER_URL, attach the headers from getAuthorization, and queue the
 * request tagged with the request code's name. A reply that arrives goes to checkSuccessResponse,
 * which wraps the listener in a private IListener and passes the raw text to verifyResponse.
 * verifyResponse reads the status and routes to processSuccess or processError. Transport failures
 * go to checkFailureResponse, which picks a localized message from the Volley error class. The
 * CustomDialog singleton is shared state: the send methods show it and these callback paths hide
 * it.
 */
package com.ralvevel.api;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ralvevel.BaseApplication;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.utils.Debug;
import com.ralvevel.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RestClient {
    private static final String TAG = "RestClient";
    /**
     * Created lazily by getInstance and then returned on every later call.
     */
    private static RestClient instance;
    /**
     * Codes passed to RequestListener.onRequestError. In this class only STATUS_FAIL is set
     * directly: for transport failures, unparseable replies and STEP replies whose status is not
     * OK. Other codes come from the server's ResponseStatus.
     */
    public static int STATUS_SUCCESS = 1, STATUS_FAIL = 2, STATUS_ERROR = 3, STATUS_INVALID = 4;
    /**
     * Shared Gson that reads ResponseStatus in verifyResponse and is handed to
     * ResponseManager.parseResponse. Null output, complex map keys and pretty printing only change
     * how it serializes, not how it parses.
     */
    public static Gson gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().setPrettyPrinting().create();

    private RestClient() {

    }

    /**
     * Bridge between the parsing steps (verifyResponse, processSuccess, processError) and the
     * UI-facing RequestListener. checkSuccessResponse supplies the only implementation in this
     * class.
     */
    private interface IListener {
        void onProcessCompleted(Object value);

        void onOtherError(String message, int statusCode);

        void onHideProgressDialog();
    }

    public static RestClient getInstance() {
        if (instance == null) instance = new RestClient();
        return instance;
    }

    /**
     * Plain concatenation with no separator handling, so the relative path should not start with a
     * slash. A prefix ending in "/" plus "Login" gives prefix + "Login".
     */
    private String getAbsoluteUrl(String relativeUrl) {
        return ServerConfig.SERVER_URL + relativeUrl;
    }

    /**
     * Private Method to check response and manage Listener Methods
     *
     * @param response
     * @param requestCode
     */

    private void checkSuccessResponse(String response, final RequestCode requestCode, final Context context, final boolean showProgress, final RequestListener listener, final boolean bHideDialogOnProcessCompleted) {
        // The anonymous IListener captures the raw response string, so the error path can parse it
        // again for FORGOT_PASSWORD.
        verifyResponse(response, requestCode, new IListener() {
            @Override
            public void onProcessCompleted(Object value) {
                // The dialog is not hidden here: verifyResponse calls onHideProgressDialog before
                // processSuccess, so it is already hidden when the listener hears of success.
                if (listener != null) {
                    listener.onRequestComplete(requestCode, value);
                    Log.d("TAG","ProcessCompleted:" + value);

                }
            }

            @Override
            public void onOtherError(String message, int statusCode) {
                // Hides only when a context exists, this request asked for progress, the dialog is
                // actually up, and the caller allowed hiding. postPair always allows hiding; post
                // passes on its caller's choice.
                if (context != null && showProgress && CustomDialog.getInstance().isDialogShowing() && bHideDialogOnProcessCompleted) {
                    CustomDialog.getInstance().hide();
                }
                if (listener != null) {
                    String errorMessage = message;
                    // A null or empty message is replaced only when a context exists.
                    // FORGOT_PASSWORD replies carry their error text in "result"; every other code
                    // gets the maintenance string.
                    if (errorMessage == null || errorMessage.equalsIgnoreCase("")) {
                        if (context != null)
                            if (requestCode == RequestCode.FORGOT_PASSWORD) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getString throws when "result" is missing or the text is not
                                    // a JSON object. errorMessage then stays null or empty and is
                                    // passed on that way.
                                    errorMessage = jsonObject.getString("result");
                                    Log.d("TAG","ErrrorMessage:" + errorMessage);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                errorMessage = Utils.getAppKeyValue(context, R.string.short_maintenance);
                                Log.d("TAG","ErrrorMessage:" + errorMessage);

                            }
                    }
                    listener.onRequestError(errorMessage, statusCode, requestCode);
                }
            }

            @Override
            public void onHideProgressDialog() {
                // Unlike onOtherError, this does not check showProgress or whether the dialog is
                // showing before it calls hide.
                if (context != null && bHideDialogOnProcessCompleted) {
                    CustomDialog.getInstance().hide();
                }
            }
        });
    }

    /**
     * Private Method to check Error response
     *
     * @param error
     * @param requestCode
     * @param context
     * @param showProgress
     * @param listener
     */

    private void checkFailureResponse(VolleyError error, RequestCode requestCode, Context context, Boolean showProgress, RequestListener listener) {
        // On every transport failure the dialog is hidden when progress was requested and it is
        // showing. bHideDialogOnProcessCompleted plays no part here.
        if (context != null) {
            if (showProgress && CustomDialog.getInstance().isDialogShowing()) {
                CustomDialog.getInstance().hide();
            }
        }
        String errorMessage = null;
        if (context != null) {
            // TimeoutError maps to the slow-connection text and NoConnectionError to the
            // maintenance text. Every other VolleyError, such as a server error or an unparseable
            // reply, gets the generic request-problem text.
            if (error instanceof TimeoutError) {
                errorMessage = Utils.getAppKeyValue(context, R.string.slow_connection);
            } else if (error instanceof com.android.volley.NoConnectionError) {
                errorMessage = Utils.getAppKeyValue(context, R.string.short_maintenance);
                Log.d("TAG", "errorMessage:"+requestCode+errorMessage);
            } else {
                errorMessage = Utils.getAppKeyValue(context, R.string.request_problem);
                Log.d("TAG", "errorMessage:"+errorMessage);
            }
        }

        // Always reported as STATUS_FAIL. errorMessage stays null when no context was given.
        listener.onRequestError(errorMessage, STATUS_FAIL, requestCode);
    }


    /**
     * Sends a JSON or string request for the URL.
     *  @param context
     * @param url
     * @param requestParams
     * @param listener
     */
    public void post(final Context context, final String url, JSONObject requestParams, final RequestListener listener, final RequestCode requestCode, final Boolean showProgress, RequestType requestType, final boolean bHideDialogOnProcessCompleted) {
        // When offline, nothing is queued and no listener callback fires; the user sees only the
        // alert in the else branch.
        if (Utils.checkInternetConnection()) {
            if (requestParams == null) {
                // The trace always shows prefix + url, even when url is already absolute, so it
                // can differ from the URL actually requested.
                Debug.trace(TAG + " " + getAbsoluteUrl(url) + " No requestParams");
            } else {
                Debug.trace(TAG + " " + getAbsoluteUrl(url) + " " + requestParams.toString());
            }
            if (showProgress) {
                // This guard stops a second progress dialog from being stacked while another
                // request's dialog is up. postPair has no such guard.
                if (!CustomDialog.getInstance().isDialogShowing()) {
                    CustomDialog.getInstance().showProgressBar(context);
                }
            }
            String completeUrl;
            // Absolute http or https URLs are used as given; anything else is treated as a path
            // under SERVER_URL.
            if (!URLUtil.isNetworkUrl(url)) {
                completeUrl = getAbsoluteUrl(url);
            } else {
                completeUrl = url;
            }
            JsonObjectRequest jsonRequest = null;
            StringRequest strRequest = null;
            // Only POST, GET and STRING_REQUEST_GET are handled here. For any other type both
            // requests stay null, nothing is queued, and no callback ever arrives.
            switch (requestType) {

                case POST:
                    // requestParams becomes the JSON body. JsonObjectRequest expects a JSON object
                    // in reply, so any other reply body reaches the error listener instead of
                    // onResponse.
                    jsonRequest = new JsonObjectRequest(Request.Method.POST, completeUrl, requestParams, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("TAG", "Success:" + response.toString());

                            Debug.trace("TAG", "Response:" + String.valueOf(requestCode) + " " + response.toString());
                            checkSuccessResponse(response.toString(), requestCode, context, showProgress, listener, bHideDialogOnProcessCompleted);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d("TAG","Fail:"+error.toString());
                            error.printStackTrace();
                            checkFailureResponse(error, requestCode, context, showProgress, listener);
                        }
                    }) {
                        /**
                         * Passing some request headers
                         * */
                        @Override
                        public Map<String, String> getHeaders() {
                            // Each request type uses the same header map, built fresh on every
                            // call.
                            return getAuthorization();
                        }
                    };
                    // The timeout is set before the request is queued so that it applies to this
                    // request. The queue tag is the request code's name.
                    BaseApplication.getInstance().setRequestTimeout(jsonRequest);
                    BaseApplication.getInstance().addToRequestQueue(requestCode.name(), jsonRequest);
                    break;

                case GET:
                    jsonRequest = new JsonObjectRequest(Request.Method.GET, completeUrl, requestParams, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Debug.trace("TAG", "Response:" + response.toString());
                            // Same flow as the POST branch: the JSON reply is turned back into
                            // text and parsed again by verifyResponse.
                            checkSuccessResponse(response.toString(), requestCode, context, showProgress, listener, bHideDialogOnProcessCompleted);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            error.printStackTrace();

                            checkFailureResponse(error, requestCode, context, showProgress, listener);
                        }
                    }) {
                        /**
                         * Passing some request headers
                         * */
                        @Override
                        public Map<String, String> getHeaders() {
                            return getAuthorization();
                        }
                    };
                    BaseApplication.getInstance().setRequestTimeout(jsonRequest);
                    BaseApplication.getInstance().addToRequestQueue(requestCode.name(), jsonRequest);
                    break;
                                case STRING_REQUEST_GET:
                   strRequest = new StringRequest(Request.Method.GET, completeUrl, new Response.Listener<String>(){ // send Volley Response in the same way as you get it from JSONObjectRequest
                        @Override
                        public void onResponse(String response){
                            // StringRequest passes the raw text, so non-JSON text fails in
                            // verifyResponse with onOtherError(null, STATUS_FAIL). The listener
                            // then gets the maintenance message, or null for FORGOT_PASSWORD, when
                            // a context exists.
                            Debug.trace("TAG","Response:"+ response);
                            checkSuccessResponse(response, requestCode, context, showProgress, listener, bHideDialogOnProcessCompleted);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            checkFailureResponse(error, requestCode, context, showProgress, listener);
                        }
                    }) {
                        /**
                         * Passing some request headers
                         * */
                        @Override
                        public Map<String, String> getHeaders() {
                            return getAuthorization();
                        }
                    };
                    BaseApplication.getInstance().setRequestTimeout(strRequest);
                    BaseApplication.getInstance().addToRequestQueue(requestCode.name(), strRequest);
                    break;
            }
        } else {
            CustomDialog.getInstance().showAlert(context, Utils.getAppKeyValue(context, R.string.internet_not_found), true, Utils.getAppKeyValue(context, R.string.ok));
        }
    }


    /**
     * Sends the map as request parameters.
     *
     * @param context
     * @param url
     * @param requestParams
     * @param listener
     */
    public void postPair(final Context context, final String url, final Map<String, String> requestParams, final RequestListener listener, final RequestCode requestCode, final Boolean showProgress, RequestType requestType) {
        if (Utils.checkInternetConnection()) {
            if (requestParams == null) {
                Debug.trace(TAG + " " + getAbsoluteUrl(url) + " No requestParams");
            } else {
                Debug.trace(TAG + " " + getAbsoluteUrl(url) + " " + requestParams.toString());
            }
            if (showProgress) {
                // Unlike post, this shows the dialog without checking whether one is already
                // showing.
                CustomDialog.getInstance().showProgressBar(context);
            }
            String completeUrl;
            if (!URLUtil.isNetworkUrl(url)) {
                completeUrl = getAbsoluteUrl(url);
            } else {
                completeUrl = url;
            }
            // HTTP method chosen by the request type's position in its enum
            int method;
            switch (requestType.ordinal()) {
                case 3:
                case 5:
                    method = Request.Method.GET;
                    break;
                case 4:
                case 6:
                    method = Request.Method.POST;
                    break;
                default:
                    method = -1;
                    break;
            }
            Request request = null;
            // Only the two string types send the map as form parameters. Every other type sends
            // the map as a JSON object body.
            if (requestType == RequestType.STRING_REQUEST_GET || requestType == RequestType.STRING_REQUESTPOST) {
                request = new StringRequest(method, completeUrl, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.v("TAG", response);
                        // postPair always lets the success path hide the dialog, because it passes
                        // true for bHideDialogOnProcessCompleted.
                        checkSuccessResponse(response, requestCode, context, showProgress, listener, true);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        checkFailureResponse(error, requestCode, context, showProgress, listener);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        requestParams.put("Content-Type", "application/x-www-form-urlencoded");
                        return requestParams;
                    }

                    /**
                     * Passing some request headers
                     */
                    @Override
                    public Map<String, String> getHeaders() {
                        return getAuthorization();
                    }
                };
            } else {
                // A null map gives a request with no body. Otherwise each entry becomes a
                // string-valued JSON field, for example {"id":"5"}.
                JSONObject jsonObject = (requestParams == null) ? null : new JSONObject(requestParams);
                request = new JsonObjectRequest(method, completeUrl, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        checkSuccessResponse(response.toString(), requestCode, context, showProgress, listener, true);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                        checkFailureResponse(error, requestCode, context, showProgress, listener);
                    }
                }) {
                    /**
                     * Passing some request headers
                     * */
                    @Override
                    public Map<String, String> getHeaders() {

                        return getAuthorization();
                    }
                };
            }
            // Both branches share this timeout-and-queue step, tagged with the request code's name
            // as in post.
            BaseApplication.getInstance().setRequestTimeout(request);

            BaseApplication.getInstance().addToRequestQueue(requestCode.name(), request);

        } else {
            CustomDialog.getInstance().showAlert(context, Utils.getAppKeyValue(context, R.string.internet_not_found), true, Utils.getAppKeyValue(context, R.string.ok));
        }
    }




    /**
     * To add authoriztion key in the header
     *
     * @return
     */
    private HashMap<String, String> getAuthorization() {
        // A new map is built on every call, so header changes never carry over between requests.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");

        // The Authorization header is added only while the shared BaseConstants.Authorization flag
        // is on. Its value is computed again by Utils.getMD5EncryptedString on every call.
        if (BaseConstants.Authorization) {
            BaseConstants.Authorization = true;
            String authKey = Utils.getMD5EncryptedString();
            Log.d("Authentication", "Authkey added");
            headers.put("Authorization", authKey);
        }
        return headers;
    }

    /**
     * The message is the server's message if present, else the result field cast to String, else
     * null. The server's own status code is forwarded, not STATUS_FAIL.
     */
    private static void processError(ResponseStatus data, IListener iListener) {
        if (iListener != null) {
            String message = null;
            if (data.getMessage() == null) {
                if (data.getResult()!=null)
                    message = (String) data.getResult();
                Log.d("TAG","messageError" + message);

            } else {
                message = data.getMessage();
            }
            iListener.onOtherError(message, data.getStatusCode());
        }
    }

    /**
     * T is not checked at runtime; the caller receives an Object through onProcessCompleted and
     * must cast it to the type the request code maps to.
     */
    private static <T> void processSuccess(String strResponse, ResponseStatus status, RequestCode requestCode, IListener iListener) {
        if (iListener != null) {
            // STEP replies are parsed directly by ResponseManager. If parsing throws, the
            // exception is only printed and no callback fires.
            if (requestCode == RequestCode.STEP) {
                try {
                    T data = (T) ResponseManager.parseResponse(requestCode, strResponse,gson);
                    Log.d("TAG","ProcessSuccess" + data);

                    iListener.onProcessCompleted(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                T data = null;
                // Codes whose local class is ResponseStatus reuse the status already parsed in
                // verifyResponse instead of parsing a second time.
                if (requestCode.getLocalClass() !=null && requestCode.getLocalClass().getSimpleName().equalsIgnoreCase("ResponseStatus")) {
                    data = (T) status;
                } else {
                    try {
                        data = (T) ResponseManager.parseResponse(requestCode, strResponse,gson);
                        Log.d("TAG","ProcessError" + data);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Without this early return the listener would also receive
                        // onProcessCompleted(null).
                        iListener.onOtherError(null, STATUS_FAIL);
                        return;
                    }
                }
                // A result that is a ResponseStatus goes to onOtherError with the server message
                // and code, even on a success reply. So codes mapped to ResponseStatus only ever
                // reach the listener's error callback.
                if (data instanceof ResponseStatus) {
                    iListener.onOtherError(status.getMessage(), status.getStatusCode());
                    return;
                }
                iListener.onProcessCompleted(data);
            }
        }
    }

    /**
     * verifyResponse is the single entry point from checkSuccessResponse. It decides success or
     * failure from the reply text before any typed parsing happens.
     */
    private static void verifyResponse(String result, RequestCode requestCode, IListener iListener) {
        if (iListener != null) {

            // STEP replies carry a plain "status" string, where "OK" means success. Any other
            // value is reported as STATUS_FAIL.
            if (requestCode == RequestCode.STEP) {
                try {
                    JSONObject jsonObjectSteps = new JSONObject(result);
                    String status = jsonObjectSteps.getString("status");
                    // Matching is case-insensitive, so "ok" and "OK" both count as success.
                    if (status.equalsIgnoreCase("OK")) {
                        iListener.onHideProgressDialog();
                        processSuccess(result,null,requestCode,iListener);
                    Log.d("TAG","ProcessSuccess: Response" + result);

                    } else {
                        // A non-OK STEP status replaces the server's text with a fixed message,
                        // and the dialog is not hidden on this path.
                        iListener.onOtherError("No steps found.", STATUS_FAIL);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    iListener.onOtherError(null, STATUS_FAIL);
                }
            }
            else {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Some replies wrap the real object in a KEY_D field as a JSON string. The
                    // string is parsed again so that the status check and processSuccess both see
                    // the inner object.
                    if (jsonObject.has(BaseConstants.KEY_D)) {
                        jsonObject = new JSONObject(jsonObject.getString(BaseConstants.KEY_D));

                    }
                    JSONObject objectStatus = new JSONObject(jsonObject.toString());
                    ResponseStatus responseStatus = gson.fromJson(objectStatus.toString(), ResponseStatus.class);
                    // The dialog is hidden before the listener callback on every success branch.
                    if (responseStatus.isSuccess()) {
                        iListener.onHideProgressDialog();

                        processSuccess(jsonObject.toString(), responseStatus, requestCode, iListener);
                        Log.d("TAG","ProcessSuccess1:" + jsonObject.toString());
                    } else {
                        // SPECIAL_OFFERS is parsed as data even when its status reports failure.
                        // The dialog is hidden first, and the return skips processError.
                        if (requestCode == RequestCode.SPECIAL_OFFERS) {
                            iListener.onHideProgressDialog();
                            processSuccess(jsonObject.toString(), responseStatus, requestCode, iListener);
                            return;
                        }
                        processError(responseStatus, iListener);
                        Log.d("TAG","ProcessErrorFail1:" );

                    }

                } catch (JsonSyntaxException | JSONException e) {
                    // Both org.json and Gson syntax errors end in onOtherError(null, STATUS_FAIL).
                    // The listener gets the maintenance text when a context exists.
                    e.printStackTrace();
                    iListener.onOtherError(null, STATUS_FAIL);
                }
            }
        }
    }




}
