/*
 * Gives typed access to the four text views of the cart confirmation row layout and creates that
 * binding by inflating or by binding an existing view. Each short overload adds the default
 * DataBindingUtil component and calls its full overload. The data binding library then builds the
 * concrete subclass.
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

/**
 * The four views are set once at construction and stay fixed for the life of the binding.
 */
public abstract class ItemCartConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMenuItemName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtTotal;

  protected ItemCartConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtMenuItemName, TextView txtPrice, TextView txtQty,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMenuItemName = txtMenuItemName;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ItemCartConfirmOrderBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view whose tree was inflated from item_cart_confirm_order. Otherwise the cast
    // result does not match this type.
    return (ItemCartConfirmOrderBinding)bind(component, view, R.layout.item_cart_confirm_order);
  }

  @Nullable
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row is detached and has no parent layout params, which
    // callers such as list adapters usually supply later.
    return (ItemCartConfirmOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_cart_confirm_order, null, false, component);
  }

  @NonNull
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false only applies the parent's layout params. True also
    // adds the row to the parent.
    return (ItemCartConfirmOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_cart_confirm_order, root, attachToRoot, component);
  }
}
