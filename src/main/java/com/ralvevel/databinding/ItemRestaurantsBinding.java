/*
 * Exposes the views of the item_restaurants layout as typed public fields, with static factories
 * that bind an existing view or inflate the layout. The overloads without a component pass
 * DataBindingUtil's default component to their fuller versions. All paths reach either the
 * ViewDataBinding bind helper or DataBindingUtil.inflate with R.layout.item_restaurants, and the
 * result is cast to this type. One field is an AutofitTextView rather than a plain TextView, so
 * callers get that widget's own API through it.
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
import com.ralvevel.autofittexthelper.AutofitTextView;

public abstract class ItemRestaurantsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layRestaurant;

  @NonNull
  public final LinearLayout layoffer;

  @NonNull
  public final AutofitTextView txtOfferCount;

  @NonNull
  public final TextView txtRestMiles;

  @NonNull
  public final TextView txtRestName;

  /**
   * The subclass passes in the five views it looked up, including the root LinearLayout. Each is
   * assigned once to its final field.
   */
  protected ItemRestaurantsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layRestaurant, LinearLayout layoffer,
      AutofitTextView txtOfferCount, TextView txtRestMiles, TextView txtRestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRestaurant = layRestaurant;
    this.layoffer = layoffer;
    this.txtOfferCount = txtOfferCount;
    this.txtRestMiles = txtRestMiles;
    this.txtRestName = txtRestName;
  }

  @NonNull
  public static ItemRestaurantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds the given view against R.layout.item_restaurants. The cast relies on the produced
    // binding being of this type.
    return (ItemRestaurantsBinding)bind(component, view, R.layout.item_restaurants);
  }

  @Nullable
  public static ItemRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the returned tree has no parent layout params.
    return (ItemRestaurantsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_restaurants, null, false, component);
  }

  @NonNull
  public static ItemRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root is used for attaching only when attachToRoot is true and root is not null.
    return (ItemRestaurantsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_restaurants, root, attachToRoot, component);
  }
}
