/*
 * Gives typed access to the restaurant screen's views: the included header binding, a RecyclerView
 * and two TextViews. Every static bind and inflate overload ends in a call for
 * R.layout.activity_restaurant, and DataBindingUtil's default component fills in when the caller
 * gives none. The constructor stores views already resolved by a subclass and registers the header
 * as a contained binding of this one.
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
import android.widget.TextView;

import com.ralvevel.R;

/**
 * Abstract: a concrete subclass resolves the views and passes them up to the constructor.
 */
public abstract class ActivityRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final RecyclerView listRestaurantview;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final TextView txtOfferTitle;

  protected ActivityRestaurantBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderHomeBinding header, RecyclerView listRestaurantview,
      TextView txtNoRecord, TextView txtOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the header as a child binding of this parent.
    setContainedBinding(this.header);
    this.listRestaurantview = listRestaurantview;
    this.txtNoRecord = txtNoRecord;
    this.txtOfferTitle = txtOfferTitle;
  }

  @NonNull
  public static ActivityRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for activity_restaurant and casts it to this type.
    return (ActivityRestaurantBinding)bind(component, view, R.layout.activity_restaurant);
  }

  @Nullable
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params.
    return (ActivityRestaurantBinding)DataBindingUtil.inflate(inflater, R.layout.activity_restaurant, null, false, component);
  }

  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the views join root; otherwise root only supplies layout params.
    return (ActivityRestaurantBinding)DataBindingUtil.inflate(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
  }
}
