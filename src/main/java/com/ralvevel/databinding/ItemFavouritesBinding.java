/*
 * Exposes the six views of the item_favourites layout through final fields: two ImageViews, two
 * LinearLayouts and two TextViews. The bind overloads attach to a view that has already been
 * inflated, and the inflate overloads inflate the layout before binding. Each overload without a
 * component passes DataBindingUtil's default component to its counterpart, so only the
 * explicit-component versions reach the library. Every result is cast to ItemFavouritesBinding, so
 * the concrete binding for item_favourites must extend this class.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * The fields are assigned once in the constructor, so code holding a binding can keep using its
 * views without looking them up again.
 */
public abstract class ItemFavouritesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgFavourites;
    @NonNull
    public final LinearLayout layLeftAnimation;
    @NonNull
    public final LinearLayout laySideAnimation;
    @NonNull
    public final TextView txtFavMenuName;
    @NonNull
    public final TextView txtQty;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sets how many observable fields are
     * tracked; the concrete subclass passes zero.
     */
    protected ItemFavouritesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose
        , ImageView imgFavourites
        , LinearLayout layLeftAnimation
        , LinearLayout laySideAnimation
        , TextView txtFavMenuName
        , TextView txtQty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgFavourites = imgFavourites;
        this.layLeftAnimation = layLeftAnimation;
        this.laySideAnimation = laySideAnimation;
        this.txtFavMenuName = txtFavMenuName;
        this.txtQty = txtQty;
    }

    @NonNull
    public static ItemFavouritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavouritesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast fails unless the view was inflated from item_favourites, the layout id given to
        // the helper.
        return (ItemFavouritesBinding)bind(component, view, R.layout.item_favourites);
    }

    @Nullable
    public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent: the view is not attached, and the root's layout params from a
        // parent are not applied.
        return (ItemFavouritesBinding)DataBindingUtil.inflate(inflater, R.layout.item_favourites, null, false, component);
    }

    @NonNull
    public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // root, if non-null, gives the layout params; attachToRoot decides whether the inflated
        // view is also added to it.
        return (ItemFavouritesBinding)DataBindingUtil.inflate(inflater, R.layout.item_favourites, root, attachToRoot, component);
    }

}
