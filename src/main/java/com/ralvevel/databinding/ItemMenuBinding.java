/*
 * Keeps final references to a menu row's five views, supplied once by the subclass constructor and
 * fixed after that.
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
 * Binding for item_menu: one menu item in the menu list: the row, its picture, name, description and price.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final LinearLayout layMenu;
    @NonNull
    public final TextView txtMenuDesc;
    @NonNull
    public final TextView txtMenuName;
    @NonNull
    public final TextView txtMenuPrice;

    /**
     * Parameters arrive in alphabetical field order (imgMenu, layMenu, txtMenuDesc, txtMenuName,
     * txtMenuPrice), which a subclass must match when casting its slots; _localFieldCount is
     * forwarded unchanged.
     */
    protected ItemMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgMenu
        , LinearLayout layMenu
        , TextView txtMenuDesc
        , TextView txtMenuName
        , TextView txtMenuPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenu = imgMenu;
        this.layMenu = layMenu;
        this.txtMenuDesc = txtMenuDesc;
        this.txtMenuName = txtMenuName;
        this.txtMenuPrice = txtMenuPrice;
    }
}
