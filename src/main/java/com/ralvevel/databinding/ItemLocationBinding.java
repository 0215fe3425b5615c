/*
 * Exposes nine views of the item_location layout as final fields: three Buttons, one LinearLayout
 * and five TextViews. The bind overloads attach to a view that has already been inflated, and the
 * inflate overloads inflate item_location and bind the result. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to the overload that takes one, which
 * calls the library. Every result is cast to ItemLocationBinding, so the concrete binding made for
 * this layout must subclass it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * Callers reach the buttons and text views through these fields instead of looking up each id; the
 * references never change after construction.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCurrentLocation;
    @NonNull
    public final Button btnGetDirection;
    @NonNull
    public final Button btnGoHomeScreen;
    @NonNull
    public final LinearLayout layTime;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtEmailId;
    @NonNull
    public final TextView txtLocationName;
    @NonNull
    public final TextView txtLocationTime;
    @NonNull
    public final TextView txtMobileNo;

    /**
     * Nine views are passed in declaration order; since several share a type, a subclass that
     * swaps two TextViews still compiles but binds the wrong one.
     */
    protected ItemLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCurrentLocation
        , Button btnGetDirection
        , Button btnGoHomeScreen
        , LinearLayout layTime
        , TextView txtAddress
        , TextView txtEmailId
        , TextView txtLocationName
        , TextView txtLocationTime
        , TextView txtMobileNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnGetDirection = btnGetDirection;
        this.btnGoHomeScreen = btnGoHomeScreen;
        this.layTime = layTime;
        this.txtAddress = txtAddress;
        this.txtEmailId = txtEmailId;
        this.txtLocationName = txtLocationName;
        this.txtLocationTime = txtLocationTime;
        this.txtMobileNo = txtMobileNo;
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds through ViewDataBinding's helper with item_location's id; the cast is valid only
        // for a view from that layout.
        return (ItemLocationBinding)bind(component, view, R.layout.item_location);
    }

    @Nullable
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and not attached, so the caller must place it in a
        // hierarchy.
        return (ItemLocationBinding)DataBindingUtil.inflate(inflater, R.layout.item_location, null, false, component);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // A non-null root supplies layout params for the view, and attachToRoot true also makes
        // the view a child of root.
        return (ItemLocationBinding)DataBindingUtil.inflate(inflater, R.layout.item_location, root, attachToRoot, component);
    }

}
