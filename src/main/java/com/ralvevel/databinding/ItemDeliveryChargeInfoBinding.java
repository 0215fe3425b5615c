/*
 * Gives typed access to three TextView fields of the item_delivery_charge_info layout and static
 * factories that return this binding type. The bind overloads wrap a view that has already been
 * inflated, and the inflate overloads inflate the layout first. Each overload without a component
 * fills in DataBindingUtil's default component and passes to the matching overload that takes one.
 * Every factory casts the result to this abstract type, so the concrete binding that the library
 * builds for this layout must extend it.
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
import android.widget.TextView;

import com.ralvevel.R;

/**
 * The three view fields are final and set only in the constructor, so they refer to the same views
 * for the whole life of a binding.
 */
public abstract class ItemDeliveryChargeInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtCharges;
    @NonNull
    public final TextView txtMiles;
    @NonNull
    public final TextView txtMinOrder;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its list of
     * observed fields; a layout with no observable fields passes zero.
     */
    protected ItemDeliveryChargeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtCharges
        , TextView txtMiles
        , TextView txtMinOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCharges = txtCharges;
        this.txtMiles = txtMiles;
        this.txtMinOrder = txtMinOrder;
    }

    @NonNull
    public static ItemDeliveryChargeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryChargeInfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Uses ViewDataBinding's static bind helper with this layout's id; the cast holds only
        // when the view really comes from item_delivery_charge_info.
        return (ItemDeliveryChargeInfoBinding)bind(component, view, R.layout.item_delivery_charge_info);
    }

    @Nullable
    public static ItemDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root view belongs to no parent,
        // and the caller must add it to a view hierarchy.
        return (ItemDeliveryChargeInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_delivery_charge_info, null, false, component);
    }

    @NonNull
    public static ItemDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryChargeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When root is non-null it supplies the layout params for the inflated view, and
        // attachToRoot true also adds the view to root.
        return (ItemDeliveryChargeInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_delivery_charge_info, root, attachToRoot, component);
    }

}
