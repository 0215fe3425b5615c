/*
 * Gives typed access to the sticky_header_order_history layout, exposing a LinearLayout,
 * headerSticky, and a TextView, txtOrderStatus. Instances come from inflating that layout or
 * binding an existing root view. Each overload without a DataBindingComponent uses
 * DataBindingUtil's default and delegates, so all creation runs through DataBindingUtil. The
 * subclass passes the layout's root itself as headerSticky.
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

public abstract class StickyHeaderOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerSticky;

  @NonNull
  public final TextView txtOrderStatus;

  /**
   * Parameters are matched by position, headerSticky first and txtOrderStatus second. A subclass
   * must supply them in this order, and both fields stay fixed for the binding's life.
   */
  protected StickyHeaderOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerSticky, TextView txtOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSticky = headerSticky;
    this.txtOrderStatus = txtOrderStatus;
  }

  @NonNull
  public static StickyHeaderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static StickyHeaderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickyHeaderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating with no parent and attachToRoot false leaves the root detached and without parent
    // layout params, so the caller must add it to a hierarchy.
    return (StickyHeaderOrderHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.sticky_header_order_history,
        null, false, bindingComponent);
  }

  @NonNull
  public static StickyHeaderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (StickyHeaderOrderHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.sticky_header_order_history,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StickyHeaderOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickyHeaderOrderHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by R.layout.sticky_header_order_history and casts it to this type, so
    // the view must be that layout's root.
    return (StickyHeaderOrderHistoryBinding) bind(bindingComponent, view, R.layout.sticky_header_order_history);
  }
}
