/*
 * Stores final references to five views of a navigation cell, handed over once by the subclass
 * constructor and fixed afterwards.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_navigation_menu: one dashboard item: the clickable cell, its icon, name and
 * badge.
 */
public abstract class ItemNavigationMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNavIcon;
    /**
     * Both layouts are final like the text views, so the same two containers serve for the
     * binding's whole life.
     */
    @NonNull
    public final LinearLayout layNavBadge;
    @NonNull
    public final LinearLayout layNavItem;
    @NonNull
    public final TextView txtNavBadge;
    @NonNull
    public final TextView txtNavName;

    /**
     * Views arrive in alphabetical field order, so a subclass's casts must follow imgNavIcon,
     * layNavBadge, layNavItem, txtNavBadge, txtNavName; _localFieldCount passes to ViewDataBinding
     * unchanged.
     */
    protected ItemNavigationMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNavIcon
        , LinearLayout layNavBadge
        , LinearLayout layNavItem
        , TextView txtNavBadge
        , TextView txtNavName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNavIcon = imgNavIcon;
        this.layNavBadge = layNavBadge;
        this.layNavItem = layNavItem;
        this.txtNavBadge = txtNavBadge;
        this.txtNavName = txtNavName;
    }
}
