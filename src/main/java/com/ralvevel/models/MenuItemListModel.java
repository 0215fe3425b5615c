/*
 * Plain serializable holder for one menu item as listed: id, name, text, image URLs, like count, a
 * selection flag and its status and price lists. Every field has a default, so a new instance
 * returns empty strings, zero, false and empty lists, except isMultiplePrice, which starts true.
 */
package com.ralvevel.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemListModel implements Serializable {
	private int menuitemId = 0;
	private String menuItemName = "";
	private String description = "";
	private String imgurl = "";
	private String thumbimgurl = "";
	private boolean isMultiplePrice = true;
	private boolean isSelected = false;
	private int totallikes = 0;
	/**
	 * Both lists start empty and their setters store the caller's list itself rather than a copy,
	 * so changes made through either reference are shared, and passing null makes the getter
	 * return null.
	 */
	private ArrayList<MenuStatusModel> MenuStatusList = new ArrayList<>();
	private ArrayList<MenuPriceListModel> PriceList = new ArrayList<>();


	public String getDescription() {
		return description;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	public ArrayList<MenuStatusModel> getMenuStatusList() {
		return MenuStatusList;
	}

	public int getMenuitemId() {
		return menuitemId;
	}

	public ArrayList<MenuPriceListModel> getPriceList() {
		return PriceList;
	}

	public String getThumbimgurl() {
		return thumbimgurl;
	}

	public int getTotallikes() {
		return totallikes;
	}

	public boolean isMultiplePrice() {
		return isMultiplePrice;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setDescription(String description) {
		this.description = description;
	}


	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	public void setMenuStatusList(ArrayList<MenuStatusModel> menuStatusList) {
		MenuStatusList = menuStatusList;
	}




	public void setMenuitemId(int menuitemId) {
		this.menuitemId = menuitemId;
	}

	public void setMultiplePrice(boolean multiplePrice) {
		isMultiplePrice = multiplePrice;
	}

	public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
		PriceList = priceList;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setThumbimgurl(String thumbimgurl) {
		this.thumbimgurl = thumbimgurl;
	}

	public void setTotallikes(int totallikes) {
		this.totallikes = totallikes;
	}
}
