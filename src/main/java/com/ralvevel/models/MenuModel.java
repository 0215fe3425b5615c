/*
 * Describes one menu item in full and fetches menu data into two static slots. callMenuAPI posts
 * the selected categories, location and customer and stores the returned items as the list read by
 * getArrayMenu; callMenuDetailAPI posts one item id and stores the single item read by
 * getMenuModel. Each slot is filled before observer.OnSuccess runs, and each success replaces the
 * previous value for every reader. The fetch methods use no instance state, so any MenuModel can
 * call them.
 */
package com.ralvevel.models;

import android.content.Context;

import com.ralvevel.BaseConstants;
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

public class MenuModel implements Serializable {
	private int menuitemId = 0;
	private int catId = 0;
	private String menuItemName = "";
	private String description = "";
	private String imgurl = "";
	private String thumbimgurl = "";

	/**
	 * totallikes is a String here, unlike the int in MenuItemListModel.
	 */
	private String totallikes = "";
	private int rewardpoints = 0;
	private int rank = 0;
	private String healthBenefitsDesc = "";
	private boolean instock = false;
	private int associateMenuitemId = 0;
	private String parentCategoryName = "";
	private boolean isFavoriteMenu = false;
	private String buttontext = "";
	private ArrayList<MenuStatusModel> MenuStausList = new ArrayList<>();
	private boolean isSelected = false;
	private String buttonlabel = "";


	/**
	 * Unlike MenuStausList, PriceList starts null and stays null until setPriceList is called.
	 */
	private ArrayList<MenuPriceListModel> PriceList;
	/**
	 * Static slots are shared by all instances and left out of serialization; both are null until
	 * their fetch succeeds.
	 */
	private static MenuModel menuModel;


	private static ArrayList<MenuModel> arrayMenu;

	public static ArrayList<MenuModel> getArrayMenu() {
		return arrayMenu;
	}

	public static MenuModel getMenuModel() {
		return menuModel;
	}

	public static void setArrayMenu(ArrayList<MenuModel> arrayMenu) {
		MenuModel.arrayMenu = arrayMenu;
	}

	public static void setMenuModel(MenuModel menuModel) {
		MenuModel.menuModel = menuModel;
	}

	public int getAssociateMenuitemId() {
		return associateMenuitemId;
	}

	public String getButtonlabel() {
		return buttonlabel;
	}

	public String getButtontext() {
		return buttontext;
	}

	public int getCatId() {
		return catId;
	}

	public String getDescription() {
		return description;
	}

	public String getHealthBenefitsDesc() {
		return healthBenefitsDesc;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	public ArrayList<MenuStatusModel> getMenuStausList() {
		return MenuStausList;
	}

	public int getMenuitemId() {
		return menuitemId;
	}

	public String getParentCategoryName() {
		return parentCategoryName;
	}

	public ArrayList<MenuPriceListModel> getPriceList() {
		return PriceList;
	}

	public int getRank() {
		return rank;
	}

	public int getRewardpoints() {
		return rewardpoints;
	}

	public String getThumbimgurl() {
		return thumbimgurl;
	}

	public String getTotallikes() {
		return totallikes;
	}

	public boolean isFavoriteMenu() {
		return isFavoriteMenu;
	}

	public boolean isInstock() {
		return instock;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setAssociateMenuitemId(int associateMenuitemId) {
		this.associateMenuitemId = associateMenuitemId;
	}

	public void setButtonlabel(String buttonlabel) {
		this.buttonlabel = buttonlabel;
	}

	public void setButtontext(String buttontext) {
		this.buttontext = buttontext;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFavoriteMenu(boolean favoriteMenu) {
		isFavoriteMenu = favoriteMenu;
	}

	public void setHealthBenefitsDesc(String healthBenefitsDesc) {
		this.healthBenefitsDesc = healthBenefitsDesc;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setInstock(boolean instock) {
		this.instock = instock;
	}

	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	public void setMenuStausList(ArrayList<MenuStatusModel> menuStausList) {
		MenuStausList = menuStausList;
	}

	public void setMenuitemId(int menuitemId) {
		this.menuitemId = menuitemId;
	}

	public void setParentCategoryName(String parentCategoryName) {
		this.parentCategoryName = parentCategoryName;
	}

	public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
		PriceList = priceList;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setRewardpoints(int rewardpoints) {
		this.rewardpoints = rewardpoints;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setThumbimgurl(String thumbimgurl) {
		this.thumbimgurl = thumbimgurl;
	}

	public void setTotallikes(String totallikes) {
		this.totallikes = totallikes;
	}


	/**
	 * Any exception while building or posting is caught and printed, and the observer then gets no
	 * callback.
	 */
	public void callMenuAPI(final Context context, final DataObserver observer) {
		try {

			JSONObject postParam = new JSONObject();
			postParam.put("restaurantId", 13);
			StringBuilder separatedValues = new StringBuilder();

			// Insert each String value
			// separated by comma
			if (BaseConstants.arrayCat != null && !BaseConstants.arrayCat.isEmpty()) {
				// A null or empty arrayCat skips the loop and sends an empty categories string;
				// for [3, 7, 9] the builder holds 3, then COMMA and 7, then COMMA and 9.
				for (Integer cat : BaseConstants.arrayCat) {
					// Testing the builder rather than a loop index decides the separator; only the
					// first id meets an empty builder.
					if (separatedValues.toString().isEmpty()) {
						separatedValues.append(cat);

					} else {
						separatedValues.append(BaseConstants.COMMA).append(cat);
					}
				}
			}
			postParam.put("categories", separatedValues.toString());

			// The saved location id is sent only when KEY_HASMULTIPLEPRICE is true; a saved
			// location 5 with the flag false still sends 0.
			if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_HASMULTIPLEPRICE, false))
				postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
			else
				postParam.put("locationId", 0);
			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			// With no logged-in user the request carries customerId 0.
			if (customerDetails != null)
				postParam.put("customerId", customerDetails.getCustomerId());
			else
				postParam.put("customerId", 0);


			RestClient.getInstance().post(context, ApiList.API_GET_MENU, postParam, new RequestListener() {
				@Override
				public void onRequestComplete(RequestCode requestCode, Object resultObject) {
					// Copies the result into a fresh ArrayList before storing, so later structural
					// changes to the client's collection do not reach arrayMenu.
					ArrayList<MenuModel> arrayMenu = new ArrayList<>();
					arrayMenu.addAll((Collection<MenuModel>) resultObject);
					MenuModel.setArrayMenu(arrayMenu);
					observer.OnSuccess(requestCode);
				}
				@Override
				public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode)
				{
					// errorCode is not passed on; the observer sees only the message and request
					// code.
					observer.OnFailure(errorMessage, requestCode);
				}
			}, RequestCode.GETALLMENU, true, RequestType.POST, true);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * menuItemId is sent as given, and the item returned replaces the single shared menuModel.
	 */
	public void callMenuDetailAPI(final Context context, final DataObserver observer,int menuItemId) {
		try {

			JSONObject postParam = new JSONObject();
			postParam.put("restaurantId", 13);
			postParam.put("menuitemId", menuItemId);

			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			if (customerDetails != null)
				postParam.put("customerId", customerDetails.getCustomerId());
			else
				postParam.put("customerId", 0);

			// Unlike callMenuAPI, the saved location id is sent whatever KEY_HASMULTIPLEPRICE
			// holds, defaulting to 0 when none is saved.
			postParam.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
			RestClient.getInstance().post(context, ApiList.API_GET_MENU_DETAILS, postParam, new RequestListener() {
				@Override
				public void onRequestComplete(RequestCode requestCode, Object resultObject) {
					// A null result stores null, since casting null succeeds, and OnSuccess still
					// fires.
					MenuModel.setMenuModel((MenuModel) resultObject);
					observer.OnSuccess(requestCode);
				}

				@Override
				public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
					observer.OnFailure(errorMessage, requestCode);
				}
			}, RequestCode.GETMENUDETAIL, true, RequestType.POST, true);

		} catch (JSONException e) {
			// Only JSONException is caught here, so any other exception from the lookups or the
			// post reaches the caller.
			e.printStackTrace();
		}
	}

}
