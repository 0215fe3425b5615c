/*
 * Loads the current customer's favourites from the server into a static list that the rest of the
 * app reads. callGetFavouritesAPI posts restaurantId 13, the customer id (0 when nobody is logged
 * in) and the stored location id. On success the reply collection is copied into a new ArrayList,
 * which replaces the static list before the observer's OnSuccess runs. On error only OnFailure is
 * called and the previous list stays. Each instance holds a menu item id, customer id, sort order,
 * creation date, name and description.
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

import org.json.JSONObject;

public class FavouriteModel implements Serializable {
    private int menuitemid = 0;
	private int customerid = 0;
	private int sortorder = 0;
	private String creationdate = "";
	private String menuItemName = "";
	private String description = "";

	/**
	 * Null until the first successful load. Each success swaps in a new list rather than changing
	 * the old one, so a list obtained earlier keeps its old contents.
	 */
	public static ArrayList<FavouriteModel> arrayFavourite;

	public FavouriteModel() {

	}

	public static ArrayList<FavouriteModel> getArrayFavourite() {
		return arrayFavourite;
	}

	public static void setArrayFavourite(ArrayList<FavouriteModel> arrayFavourite) {
		FavouriteModel.arrayFavourite = arrayFavourite;
	}

	public void callGetFavouritesAPI(final Context context, final DataObserver observer) {
		try {
			JSONObject postParam = new JSONObject();
			postParam.put("restaurantId", 13);
			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			if (customerDetails != null) {
				postParam.put("customerId", customerDetails.getCustomerId());
			} else {
				postParam.put("customerId", 0);
			}
			postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
			RestClient.getInstance().post(context, ApiList.API_GET_FAVOURITE, postParam
					, new RequestListener() {

						@Override
						public void onRequestError(String error, int code, RequestCode requestCode) {
							observer.OnFailure(error, requestCode);
						}

						@Override
						public void onRequestComplete(RequestCode requestCode, Object result) {
							ArrayList<FavouriteModel> arrayList = new ArrayList<FavouriteModel>();
							// The reply is cast, without a check, to a collection of
							// FavouriteModel. A null result makes addAll throw
							// NullPointerException before the static list or the observer is
							// touched.
							arrayList.addAll((Collection<? extends FavouriteModel>) result);
							setArrayFavourite(arrayList);
							observer.OnSuccess(requestCode);
						}
					}, RequestCode.GET_FAVOURITE, true, RequestType.POST, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getMenuitemid() {
		return menuitemid;
	}

	public int getCustomerid() {
		return customerid;
	}

	public int getSortorder() {
		return sortorder;
	}

	public String getCreationdate() {
		return creationdate;
	}

	public void setMenuitemid(int menuitemid) {
		this.menuitemid = menuitemid;
	}

	public void setCustomerid(int customerid) {
		this.customerid = customerid;
	}

	public void setSortorder(int sortorder) {
		this.sortorder = sortorder;
	}

	public void setCreationdate(String creationdate) {
		this.creationdate = creationdate;
	}

	public String getMenuItemName() {
		return menuItemName;
	}
	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
