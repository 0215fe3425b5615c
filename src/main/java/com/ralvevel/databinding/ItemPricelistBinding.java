/*
 * Holds direct references to the six views of a price-list row as final public fields, so an
 * adapter reaches each view without a lookup; ItemPricelistBindingImpl finds the views in the
 * inflated layout and hands them to the protected constructor.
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
 * Binding for item_pricelist: one price or option row: the label line above it, its name, price
 * and tick.
 */
public abstract class ItemPricelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTick;
    @NonNull
    public final LinearLayout layItem;
    @NonNull
    public final LinearLayout layLabelTxt;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtOptioType;
    @NonNull
    public final TextView txtOptPrice;

    /**
     * Expects views already located by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged, and the subclass passes 0 because the row observes nothing.
     */
    protected ItemPricelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTick
        , LinearLayout layItem
        , LinearLayout layLabelTxt
        , TextView txtLabel
        , TextView txtOptioType
        , TextView txtOptPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTick = imgTick;
        this.layItem = layItem;
        this.layLabelTxt = layLabelTxt;
        this.txtLabel = txtLabel;
        this.txtOptioType = txtOptioType;
        this.txtOptPrice = txtOptPrice;
    }
}
