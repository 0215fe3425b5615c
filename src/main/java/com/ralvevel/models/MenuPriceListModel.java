/*
 * Holds one priced menu entry together with its options. It carries the same scalar properties as
 * MenuOptionListModel, plus its own selection flag and a list of MenuOptionListModel children.
 * Every accessor reads or writes its field directly with no validation, so the option list is
 * shared by reference rather than copied. Serializing an instance also serializes every option in
 * the list, since ArrayList and MenuOptionListModel are both Serializable.
 */
package com.ralvevel.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuPriceListModel implements Serializable{

    /**
     * Selection flag for this entry, separate from the isSelected flag each child option carries;
     * changing one does not change the other.
     */
    private boolean isselected = false;
    private int menuitemid = 0;
    private int typeid = 0;
    private int locationId = 0;
    private String type = "";
    /**
     * Float price, so values like 0.1f are approximations and totals computed from them can be off
     * by small fractions.
     */
    private float price = 0.0f;
    private int istoppings = 0;
    private boolean isMultiselect = false;
    private boolean isSelectAll = false;
    private String labelText = "";
    private int parameterId = 0;
    private String selectallmsg = "";
    private int customeOfferDiscount = 0;
    private int showIn = 0;
    private int sortorder = 0;
    private String flag = "";
    private boolean isCompulsory = false;
    private boolean showinblock = false;
    private int maxselection = 0;
    private int subparsortorder = 0;
    private int sizepid = 0;
    /**
     * No initializer, so getThumbimgurl returns null until set, while the other String fields
     * start empty.
     */
    private String thumbimgurl;
    /**
     * Starts as an empty list, so getOptionList is non-null for a new instance; iterating it
     * before any options are set simply yields nothing.
     */
    private ArrayList<MenuOptionListModel> OptionList = new ArrayList<>();

    public int getCustomeOfferDiscount() {
        return customeOfferDiscount;
    }

    public String getFlag() {
        return flag;
    }

    public int getIstoppings() {
        return istoppings;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getMaxselection() {
        return maxselection;
    }

    public int getMenuitemid() {
        return menuitemid;
    }

    /**
     * Returns the live list, not a copy: adding, removing or reordering through the result changes
     * this object's options directly.
     */
    public ArrayList<MenuOptionListModel> getOptionList() {
        return OptionList;
    }

    public int getParameterId() {
        return parameterId;
    }

    public float getPrice() {
        return price;
    }

    public String getSelectallmsg() {
        return selectallmsg;
    }

    public int getShowIn() {
        return showIn;
    }

    public int getSizepid() {
        return sizepid;
    }

    public int getSortorder() {
        return sortorder;
    }

    public int getSubparsortorder() {
        return subparsortorder;
    }

    public String getThumbimgurl() {
        return thumbimgurl;
    }

    public String getType() {
        return type;
    }

    public int getTypeid() {
        return typeid;
    }

    public boolean isCompulsory() {
        return isCompulsory;
    }

    public boolean isMultiselect() {
        return isMultiselect;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public boolean isShowinblock() {
        return showinblock;
    }

    /**
     * Reports only this entry's own flag; it does not look at the option list to see whether any
     * child is selected.
     */
    public boolean isselected() {
        return isselected;
    }

    public void setCompulsory(boolean compulsory) {
        isCompulsory = compulsory;
    }

    public void setCustomeOfferDiscount(int customeOfferDiscount) {
        this.customeOfferDiscount = customeOfferDiscount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setIstoppings(int istoppings) {
        this.istoppings = istoppings;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setMaxselection(int maxselection) {
        this.maxselection = maxselection;
    }

    public void setMenuitemid(int menuitemid) {
        this.menuitemid = menuitemid;
    }

    public void setMultiselect(boolean multiselect) {
        this.isMultiselect = multiselect;
    }

    /**
     * Stores the given reference as-is, so later changes the caller makes to that list show
     * through here. Passing null makes getOptionList return null.
     */
    public void setOptionList(ArrayList<MenuOptionListModel> optionList) {
        OptionList = optionList;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSelectAll(boolean selectAll) {
        this.isSelectAll = selectAll;
    }

    public void setSelectallmsg(String selectallmsg) {
        this.selectallmsg = selectallmsg;
    }

    public void setShowIn(int showIn) {
        this.showIn = showIn;
    }

    public void setShowinblock(boolean showinblock) {
        this.showinblock = showinblock;
    }

    public void setSizepid(int sizepid) {
        this.sizepid = sizepid;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    public void setSubparsortorder(int subparsortorder) {
        this.subparsortorder = subparsortorder;
    }

    public void setThumbimgurl(String thumbimgurl) {
        this.thumbimgurl = thumbimgurl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
