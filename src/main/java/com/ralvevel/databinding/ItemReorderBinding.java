/*
 * Keeps final references to the name, quantity and unit-price text views of a past-order line,
 * which ItemReorderBindingImpl fills in.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for item_reorder: one line of a past order: item name, unit price and quantity.
 */
public abstract class ItemReorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtMenuName;
    @NonNull
    public final TextView txtQty;
    @NonNull
    public final TextView txtSinglePrice;

    /**
     * The parameter order is name, quantity, unit price, which differs from the slot order the
     * subclass registers.
     */
    protected ItemReorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtMenuName
        , TextView txtQty
        , TextView txtSinglePrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMenuName = txtMenuName;
        this.txtQty = txtQty;
        this.txtSinglePrice = txtSinglePrice;
    }
}
