/*
 * Exposes the views of the item_restaurant_offer layout as typed public fields, with static
 * factories that either bind an already inflated view or inflate the layout. Each overload that
 * lacks a component fills in DataBindingUtil's default component and forwards to its fuller
 * sibling. Every path therefore ends in the ViewDataBinding bind helper or in
 * DataBindingUtil.inflate with R.layout.item_restaurant_offer, and the result is cast to this
 * type. A concrete subclass looks the views up and hands them to the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ItemRestaurantOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView txtRestOfferDesc;

  @NonNull
  public final TextView txtRestOffername;

  /**
   * The views arrive already looked up by the subclass and are stored once in final fields. The
   * local field count goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemRestaurantOfferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layMain, TextView txtRestOfferDesc,
      TextView txtRestOffername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.txtRestOfferDesc = txtRestOfferDesc;
    this.txtRestOffername = txtRestOffername;
  }

  @NonNull
  public static ItemRestaurantOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantOfferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the binding created for this layout id is of this type.
    return (ItemRestaurantOfferBinding)bind(component, view, R.layout.item_restaurant_offer);
  }

  @Nullable
  public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, with no layout
    // params from a parent.
    return (ItemRestaurantOfferBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_restaurant_offer, null, false, component);
  }

  @NonNull
  public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise it
    // is returned on its own.
    return (ItemRestaurantOfferBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_restaurant_offer, root, attachToRoot, component);
  }
}
