/*
 * Holds final references to an order-history row's type image and its date and number TextViews,
 * assigned once by the subclass constructor.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for item_orderhistory: one past order: its type icon, number with total, and date.
 */
public abstract class ItemOrderhistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgOrderType;
    @NonNull
    public final TextView txtOrderDate;
    @NonNull
    public final TextView txtOrderNo;

    /**
     * The parameter order imgOrderType, txtOrderDate, txtOrderNo is what a subclass must match
     * when casting slots; _localFieldCount is forwarded unchanged.
     */
    protected ItemOrderhistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgOrderType
        , TextView txtOrderDate
        , TextView txtOrderNo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOrderType = imgOrderType;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderNo = txtOrderNo;
    }
}
