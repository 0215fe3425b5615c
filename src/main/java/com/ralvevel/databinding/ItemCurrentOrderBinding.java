/*
 * Gives typed access to the fifteen id-bearing views of the current order row, including its image
 * views, nested layouts, text views and two plain views, and creates that binding by inflating
 * item_current_order or binding an existing view. Each overload without a component adds the
 * default DataBindingUtil component before calling its full overload. The concrete subclass
 * supplies every field from the mapped views in one constructor call.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * The fields are final and set once, so a row keeps the same view references for its whole life.
 */
public abstract class ItemCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgOrderType;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout layCart;

  @NonNull
  public final LinearLayout layCartDelete;

  @NonNull
  public final LinearLayout layCartMain;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layOptionList;

  @NonNull
  public final LinearLayout layRedeemOffers;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final TextView txtPriceQty;

  @NonNull
  public final TextView txtRedeemPoints;

  @NonNull
  public final TextView txtRedeemTitle;

  /**
   * Typed as plain View because the layout gives this element no more specific class here.
   */
  @NonNull
  public final View viewbottom;

  @NonNull
  public final View viewtop;

  /**
   * Argument order must match the cast order in the subclass. Two views of the same type passed in
   * swapped positions compile, but each field then refers to the other view.
   */
  protected ItemCurrentOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMenu, ImageView imgOrderType, ImageView imgPlus,
      LinearLayout layCart, LinearLayout layCartDelete, LinearLayout layCartMain,
      LinearLayout layMain, LinearLayout layOptionList, LinearLayout layRedeemOffers,
      TextView txtMenuName, TextView txtPriceQty, TextView txtRedeemPoints, TextView txtRedeemTitle,
      View viewbottom, View viewtop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgOrderType = imgOrderType;
    this.imgPlus = imgPlus;
    this.layCart = layCart;
    this.layCartDelete = layCartDelete;
    this.layCartMain = layCartMain;
    this.layMain = layMain;
    this.layOptionList = layOptionList;
    this.layRedeemOffers = layRedeemOffers;
    this.txtMenuName = txtMenuName;
    this.txtPriceQty = txtPriceQty;
    this.txtRedeemPoints = txtRedeemPoints;
    this.txtRedeemTitle = txtRedeemTitle;
    this.viewbottom = viewbottom;
    this.viewtop = viewtop;
  }

  @NonNull
  public static ItemCurrentOrderBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from item_current_order. A view from another layout yields a
    // binding of a different type.
    return (ItemCurrentOrderBinding)bind(component, view, R.layout.item_current_order);
  }

  @Nullable
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds a detached row with no parent layout params.
    return (ItemCurrentOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_order, null, false, component);
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the row is added to root immediately.
    return (ItemCurrentOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_order, root, attachToRoot, component);
  }
}
