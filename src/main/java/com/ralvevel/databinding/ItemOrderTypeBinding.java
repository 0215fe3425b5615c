/*
 * Holds final references to an order-type row's tick image, the layout around it and the type
 * TextView, set once by the subclass constructor.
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
 * Binding for item_order_type: one order type: the tick in its round box and the type name.
 */
public abstract class ItemOrderTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTick;
    @NonNull
    public final LinearLayout layImgTick;
    @NonNull
    public final TextView txtOrderType;

    /**
     * Parameters arrive in the order imgTick, layImgTick, txtOrderType, which a subclass must
     * follow when casting its slots; _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ItemOrderTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTick
        , LinearLayout layImgTick
        , TextView txtOrderType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTick = imgTick;
        this.layImgTick = layImgTick;
        this.txtOrderType = txtOrderType;
    }
}
