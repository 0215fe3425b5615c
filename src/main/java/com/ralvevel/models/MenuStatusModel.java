/*
 * Holds a menu item id, a title, an icon URL string and an active flag as a serializable value
 * object whose setters store values unchanged.
 */
package com.ralvevel.models;

import java.io.Serializable;

public class MenuStatusModel implements Serializable{
    private int menuitemId = 0;
    private String title = "";
    private String iconurl = "";
    /**
     * Defaults to false and the strings default to empty, so an unset instance reads as inactive
     * with a blank title.
     */
    private boolean isactive = false;

    public String getIconurl() {
        return iconurl;
    }

    public int getMenuitemId() {
        return menuitemId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isactive() {
        return isactive;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public void setMenuitemId(int menuitemId) {
        this.menuitemId = menuitemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
