/*
 * Loads the testimonials for the branch stored in preferences and sends a new one, each as a JSON
 * post through RestClient that reports back to a DataObserver. The loaded list and a post's reply
 * message are kept in static fields. Callers read them through the static getters once OnSuccess
 * arrives, and every later call overwrites them for all users of the class. The instance fields
 * hold the testimonial to send and, for listed items, the values from the reply.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One testimonial. getTestimonial keeps the restaurant's list statically; postTestimonial sends
 * this one and keeps the reply's message.
 */
public class TestimonialModel implements Serializable {
    private String name = "";
    private String phone = "";
    private String email = "";
    private String comment = "";
    private String creationdate = "";

    /**
     * Null until the first successful load. Each load replaces it with a new list instead of
     * clearing the old one, so a list already handed out keeps its old rows.
     */
    private static ArrayList<TestimonialModel> testimonialModelArrayList;
    private static String message = "";

    public static ArrayList<TestimonialModel> getTestimonialModelArrayList() {
        return testimonialModelArrayList;
    }

    public static String getMessage() {
        return message;
    }

    /**
     * The request carries only the restaurant id and the branch id from preferences (0 if none is
     * stored); the fields of this instance are not sent.
     */
    public void getTestimonial(final Context context, final DataObserver observer) {
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            RestClient.getInstance().post(context, ApiList.API_GET_TESTIMONIAL, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // A null reply leaves an empty list, so after OnSuccess the getter returns a
                    // list, not null.
                    testimonialModelArrayList = new ArrayList<>();
                    if (responseObj != null) {
                        testimonialModelArrayList.addAll((Collection<TestimonialModel>) responseObj);
                    }
                    // The observer is told only after the static list is set, so reading it in
                    // OnSuccess sees this reply.
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.GET_TESTIMONIAL, true, RequestType.POST, true);
        } catch (Exception e) {
            // If building the request throws, the stack trace is printed and the observer is never
            // called.
            e.printStackTrace();
        }
    }

    public void postTestimonial(final Context context, final DataObserver observer) {
        try {
            // The testimonial goes nested under TestimonialInfo, with the branch id inside it and
            // the restaurant id beside it.
            JSONObject testimonialInfo = new JSONObject();
            testimonialInfo.put("name", name);
            testimonialInfo.put("phone", phone);
            testimonialInfo.put("email", email);
            testimonialInfo.put("comment", comment);
            testimonialInfo.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            JSONObject postParam = new JSONObject();
            postParam.put("TestimonialInfo", testimonialInfo);
            postParam.put("restaurantId", 13);
            RestClient.getInstance().post(context, ApiList.API_ADD_TESTIMONIAL, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                    // POST_TESTIMONIAL is not parsed by ResponseManager, so the reply arrives as
                    // text.
                    try {
                        // If the text is not JSON or has no message key, the JSONException is
                        // caught and message keeps the previous post's value ("" at first).
                        message = new JSONObject(responseObj.toString()).getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // OnSuccess follows even when the message could not be read.
                    observer.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                    observer.OnFailure(error, requestCode);
                }
            }, RequestCode.POST_TESTIMONIAL, true, RequestType.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The date the testimonial was written, as yyyy-MM-dd.
     */
    public String getCreationdate() {
        return creationdate;
    }
}
