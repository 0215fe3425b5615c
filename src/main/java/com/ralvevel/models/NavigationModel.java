package com.ralvevel.models;

import java.io.Serializable;

/**
 * One tile of the dashboard grid: its text, its icon resource and the menu position its click
 * opens (the tile's tag).
 */
public class NavigationModel implements Serializable {
    private String name;
    private int icon;
    private int position;

    /**
     * All three values are fixed here; with no setters, changing a tile means building a new one.
     */
    public NavigationModel(String name, int icon, int position) {
        this.name = name;
        this.icon = icon;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }
}
