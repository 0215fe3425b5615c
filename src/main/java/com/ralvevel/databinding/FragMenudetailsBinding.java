/*
 * Exposes each view of the menu-details screen as a public final field, so a fragment can reach
 * the picture, like controls, price and option lists, quantity box and add-to-order button without
 * looking them up by id. A subclass finds the views, casts them and passes them to the protected
 * constructor, which stores each one once. The included header is kept as its own
 * HeaderHomeBinding rather than as a view, and is registered with the base class so that its
 * binding runs as part of this one.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding for frag_menudetails: the included header and the menu item: picture, texts, like
 * buttons, price and option lists, quantity and the add-to-order row.
 */
public abstract class FragMenudetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddToCart;
    @NonNull
    public final EditText edtQuantity;
    /**
     * A binding rather than a view: the header's own widgets are reached through its fields.
     */
    @NonNull
    public final HeaderHomeBinding header;
    /**
     * Declared as TextView, like imgMinus and imgPlus, while imgLike and imgMenu are ImageView, so
     * only text setters apply to these three.
     */
    @NonNull
    public final TextView imgDislike;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final TextView imgMinus;
    @NonNull
    public final TextView imgPlus;
    @NonNull
    public final LinearLayout layAddtoOrder;
    @NonNull
    public final LinearLayout layMain;
    @NonNull
    public final FrameLayout layMenu;
    /**
     * Holds the layout's root view, as the subclass fills this field from slot 0.
     */
    @NonNull
    public final LinearLayout layMenuDtl;
    @NonNull
    public final LinearLayout layStatus;
    @NonNull
    public final RecyclerView listOptionList;
    @NonNull
    public final RecyclerView listPriceList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtMenuDtl;
    @NonNull
    public final TextView txtMenuName;
    @NonNull
    public final TextView txtNoRecord;
    @NonNull
    public final TextView txtOrderingMessage;
    @NonNull
    public final TextView txtTotalPrice;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Many parameters share a type, so a swapped argument would still compile but wire
     * the wrong view to a field; callers must keep this exact order.
     */
    protected FragMenudetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAddToCart
        , EditText edtQuantity
        , HeaderHomeBinding header
        , TextView imgDislike
        , ImageView imgLike
        , ImageView imgMenu
        , TextView imgMinus
        , TextView imgPlus
        , LinearLayout layAddtoOrder
        , LinearLayout layMain
        , FrameLayout layMenu
        , LinearLayout layMenuDtl
        , LinearLayout layStatus
        , RecyclerView listOptionList
        , RecyclerView listPriceList
        , ProgressBar progressBar
        , TextView txtMenuDtl
        , TextView txtMenuName
        , TextView txtNoRecord
        , TextView txtOrderingMessage
        , TextView txtTotalPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.edtQuantity = edtQuantity;
        this.header = header;
        // Must come after the header is assigned: it marks this binding as the header's container,
        // so the header's rebind requests are passed up to this binding.
        setContainedBinding(this.header);
        this.imgDislike = imgDislike;
        this.imgLike = imgLike;
        this.imgMenu = imgMenu;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.layAddtoOrder = layAddtoOrder;
        this.layMain = layMain;
        this.layMenu = layMenu;
        this.layMenuDtl = layMenuDtl;
        this.layStatus = layStatus;
        this.listOptionList = listOptionList;
        this.listPriceList = listPriceList;
        this.progressBar = progressBar;
        this.txtMenuDtl = txtMenuDtl;
        this.txtMenuName = txtMenuName;
        this.txtNoRecord = txtNoRecord;
        this.txtOrderingMessage = txtOrderingMessage;
        this.txtTotalPrice = txtTotalPrice;
    }
}
