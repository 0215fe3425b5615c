/*
 * Holds one option's properties as a serializable value object. Its fields overlap
 * MenuOptionListModel but leave out the menu item id, location id, toppings, discount, header and
 * selected fields. Each accessor reads or writes its field directly with no validation or rule
 * linking fields. Several defaults differ from that class, which matters when an instance is built
 * without setting every field.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class OptionListModel implements Serializable{

    private int typeid = 0;
    private String type = "";
    private float price = 0.0f;
    /**
     * Defaults to true here, while MenuOptionListModel and MenuPriceListModel default
     * isMultiselect to false, so an unset instance reads as multiselect.
     */
    private boolean isMultiselect = true;
    private String labelText = "";
    private int parameterId = 0;
    private int sortorder = 0;
    private int subparsortorder = 0;
    /**
     * Also defaults to true, unlike the false default in the two menu list models.
     */
    private boolean isCompulsory = true;
    private boolean isSelectAll = false;
    private String selectallmsg = "";
    private int sizepid = 0;
    private int showIn = 0;
    /**
     * Typed as Object and initialised to a new plain Object, so getFlag is non-null by default but
     * is not a String. The menu list models store flag as a String, so callers must check the
     * runtime type before casting.
     */
    private Object flag = new Object();
    private boolean showinblock = false;
    private int maxselection = 0;
    /**
     * Starts as the empty string, so getThumbimgurl returns non-null here, unlike the field
     * without an initializer in the menu list models.
     */
    private String thumbimgurl = "";

    public Object getFlag() {
        return flag;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getMaxselection() {
        return maxselection;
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

    public void setCompulsory(boolean compulsory) {
        isCompulsory = compulsory;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setMaxselection(int maxselection) {
        this.maxselection = maxselection;
    }

    public void setMultiselect(boolean multiselect) {
        isMultiselect = multiselect;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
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
