/*
 * Serializable record of one cart line: the chosen menu item, its location, price list and
 * selected price type, quantity, free-text description, and flags for reward redemption and
 * reorder. The constructor fills every primitive and string field with 0, false or "", while
 * menuModel, broughtIDs and arrayPriceList start null until their setters run. A single static
 * list, cartmodel, is the shared cart that other code reads and replaces through the static
 * accessors. The instance accessors only read and write fields, with no checks or conversion.
 */
package com.ralvevel.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CartModel implements Serializable {
    private String parentCatName;
    private int customerId;
    private int menuitemId;
    private int locationId;
    private int selectedPriceListTypeId;
    private int quantity;
    private String date;
    private String menuItemName;
    /**
     * selectedIndex and selectedPriceListTypeId are stored independently, and nothing here keeps
     * them pointing at the same entry of arrayPriceList.
     */
    private int selectedIndex;
    private String description;
    private MenuModel menuModel;
    /**
     * Held by reference: setBroughtIDs and getBroughtIDs pass the same array in and out, so edits
     * made to that array on either side show up in this model.
     */
    private Integer[] broughtIDs;
    private ArrayList<MenuPriceListModel> arrayPriceList;
    private boolean isRedeemOffer;
    private int redeemPoints;
    private boolean isReOrder;

    /**
     * Shared, mutable cart for the whole process; it is null until setCartmodel is called, and
     * because it is static it is not written out when a CartModel instance is serialized.
     */
    public static ArrayList<CartModel> cartmodel;

    public CartModel() {
        parentCatName = "";
        customerId = 0;
        menuitemId = 0;
        locationId = 0;
        selectedPriceListTypeId = 0;
        quantity = 0;
        date = "";
        menuItemName = "";
        selectedIndex = 0;
        description = "";
        isRedeemOffer = false;
        redeemPoints = 0;
        isReOrder = false;
    }

    public static ArrayList<CartModel> getCartmodel() {
        return cartmodel;
    }

    /**
     * Replaces the shared list reference rather than copying its entries, so later edits to the
     * passed list show through getCartmodel.
     */
    public static void setCartmodel(ArrayList<CartModel> cartmodel) {
        CartModel.cartmodel = cartmodel;
    }

    public void setSelectedPriceListTypeId(int selectedPriceListTypeId) {
        this.selectedPriceListTypeId = selectedPriceListTypeId;
    }

    public void setParentCatName(String parentCatName) {
        this.parentCatName = parentCatName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setMenuitemId(int menuitemId) {
        this.menuitemId = menuitemId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }

    public void setBroughtIDs(Integer[] broughtIDs) {
        this.broughtIDs = broughtIDs;
    }

    public void setArrayPriceList(ArrayList<MenuPriceListModel> arrayPriceList) {
        this.arrayPriceList = arrayPriceList;
    }

    public String getParentCatName() {
        return parentCatName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getMenuitemId() {
        return menuitemId;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDate() {
        return date;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getDescription() {
        return description;
    }

    public MenuModel getMenuModel() {
        return menuModel;
    }

    public Integer[] getBroughtIDs() {
        return broughtIDs;
    }

    public ArrayList<MenuPriceListModel> getArrayPriceList() {
        return arrayPriceList;
    }

    public int getSelectedPriceListTypeId() {
        return selectedPriceListTypeId;
    }

    public int getRedeemPoints() {
        return redeemPoints;
    }

    public boolean isRedeemOffer() {
        return isRedeemOffer;
    }

    public void setRedeemPoints(int redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    public void setRedeemOffer(boolean isRedeemOffer) {
        this.isRedeemOffer = isRedeemOffer;
    }


    public boolean isReOrder() {
        return isReOrder;
    }

    public void setReOrder(boolean isReOrder) {
        this.isReOrder = isReOrder;
    }


}
