/*
 * Declares the typed view holder for the frag_reorder layout. It holds one final public reference
 * per view that has an id, plus the binding of the included header layout. A concrete subclass
 * fills these references from its mapped view array and passes them to the protected constructor,
 * which stores each one once. Callers get an instance through the static bind and inflate
 * overloads. Each overload without a DataBindingComponent supplies the default component and
 * delegates to the one that takes it, so the layout resource is named only in the three methods
 * that do the work.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvevel.R;
import com.ralvevel.customshadow.ShadowLayout;

/**
 * Abstract: the view lookup and binding execution live in a subclass, and callers see only the
 * fields and factories declared here.
 */
public abstract class FragReorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RecyclerViewOrderHistoryDetails;
  @NonNull
  public final Button btnReOrder;
  @NonNull
  public final Button btnTrackOrder;
  /**
   * Binding of the included header layout rather than a View; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final HeaderHomeBinding headerId;
  @NonNull
  public final LinearLayout layAdditionlTaxes;
  @NonNull
  public final ShadowLayout layBottom;
  @NonNull
  public final LinearLayout layCard;
  @NonNull
  public final LinearLayout layDiscount;
  @NonNull
  public final RelativeLayout layMain;
  @NonNull
  public final LinearLayout layOffers;
  @NonNull
  public final LinearLayout layOrders;
  @NonNull
  public final LinearLayout layRedeemDiscount;
  @NonNull
  public final LinearLayout layRedeemOffersReorder;
  @NonNull
  public final LinearLayout laySubParent;
  @NonNull
  public final LinearLayout laySubTotal;
  @NonNull
  public final LinearLayout laySubTotalDiscount;
  @NonNull
  public final ShadowLayout layTrackOrder;
  @NonNull
  public final LinearLayout linDelivery;
  @NonNull
  public final TextView txtAdditionalTaxes;
  @NonNull
  public final TextView txtCartCharges;
  @NonNull
  public final TextView txtDate;
  @NonNull
  public final TextView txtDeliveryCharges;
  @NonNull
  public final TextView txtDiscount;
  @NonNull
  public final TextView txtDiscountAmount;
  @NonNull
  public final TextView txtFinalTotal;
  @NonNull
  public final TextView txtNoRecord;
  @NonNull
  public final TextView txtOrderId;
  @NonNull
  public final TextView txtOrderTime;
  @NonNull
  public final TextView txtRedeemDiscount;
  @NonNull
  public final TextView txtRedeemDiscountAmount;
  @NonNull
  public final TextView txtSubTotal;
  @NonNull
  public final TextView txtSubTotalDiscount;
  @NonNull
  public final TextView txtSubTotalDiscountAmount;
  @NonNull
  public final TextView txtTaxes;
  @NonNull
  public final TextView txtTotal;
  @NonNull
  public final TextView txtTotalPrice;
  @NonNull
  public final TextView txtcard;
  @NonNull
  public final TextView txtdelivery;
  @NonNull
  public final TextView txttotal;

  /**
   * localFieldCount is the number of observed slots the subclass watches and is forwarded
   * unchanged to ViewDataBinding. Argument order must match the subclass call exactly: many
   * parameters share a type, so a swap would still compile but assign the wrong view to a field.
   */
  protected FragReorderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    RecyclerView RecyclerViewOrderHistoryDetails, Button btnReOrder, Button btnTrackOrder,
    HeaderHomeBinding headerId, LinearLayout layAdditionlTaxes, ShadowLayout layBottom,
    LinearLayout layCard, LinearLayout layDiscount, RelativeLayout layMain,
    LinearLayout layOffers, LinearLayout layOrders, LinearLayout layRedeemDiscount,
    LinearLayout layRedeemOffersReorder, LinearLayout laySubParent, LinearLayout laySubTotal,
    LinearLayout laySubTotalDiscount, ShadowLayout layTrackOrder, LinearLayout linDelivery,
    TextView txtAdditionalTaxes, TextView txtCartCharges, TextView txtDate,
    TextView txtDeliveryCharges, TextView txtDiscount, TextView txtDiscountAmount,
    TextView txtFinalTotal, TextView txtNoRecord, TextView txtOrderId, TextView txtOrderTime,
    TextView txtRedeemDiscount, TextView txtRedeemDiscountAmount, TextView txtSubTotal,
    TextView txtSubTotalDiscount, TextView txtSubTotalDiscountAmount, TextView txtTaxes,
    TextView txtTotal, TextView txtTotalPrice, TextView txtcard, TextView txtdelivery,
    TextView txttotal) {
    super(bindingComponent, root, localFieldCount);
    this.RecyclerViewOrderHistoryDetails = RecyclerViewOrderHistoryDetails;
    this.btnReOrder = btnReOrder;
    this.btnTrackOrder = btnTrackOrder;
    this.headerId = headerId;
    // Registers the header binding as contained by this one, so rebind requests from the header
    // are routed through this binding instead of being scheduled separately.
    setContainedBinding(this.headerId);
    this.layAdditionlTaxes = layAdditionlTaxes;
    this.layBottom = layBottom;
    this.layCard = layCard;
    this.layDiscount = layDiscount;
    this.layMain = layMain;
    this.layOffers = layOffers;
    this.layOrders = layOrders;
    this.layRedeemDiscount = layRedeemDiscount;
    this.layRedeemOffersReorder = layRedeemOffersReorder;
    this.laySubParent = laySubParent;
    this.laySubTotal = laySubTotal;
    this.laySubTotalDiscount = laySubTotalDiscount;
    this.layTrackOrder = layTrackOrder;
    this.linDelivery = linDelivery;
    this.txtAdditionalTaxes = txtAdditionalTaxes;
    this.txtCartCharges = txtCartCharges;
    this.txtDate = txtDate;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDiscount = txtDiscount;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtFinalTotal = txtFinalTotal;
    this.txtNoRecord = txtNoRecord;
    this.txtOrderId = txtOrderId;
    this.txtOrderTime = txtOrderTime;
    this.txtRedeemDiscount = txtRedeemDiscount;
    this.txtRedeemDiscountAmount = txtRedeemDiscountAmount;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalDiscount = txtSubTotalDiscount;
    this.txtSubTotalDiscountAmount = txtSubTotalDiscountAmount;
    this.txtTaxes = txtTaxes;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtcard = txtcard;
    this.txtdelivery = txtdelivery;
    this.txttotal = txttotal;
  }

  /**
   * Wraps an already inflated frag_reorder view using the app-wide default component.
   */
  @NonNull
  public static FragReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReorderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
   // Delegates to ViewDataBinding's static bind with the frag_reorder layout id; the cast assumes
   // the binding found for the view belongs to this layout.
   return (FragReorderBinding)bind(component, view, R.layout.frag_reorder);
  }

  @Nullable
  public static FragReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
   // Inflates with no parent and without attaching, so the caller must add the returned root view
   // to a hierarchy itself.
   return (FragReorderBinding)DataBindingUtil.inflate(inflater, R.layout.frag_reorder, null, false, component);
  }

  @NonNull
  public static FragReorderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragReorderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
   // Full overload: root and attachToRoot pass straight to DataBindingUtil.inflate, so with
   // attachToRoot true the view is added to root during inflation.
   return (FragReorderBinding)DataBindingUtil.inflate(inflater, R.layout.frag_reorder, root, attachToRoot, component);
  }
}
