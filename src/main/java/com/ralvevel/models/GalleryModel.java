/*
 * Loads gallery entries for the current restaurant into a static list. getImageList reads the
 * restaurant id from the already loaded RestaurantModel and posts it as a string. On success it
 * hands the reply to setListGallery before calling the observer's OnSuccess; on error only
 * OnFailure runs. Each instance holds one entry's id, title, image URL and sub-restaurant id.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.interfaces.DataObserver;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represent Gallery Model
 */
public class GalleryModel {
    private int galleryId = 0;
	private String title = "";
	private String imageurl = "";
	private int subrestaurantId = 0;

	public GalleryModel() {

	}

	/**
	 * Null until the first successful load; each load builds a new list instead of adding to the
	 * old one.
	 */
	private static ArrayList<GalleryModel> listGallery;

	public static ArrayList<GalleryModel> getListGallery() {
		return listGallery;
	}

	/**
	 * Casts the raw Object to a collection of GalleryModel. A null result throws
	 * NullPointerException from addAll after listGallery has already been replaced by an empty
	 * list.
	 */
	public static void setListGallery(Object result) {
		listGallery = new ArrayList<GalleryModel>();
		listGallery.addAll((Collection<? extends GalleryModel>) result);
	}

	public void getImageList(final Context context, final DataObserver observer) {
		try {
			// RestaurantModel must be loaded first. A null model throws NullPointerException here,
			// which the JSONException catch does not handle.
			RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
			JSONObject postParam = new JSONObject();
			postParam.put("restaurantId", String.valueOf(restaurantModel.getRestaurantId()));
			RestClient.getInstance().post(context, ApiList.API_GALLERY, postParam, new RequestListener() {

				@Override
				public void onRequestError(String error, int code, RequestCode requestCode) {
					observer.OnFailure(error, requestCode);
				}

				@Override
				public void onRequestComplete(RequestCode requestCode, Object result) {
					setListGallery(result);
					observer.OnSuccess(requestCode);
				}
			}, RequestCode.GALLEY, true, RequestType.POST, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getGalleryId() {
		return galleryId;
	}

	public String getTitle() {
		return title;
	}

	public String getImageurl() {
		return imageurl;
	}

	public int getSubrestaurantId() {
		return subrestaurantId;
	}

	public void setGalleryId(int galleryId) {
		this.galleryId = galleryId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public void setSubrestaurantId(int subrestaurantId) {
		this.subrestaurantId = subrestaurantId;
	}

}
