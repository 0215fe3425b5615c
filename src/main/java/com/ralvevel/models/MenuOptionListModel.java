/*
 * Holds one option entry as a plain serializable value object. Each property is a private field
 * with a getter and setter that read or write it directly. There is no validation, no derived
 * value and no rule linking fields, so callers may set any combination. MenuPriceListModel keeps
 * instances in its option list. Because the class is Serializable, serializing that list also
 * serializes each entry, including its selection flags.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class MenuOptionListModel implements Serializable {

    /**
     * Numeric fields start at 0 and strings at the empty string, so a fresh instance reads as zero
     * or empty rather than null for every field except thumbimgurl.
     */
    private int menuitemid = 0;
    private int typeid = 0;
    private int locationId = 0;
    private String type = "";
    /**
     * Stored as a float, so prices are binary approximations; for example 0.1f is not exactly one
     * tenth, and a sum of many such values can drift by a fraction of a cent.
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
     * Unlike the other String fields this has no initializer, so getThumbimgurl returns null until
     * the setter is called.
     */
    private String thumbimgurl;
    /**
     * isHeader and isSelected both default to false and change only through their setters; neither
     * is tied to any other field in this class.
     */
    private boolean isHeader = false;
    private boolean isSelected = false;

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

    /**
     * Boolean getters use the is-prefix form, so under JavaBeans naming the property names are
     * compulsory, header, multiselect, selectAll, selected and showinblock rather than the field
     * names.
     */
    public boolean isCompulsory() {
        return isCompulsory;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isMultiselect() {
        return isMultiselect;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowinblock() {
        return showinblock;
    }

    public void setCompulsory(boolean compulsory) {
        isCompulsory = compulsory;
    }

    public void setCustomeOfferDiscount(int customeOfferDiscount) {
        this.customeOfferDiscount = customeOfferDiscount;
    }

    /**
     * Setters overwrite the field without checks, so a null passed here is stored, replaces the
     * empty-string default and is returned as-is by getFlag.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHeader(boolean header) {
        isHeader = header;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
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
