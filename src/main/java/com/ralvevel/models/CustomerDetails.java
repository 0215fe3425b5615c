/*
 * Customer account record plus the login session. The current user is kept as a serialized string
 * under one preference key, and isLoggedIn, getCurrentLoginUser, saveLoginUserCredentials and
 * logoutUser all read or write that same key, so an empty string there means logged out.
 * registerUser and loginUser build string parameter maps from this object's fields and post them.
 * On success, each overwrites the stored user with the server's reply before telling the observer.
 */
package com.ralvevel.models;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ralvevel.BaseConstants;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RegisterBy;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.utils.Debug;
import com.ralvevel.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomerDetails implements Serializable {
    private int customerId;
    private String firstname;
    private String phone;
    private String mobile;
    private String password;
    private String emailId;
    private boolean isNewCustomer;
    private boolean isVerified;
    private int registerBy;
    private boolean isRegisterRequired;
    private int totalRewardPoints;
    /**
     * Kept apart from registerBy: registerUser sends registerBy, not this field, as the
     * SocialMediaFlag parameter.
     */
    private int SocialMediaFlag;
    private String SocialMediaId;
    private int badgCount;
    private String loyaltynumber;

    public CustomerDetails() {
        customerId = 0;
        firstname = "";
        phone = "";
        mobile = "";
        password = "";
        emailId = "";
        isNewCustomer = false;
        isVerified = false;
        // New records count as app registrations until setRegisterBy says otherwise.
        registerBy = RegisterBy.APP.getType();
        totalRewardPoints = 0;
        SocialMediaFlag = 0;
        // Defaults to the string "0", the same value sent for app registrations.
        SocialMediaId = "0";
        badgCount = 0;
        loyaltynumber = "";
    }

    /**
     * Only checks that the stored string is non-empty and does not decode it, so any non-empty
     * stored value counts as logged in.
     */
    public static boolean isLoggedIn() {
        return !PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "").isEmpty();
    }

    public static CustomerDetails getCurrentLoginUser() {
        // Decodes the stored string on every call; nothing here writes changes back, so pass an
        // edited object to saveLoginUserCredentials to keep them.
        return (CustomerDetails) Utils.stringToObject(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, ""));
    }

    public static void saveLoginUserCredentials(CustomerDetails customerDetails) {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, Utils.objectToString(customerDetails));
    }

    public static void logoutUser() {
        // Clearing the key to "" is what makes isLoggedIn return false afterwards.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "");
    }

    public void registerUser(final Activity activity, final DataObserver observer) {

        final Map<String, String> registrationParams = new HashMap<>();
        // A logged-in user's stored id wins over this object's customerId. For example, a stored
        // id of 42 and a field of 0 sends "42", while a guest sends this object's own id.
        registrationParams.put("customerId", (isLoggedIn()) ? String.valueOf(CustomerDetails.getCurrentLoginUser().getCustomerId()) : String.valueOf(getCustomerId()));

        registrationParams.put("firstName", firstname);
        registrationParams.put("emailId", emailId);
        registrationParams.put("phone", phone);
        // Every value in the map is a string, so numbers such as the restaurant id and location id
        // go through String.valueOf first.
        registrationParams.put("restaurantId", String.valueOf(13));
        registrationParams.put("pass", password);
        registrationParams.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
        registrationParams.put("appVersion", Utils.getInstance().getAppVersion());
        registrationParams.put("deviceName", Build.DEVICE);
        registrationParams.put("deviceModel", Build.MODEL);
        registrationParams.put("deviceType", BaseConstants.DEVICE_TYPE);
        registrationParams.put("loyaltynumber", loyaltynumber);
        registrationParams.put("locationId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)));
        registrationParams.put("SocialMediaFlag", String.valueOf(registerBy));
        // App registrations always send SocialMediaId "0", whatever the stored field holds; if
        // neither branch matches, the parameter is left out of the request.
        if (registerBy == RegisterBy.APP.getType()) {
            registrationParams.put("SocialMediaId", String.valueOf(0));
        } else if ((registerBy == RegisterBy.FACEBOOK.getType() || RegisterBy.GOOGLE.getType() == 3)) {
            registrationParams.put("SocialMediaId", getSocialMediaId());
        }

        // the password is kept out of the log
        Map<String, String> loggedParams = new HashMap<>(registrationParams);
        // Only the copy loses the password; the map actually posted still carries it.
        loggedParams.remove("pass");
        Debug.trace("userregistrationPostParam ", loggedParams.toString());
        RestClient.getInstance().postPair(activity, ApiList.API_REGISTRATION,

                registrationParams, new RequestListener() {

                    @Override
                    public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                        // The reply replaces any stored user, so a guest becomes logged in here;
                        // the register-required preference is cleared before the user is saved and
                        // the observer is called.
                        CustomerDetails customerDetails = (CustomerDetails) responseObj;
                        PrefHelper.getInstance().setInt(PrefHelper.KEY_IS_REGISTERREQUIRED, 0);
                        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_REGISTERREQUIRED, false);
                        saveLoginUserCredentials(customerDetails);
                        observer.OnSuccess(requestCode);
                    }

                    @Override
                    public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                        observer.OnFailure(error, requestCode);
                    }
                }, RequestCode.REGISTER, true, RequestType.JSON_REQUEST_POST);
    }

    public void loginUser(final Context context, final DataObserver observer) {
        final Map<String, String> loginPostParams = new HashMap<>();
        loginPostParams.put("restaurantId", String.valueOf(13));
        // The phone field is sent as the username, so callers must set phone, not mobile or
        // emailId, before logging in.
        loginPostParams.put("username", phone);
        loginPostParams.put("password", password);
        loginPostParams.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
        loginPostParams.put("appType", BaseConstants.DEVICE_TYPE);
        loginPostParams.put("appVersion", Utils.getInstance().getAppVersion());
        loginPostParams.put("deviceName", Build.DEVICE);
        loginPostParams.put("deviceModel", Build.MODEL);
        loginPostParams.put("deviceType", BaseConstants.DEVICE_TYPE);
        loginPostParams.put("locationId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)));

        // the password is kept out of the log
        Map<String, String> loggedParams = new HashMap<>(loginPostParams);
        loggedParams.remove("password");
        Debug.trace("loginVerificationPostParam ", loggedParams.toString());
        RestClient.getInstance().postPair(context, ApiList.API_LOGIN_CUSTOMER, loginPostParams, new RequestListener() {

            @Override
            public void onRequestComplete(RequestCode requestCode, Object responseObj) {
                CustomerDetails customerDetails = (CustomerDetails) responseObj;
                // Every login reply is marked as an app registration before it is saved, whatever
                // register type the server returned.
                customerDetails.setRegisterBy(RegisterBy.APP.getType());
                saveLoginUserCredentials(customerDetails);
                observer.OnSuccess(requestCode);

            }

            @Override
            public void onRequestError(String error, int errorCode, RequestCode requestCode) {
                observer.OnFailure(error, requestCode);
            }
        }, RequestCode.CUSTOMER_LOGIN, true, RequestType.JSON_REQUEST_POST);

    }

    public int getBadgCount() {
        return badgCount;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLoyaltynumber() {
        return loyaltynumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public int getRegisterBy() {
        return registerBy;
    }

    public int getSocialMediaFlag() {
        return SocialMediaFlag;
    }

    public String getSocialMediaId() {
        return SocialMediaId;
    }

    public int getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public boolean isRegisterRequired() {
        return isRegisterRequired;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setBadgCount(int badgCount) {
        this.badgCount = badgCount;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLoyaltynumber(String loyaltynumber) {
        this.loyaltynumber = loyaltynumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewCustomer(boolean isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisterBy(int registerBy) {
        this.registerBy = registerBy;
    }

    public void setRegisterRequired(boolean isRegisterRequired) {
        this.isRegisterRequired = isRegisterRequired;
    }

    public void setSocialMediaFlag(int socialMediaFlag) {
        SocialMediaFlag = socialMediaFlag;
    }

    public void setSocialMediaId(String socialMediaId) {
        SocialMediaId = socialMediaId;
    }

    public void setTotalRewardPoints(int totalRewardPoints) {
        this.totalRewardPoints = totalRewardPoints;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }
}
