/*
 * Gives typed access to the item_stickyheader layout and its one TextView, txtOrderStatus.
 * Instances come from inflating the layout or from binding a view that is already inflated.
 * Overloads that omit the DataBindingComponent substitute DataBindingUtil's default and delegate,
 * so all creation goes through DataBindingUtil.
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

public abstract class ItemStickyheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtOrderStatus;

    /**
     * Receives txtOrderStatus from a subclass that has already resolved it in the inflated tree.
     * The final field then stays bound to that view for the binding's life.
     */
    protected ItemStickyheaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtOrderStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtOrderStatus = txtOrderStatus;
    }

  @NonNull
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and must be added to a hierarchy by the caller.
    return (ItemStickyheaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_stickyheader, null, false, bindingComponent);
  }

  @NonNull
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemStickyheaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_stickyheader, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStickyheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickyheaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Resolution is keyed by R.layout.item_stickyheader and cast to this type, so the view has to
    // be the root of that layout.
    return (ItemStickyheaderBinding) bind(bindingComponent, view, R.layout.item_stickyheader);
  }
}
