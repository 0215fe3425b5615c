/*
 * Exposes the views of the item_rewardpoints layout, a button and two text views, as typed public
 * fields. Static factories bind an existing view or inflate R.layout.item_rewardpoints, filling in
 * DataBindingUtil's default component when the caller gives none. Every result is cast to this
 * type. The root view is not among the public fields, so callers reach it through the base class
 * rather than by a field name.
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
import android.widget.Button;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ItemRewardpointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToOrder;

  @NonNull
  public final TextView txtRewardDescription;

  @NonNull
  public final TextView txtRewardTitle;

  /**
   * Only the button and the two text views are stored. The subclass keeps the root separately.
   */
  protected ItemRewardpointsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddToOrder, TextView txtRewardDescription,
      TextView txtRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToOrder = btnAddToOrder;
    this.txtRewardDescription = txtRewardDescription;
    this.txtRewardTitle = txtRewardTitle;
  }

  @NonNull
  public static ItemRewardpointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardpointsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the ViewDataBinding helper with this layout's id and casts the returned binding
    // to this type.
    return (ItemRewardpointsBinding)bind(component, view, R.layout.item_rewardpoints);
  }

  @Nullable
  public static ItemRewardpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The inflated tree is returned without a parent and is not attached anywhere.
    return (ItemRewardpointsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_rewardpoints, null, false, component);
  }

  @NonNull
  public static ItemRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to that root before
    // returning.
    return (ItemRewardpointsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_rewardpoints, root, attachToRoot, component);
  }
}
