/*
 * Exposes three text views of the item_steps layout as typed public fields. Static factories bind
 * an existing view or inflate R.layout.item_steps, using DataBindingUtil's default component when
 * none is given. The root is not exposed as a field here.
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
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ItemStepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtSteps;

  /**
   * Stores the distance, number and steps views once each. The root is not kept by this class.
   */
  protected ItemStepsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtDistance, TextView txtNo, TextView txtSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDistance = txtDistance;
    this.txtNo = txtNo;
    this.txtSteps = txtSteps;
  }

  @NonNull
  public static ItemStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStepsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Forwards to the ViewDataBinding helper with this layout's id and casts the result.
    return (ItemStepsBinding)bind(component, view, R.layout.item_steps);
  }

  @Nullable
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the returned tree stands alone.
    return (ItemStepsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_steps, null, false, component);
  }

  @NonNull
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the tree to root only when root is non-null and attachToRoot is true.
    return (ItemStepsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_steps, root, attachToRoot, component);
  }
}
