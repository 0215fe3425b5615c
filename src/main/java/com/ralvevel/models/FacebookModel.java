/*
 * Posts a menu item id for the current customer to the Facebook-named endpoint and keeps the
 * parsed reply in a static field. callFacebookApi builds the body and posts it. On success it
 * stores the reply, cast to this class, before calling the observer's OnSuccess. On error only
 * OnFailure is called and the stored value stays as it was. The instance fields hold likecount,
 * points, status and totalrewardpoints.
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
import com.ralvevel.utils.Utils;

import org.json.JSONObject;

public class FacebookModel {
	private int likecount = 0;
	private int points = 0;
	private String status = "";
	private int totalrewardpoints = 0;

	/**
	 * Null until the first successful call; read it through getFacebookModelDetails after
	 * OnSuccess.
	 */
	public static FacebookModel facebookModel;

	public static FacebookModel getFacebookModelDetails() {
		return facebookModel;
	}

	public static void setFacebookModelDetails(FacebookModel facebookModel) {
		FacebookModel.facebookModel = facebookModel;
	}

	public FacebookModel() {

	}

	public void callFacebookApi(final Context context, final DataObserver observer, int menuItemId) {
		try {
			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			JSONObject jsonObject = new JSONObject();
			// Most ids go out as strings; for example, menuItemId 42 becomes "42". locationId
			// below stays an int.
			jsonObject.put("menuitemid", String.valueOf(menuItemId));
			// Without a logged-in user the request is still sent, with customerid "0".
			if (customerDetails != null) {
				jsonObject.put("customerid", String.valueOf(customerDetails.getCustomerId()));
			} else {
				jsonObject.put("customerid", String.valueOf(0));
			}
			jsonObject.put("deviceid", Utils.getDeviceId(context));
			jsonObject.put("creationdate", Utils.getCurrentDate());
			jsonObject.put("restaurantId", String.valueOf(13));
			jsonObject.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
			RestClient.getInstance().post(context, ApiList.API_ADD_TO_FACEBOOK, jsonObject, new RequestListener() {

				@Override
				public void onRequestError(String error, int code, RequestCode requestCode) {
					observer.OnFailure(error, requestCode);
				}

				@Override
				public void onRequestComplete(RequestCode requestCode, Object result) {
					// A reply that is not a FacebookModel makes this cast throw
					// ClassCastException.
					setFacebookModelDetails((FacebookModel) result);
					observer.OnSuccess(requestCode);
				}
			}, RequestCode.ADD_TO_FACEBOOK, true, RequestType.POST, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getLikecount() {
		return likecount;
	}

	public void setLikecount(int likecount) {
		this.likecount = likecount;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getTotalrewardpoints() {
		return totalrewardpoints;
	}

	public void setTotalrewardpoints(int totalrewardpoints) {
		this.totalrewardpoints = totalrewardpoints;
	}


}
