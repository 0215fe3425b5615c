/*
 * Holds references to the confirm-order layout's views as public final fields that fragment code
 * can read directly, plus one nested header binding. A subclass builds the views from
 * frag_confirm_order and passes each one into the protected constructor. The constructor stores
 * them in declaration order and registers the header as a contained binding. The static inflate
 * and bind overloads are the entry points. Each resolves to DataBindingUtil with the
 * frag_confirm_order layout, and falls back to the default component when none is passed.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragConfirmOrderBinding extends android.databinding.ViewDataBinding {
    /**
     * Field names are public: renaming one breaks every caller that reads it, and each name is
     * matched by a constructor parameter of the same spelling.
     */
    @NonNull
    public final android.widget.TextView LoyalyPoints;
    @NonNull
    public final android.widget.TextView Totals;
    /**
     * Five Button fields follow; no listener is set anywhere in this class, so any click handling
     * has to be attached by the code holding the binding.
     */
    @NonNull
    public final android.widget.Button btnAddAddress;
    @NonNull
    public final android.widget.Button btnEditOrder;
    @NonNull
    public final android.widget.Button btnPayNow;
    @NonNull
    public final android.widget.Button btnRedeem;
    @NonNull
    public final android.widget.Button btnShowSpecialOffers;
    /**
     * divideraboveRedeem and divideraddress are typed as plain View, so the layout may use any
     * widget there, but only View methods such as setVisibility are reachable without a cast.
     */
    @NonNull
    public final View divideraboveRedeem;
    @NonNull
    public final View divideraddress;
    /**
     * The three EditText fields are the only editable views here; this class keeps no copy of
     * their contents, so input must be read from the views themselves.
     */
    @NonNull
    public final android.widget.EditText edtComment;
    @NonNull
    public final android.widget.EditText edtLoyaltyCardNo;
    @NonNull
    public final android.widget.EditText edtRewardPoints;
    /**
     * header is the only nested binding in this class and the only field the constructor does more
     * with than assign.
     */
    @NonNull
    public final com.ralvevel.databinding.HeaderHomeBinding header;
    /**
     * Four ImageView fields; imgcancel and imgCancelSpecialOffer are separate views, so check the
     * id before wiring either.
     */
    @NonNull
    public final android.widget.ImageView imgCancelSpecialOffer;
    @NonNull
    public final android.widget.ImageView imgEditDeliveryAddress;
    @NonNull
    public final android.widget.ImageView imgTime;
    @NonNull
    public final android.widget.ImageView imgcancel;
    /**
     * The LinearLayout fields are containers that can be shown or hidden as a unit; each is a
     * distinct view even where names overlap, as with layDiscount and layRedeemDiscount.
     */
    @NonNull
    public final android.widget.LinearLayout layAdditionlTax;
    @NonNull
    public final android.widget.LinearLayout layCartMenu;
    @NonNull
    public final android.widget.LinearLayout layDeliveryAddress;
    @NonNull
    public final android.widget.LinearLayout layDeliveryChargeInfo;
    @NonNull
    public final android.widget.LinearLayout layDeliveryCharges;
    @NonNull
    public final android.widget.LinearLayout layDiscount;
    @NonNull
    public final android.widget.LinearLayout layEditOrder;
    @NonNull
    public final android.widget.LinearLayout layFirstOrderDiscount;
    @NonNull
    public final android.widget.LinearLayout layLoyaltyCardNumber;
    @NonNull
    public final android.widget.LinearLayout layPayNow;
    @NonNull
    public final android.widget.LinearLayout layRedeem;
    @NonNull
    public final android.widget.LinearLayout layRedeemDiscount;
    /**
     * layRedeemTagDiscount is a TextView, not a LinearLayout, despite the lay prefix, so calls
     * that expect a ViewGroup will not compile against it.
     */
    @NonNull
    public final android.widget.TextView layRedeemTagDiscount;
    @NonNull
    public final android.widget.LinearLayout laySpecialOfferSelected;
    @NonNull
    public final android.widget.LinearLayout laySpecialOffers;
    @NonNull
    public final android.widget.LinearLayout laySubTotalDiscount;
    @NonNull
    public final android.widget.LinearLayout laySubtotal;
    /**
     * laySubtotalTagDiscount, and layTagDiscount below, are TextViews too, like
     * layRedeemTagDiscount.
     */
    @NonNull
    public final android.widget.TextView laySubtotalTagDiscount;
    @NonNull
    public final android.widget.TextView layTagDiscount;
    @NonNull
    public final android.widget.LinearLayout layTime;
    @NonNull
    public final android.widget.LinearLayout layTotalRewardPoints;
    /**
     * layparentConfirmOrder is held like any other container; the root view reaches the base class
     * separately as _root.
     */
    @NonNull
    public final android.widget.LinearLayout layparentConfirmOrder;
    /**
     * Three RecyclerView fields; this binding sets no adapter or layout manager on them, so each
     * shows nothing until owning code supplies both.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView listDeliveryChargeInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView listMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView listOrderType;
    /**
     * Near-duplicate names are separate TextViews: txtAdditionalTax and txtAdditionalTaxes,
     * txtDeliveryCharge and txtDeliveryCharges, txtSubTotal and txtSubTotals,
     * txtDiscountFirstOrder and txtFirstOrderDiscount.
     */
    @NonNull
    public final android.widget.TextView txtAdditionalTax;
    @NonNull
    public final android.widget.TextView txtAdditionalTaxes;
    @NonNull
    public final android.widget.TextView txtAddress;
    @NonNull
    public final android.widget.TextView txtCharge;
    @NonNull
    public final android.widget.TextView txtDeliveryAddress;
    @NonNull
    public final android.widget.TextView txtDeliveryCharge;
    @NonNull
    public final android.widget.TextView txtDeliveryCharges;
    @NonNull
    public final android.widget.TextView txtDiscount;
    @NonNull
    public final android.widget.TextView txtDiscountFirstOrder;
    @NonNull
    public final android.widget.TextView txtFirstOrderDiscount;
    @NonNull
    public final android.widget.TextView txtItemName;
    @NonNull
    public final android.widget.TextView txtLoyaltyPoints;
    @NonNull
    public final android.widget.TextView txtMiles;
    @NonNull
    public final android.widget.TextView txtMinOrder;
    /**
     * txtNoRecord, txtNoRecordDeliveryCharges and txtNoRecordOrderType are three independent
     * views; changing one leaves the others as they were.
     */
    @NonNull
    public final android.widget.TextView txtNoRecord;
    @NonNull
    public final android.widget.TextView txtNoRecordDeliveryCharges;
    @NonNull
    public final android.widget.TextView txtNoRecordOrderType;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtQty;
    @NonNull
    public final android.widget.TextView txtReceiveReward;
    @NonNull
    public final android.widget.TextView txtRedeemDiscount;
    @NonNull
    public final android.widget.TextView txtRewardTotalPoints;
    @NonNull
    public final android.widget.TextView txtRewardValue;
    @NonNull
    public final android.widget.TextView txtSpecialDesc;
    @NonNull
    public final android.widget.TextView txtSpecialOffer;
    @NonNull
    public final android.widget.TextView txtSubTotal;
    @NonNull
    public final android.widget.TextView txtSubTotalDiscount;
    @NonNull
    public final android.widget.TextView txtSubTotals;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTotal;
    @NonNull
    public final android.widget.TextView txtTotalAmounts;
    @NonNull
    public final android.widget.TextView txtTotalRewardPoints;
    @NonNull
    public final android.widget.TextView txtTypeOrder;
    /**
     * viewConfrim and viewDividerTwo are plain View fields, like the dividers above, with the same
     * limit to View methods.
     */
    @NonNull
    public final View viewConfrim;
    @NonNull
    public final View viewDividerTwo;

    /**
     * Parameters come in the order of the field declarations; because dozens share the TextView
     * type, swapping two arguments still compiles but binds the wrong view, so a subclass must
     * pass them in exactly this order.
     */
    protected FragConfirmOrderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView LoyalyPoints, android.widget.TextView Totals, android.widget.Button btnAddAddress
        , android.widget.Button btnEditOrder, android.widget.Button btnPayNow, android.widget.Button btnRedeem
        , android.widget.Button btnShowSpecialOffers, View divideraboveRedeem, View divideraddress
        , android.widget.EditText edtComment, android.widget.EditText edtLoyaltyCardNo, android.widget.EditText edtRewardPoints
        , com.ralvevel.databinding.HeaderHomeBinding Header, android.widget.ImageView imgCancelSpecialOffer, android.widget.ImageView imgEditDeliveryAddress
        , android.widget.ImageView imgTime, android.widget.ImageView imgcancel, android.widget.LinearLayout layAdditionlTax
        , android.widget.LinearLayout layCartMenu, android.widget.LinearLayout layDeliveryAddress, android.widget.LinearLayout layDeliveryChargeInfo
        , android.widget.LinearLayout layDeliveryCharges, android.widget.LinearLayout layDiscount, android.widget.LinearLayout layEditOrder
        , android.widget.LinearLayout layFirstOrderDiscount, android.widget.LinearLayout layLoyaltyCardNumber
        , android.widget.LinearLayout layPayNow, android.widget.LinearLayout layRedeem, android.widget.LinearLayout layRedeemDiscount
        , android.widget.TextView layRedeemTagDiscount, android.widget.LinearLayout laySpecialOfferSelected
        , android.widget.LinearLayout laySpecialOffers, android.widget.LinearLayout laySubTotalDiscount
        , android.widget.LinearLayout laySubtotal, android.widget.TextView laySubtotalTagDiscount
        , android.widget.TextView layTagDiscount, android.widget.LinearLayout layTime, android.widget.LinearLayout layTotalRewardPoints
        , android.widget.LinearLayout layparentConfirmOrder, android.support.v7.widget.RecyclerView listDeliveryChargeInfo
        , android.support.v7.widget.RecyclerView listMenu, android.support.v7.widget.RecyclerView listOrderType
        , android.widget.TextView txtAdditionalTax, android.widget.TextView txtAdditionalTaxes, android.widget.TextView txtAddress
        , android.widget.TextView txtCharge, android.widget.TextView txtDeliveryAddress, android.widget.TextView txtDeliveryCharge
        , android.widget.TextView txtDeliveryCharges, android.widget.TextView txtDiscount, android.widget.TextView txtDiscountFirstOrder
        , android.widget.TextView txtFirstOrderDiscount, android.widget.TextView txtItemName, android.widget.TextView txtLoyaltyPoints
        , android.widget.TextView txtMiles, android.widget.TextView txtMinOrder, android.widget.TextView txtNoRecord
        , android.widget.TextView txtNoRecordDeliveryCharges, android.widget.TextView txtNoRecordOrderType, android.widget.TextView txtPrice
        , android.widget.TextView txtQty, android.widget.TextView txtReceiveReward, android.widget.TextView txtRedeemDiscount
        , android.widget.TextView txtRewardTotalPoints, android.widget.TextView txtRewardValue, android.widget.TextView txtSpecialDesc
        , android.widget.TextView txtSpecialOffer, android.widget.TextView txtSubTotal, android.widget.TextView txtSubTotalDiscount
        , android.widget.TextView txtSubTotals, android.widget.TextView txtTime, android.widget.TextView txtTotal
        , android.widget.TextView txtTotalAmounts, android.widget.TextView txtTotalRewardPoints, android.widget.TextView txtTypeOrder
        , View viewConfrim, View viewDividerTwo) {
        // _localFieldCount sizes the base class's table of observed fields; its value comes from
        // the subclass, not from here.
        super(_bindingComponent, _root, _localFieldCount);
        this.LoyalyPoints = LoyalyPoints;
        this.Totals = Totals;
        this.btnAddAddress = btnAddAddress;
        this.btnEditOrder = btnEditOrder;
        this.btnPayNow = btnPayNow;
        this.btnRedeem = btnRedeem;
        this.btnShowSpecialOffers = btnShowSpecialOffers;
        this.divideraboveRedeem = divideraboveRedeem;
        this.divideraddress = divideraddress;
        this.edtComment = edtComment;
        this.edtLoyaltyCardNo = edtLoyaltyCardNo;
        this.edtRewardPoints = edtRewardPoints;
        // The parameter is spelled Header while the field is header; assigning it before
        // setContainedBinding lets that call see the stored reference.
        this.header = Header;
        // Marks this binding as the header's container, the step that ties the nested binding to
        // this one.
        setContainedBinding(this.header);
        this.imgCancelSpecialOffer = imgCancelSpecialOffer;
        this.imgEditDeliveryAddress = imgEditDeliveryAddress;
        this.imgTime = imgTime;
        this.imgcancel = imgcancel;
        this.layAdditionlTax = layAdditionlTax;
        this.layCartMenu = layCartMenu;
        this.layDeliveryAddress = layDeliveryAddress;
        this.layDeliveryChargeInfo = layDeliveryChargeInfo;
        this.layDeliveryCharges = layDeliveryCharges;
        this.layDiscount = layDiscount;
        this.layEditOrder = layEditOrder;
        this.layFirstOrderDiscount = layFirstOrderDiscount;
        this.layLoyaltyCardNumber = layLoyaltyCardNumber;
        this.layPayNow = layPayNow;
        this.layRedeem = layRedeem;
        this.layRedeemDiscount = layRedeemDiscount;
        this.layRedeemTagDiscount = layRedeemTagDiscount;
        this.laySpecialOfferSelected = laySpecialOfferSelected;
        this.laySpecialOffers = laySpecialOffers;
        this.laySubTotalDiscount = laySubTotalDiscount;
        this.laySubtotal = laySubtotal;
        this.laySubtotalTagDiscount = laySubtotalTagDiscount;
        this.layTagDiscount = layTagDiscount;
        this.layTime = layTime;
        this.layTotalRewardPoints = layTotalRewardPoints;
        this.layparentConfirmOrder = layparentConfirmOrder;
        this.listDeliveryChargeInfo = listDeliveryChargeInfo;
        this.listMenu = listMenu;
        this.listOrderType = listOrderType;
        this.txtAdditionalTax = txtAdditionalTax;
        this.txtAdditionalTaxes = txtAdditionalTaxes;
        this.txtAddress = txtAddress;
        this.txtCharge = txtCharge;
        this.txtDeliveryAddress = txtDeliveryAddress;
        this.txtDeliveryCharge = txtDeliveryCharge;
        this.txtDeliveryCharges = txtDeliveryCharges;
        this.txtDiscount = txtDiscount;
        this.txtDiscountFirstOrder = txtDiscountFirstOrder;
        this.txtFirstOrderDiscount = txtFirstOrderDiscount;
        this.txtItemName = txtItemName;
        this.txtLoyaltyPoints = txtLoyaltyPoints;
        this.txtMiles = txtMiles;
        this.txtMinOrder = txtMinOrder;
        this.txtNoRecord = txtNoRecord;
        this.txtNoRecordDeliveryCharges = txtNoRecordDeliveryCharges;
        this.txtNoRecordOrderType = txtNoRecordOrderType;
        this.txtPrice = txtPrice;
        this.txtQty = txtQty;
        this.txtReceiveReward = txtReceiveReward;
        this.txtRedeemDiscount = txtRedeemDiscount;
        this.txtRewardTotalPoints = txtRewardTotalPoints;
        this.txtRewardValue = txtRewardValue;
        this.txtSpecialDesc = txtSpecialDesc;
        this.txtSpecialOffer = txtSpecialOffer;
        this.txtSubTotal = txtSubTotal;
        this.txtSubTotalDiscount = txtSubTotalDiscount;
        this.txtSubTotals = txtSubTotals;
        this.txtTime = txtTime;
        this.txtTotal = txtTotal;
        this.txtTotalAmounts = txtTotalAmounts;
        this.txtTotalRewardPoints = txtTotalRewardPoints;
        this.txtTypeOrder = txtTypeOrder;
        this.viewConfrim = viewConfrim;
        // No argument is checked; the @NonNull annotations state the contract, but a null passed
        // in is stored as is.
        this.viewDividerTwo = viewDividerTwo;
    }

    @NonNull
    public static com.ralvevel.databinding.FragConfirmOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is whatever was set globally and may
        // be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragConfirmOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, and the explicit type argument types the result.
        return android.databinding.DataBindingUtil.<FragConfirmOrderBinding>inflate(inflater, com.ralvevel.R.layout.frag_confirm_order, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static com.ralvevel.databinding.FragConfirmOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Marked @Nullable, unlike the other overloads, though it only delegates to the overload
        // below with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragConfirmOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view stays detached and the layout's root layout
        // params are not resolved against any parent.
        return android.databinding.DataBindingUtil.<FragConfirmOrderBinding>inflate(inflater, com.ralvevel.R.layout.frag_confirm_order, null, false, bindingComponent);
    }
    @NonNull
    public static com.ralvevel.databinding.FragConfirmOrderBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragConfirmOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind result is cast to this type, so view must have been inflated from
        // frag_confirm_order.
        return (FragConfirmOrderBinding)bind(bindingComponent, view, com.ralvevel.R.layout.frag_confirm_order);
    }
}
