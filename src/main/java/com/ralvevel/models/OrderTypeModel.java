/*
 * Mutable row for one order type: the screen sets its id, name and time label, and flips
 * isSelected as the user picks a type.
 */
package com.ralvevel.models;

import java.io.Serializable;

/**
 * One order type row of the confirm-order screen (2 Delivery, 1 Take-Out); built locally.
 */
public class OrderTypeModel implements Serializable {
    private int typeid = 0;
    private String typeName = "";
    private String timeLabel = "";
    /**
     * Nothing here keeps a single row selected; clearing the other rows is up to whoever calls
     * setSelected.
     */
    private boolean isSelected = false;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
