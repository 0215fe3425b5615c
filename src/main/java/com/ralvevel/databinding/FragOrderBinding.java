/*
 * Holds the order screen's views as public final fields: the header binding, the two tab rows with
 * their labels, the cart list, the order-history list and the buttons. A subclass fills them once
 * through the constructor. The history list is a StickyListHeadersListView rather than a
 * RecyclerView, so it is fed through that library's adapter. The header is registered as contained
 * so its bindings run as part of this binding.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binding for frag_order: the included header, the current-order and history tabs, the cart and
 * history lists, and the buttons below them.
 */
public abstract class FragOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnlogin;
    @NonNull
    public final Button btnPlaceOrder;
    /**
     * Named headerId rather than header, so callers and the subclass must use this name.
     */
    @NonNull
    public final HeaderHomeBinding headerId;
    @NonNull
    public final LinearLayout layCurrent;
    @NonNull
    public final LinearLayout layHistory;
    @NonNull
    public final RecyclerView listCart;
    @NonNull
    public final StickyListHeadersListView listOrderHistory;
    @NonNull
    public final TextView txtCurrentOrder;
    @NonNull
    public final TextView txtNoRecord;
    @NonNull
    public final TextView txtOrderHistory;

    /**
     * Both buttons come first, then the header; every later parameter is a view cast by the
     * subclass, and the order must be kept exactly.
     */
    protected FragOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnlogin
        , Button btnPlaceOrder
        , HeaderHomeBinding headerId
        , LinearLayout layCurrent
        , LinearLayout layHistory
        , RecyclerView listCart
        , StickyListHeadersListView listOrderHistory
        , TextView txtCurrentOrder
        , TextView txtNoRecord
        , TextView txtOrderHistory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnlogin = btnlogin;
        this.btnPlaceOrder = btnPlaceOrder;
        this.headerId = headerId;
        // Marks this binding as the header's container, so the header's rebind requests are passed
        // up here.
        setContainedBinding(this.headerId);
        this.layCurrent = layCurrent;
        this.layHistory = layHistory;
        this.listCart = listCart;
        this.listOrderHistory = listOrderHistory;
        this.txtCurrentOrder = txtCurrentOrder;
        this.txtNoRecord = txtNoRecord;
        this.txtOrderHistory = txtOrderHistory;
    }
}
