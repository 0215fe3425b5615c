/*
 * Gives typed access to the item_timepicker layout and its single TextView, txttimeset. A binding
 * is obtained by inflating the layout or by binding an already inflated root view. Overloads
 * without a DataBindingComponent use DataBindingUtil's default and delegate, so all paths end in
 * DataBindingUtil.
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

public abstract class ItemTimepickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txttimeset;

    /**
     * Called only by subclasses, which pass the txttimeset view already located in the inflated
     * tree. It is kept in a final field for the binding's life.
     */
    protected ItemTimepickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txttimeset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txttimeset = txttimeset;
    }

  @NonNull
  public static ItemTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the layout standalone, so no parent layout
    // params apply and the caller attaches the root itself.
    return (ItemTimepickerBinding) DataBindingUtil.inflate(inflater, R.layout.item_timepicker, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTimepickerBinding) DataBindingUtil.inflate(inflater, R.layout.item_timepicker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimepickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_timepicker layout, because the lookup uses that layout
    // id and the result is cast to this type.
    return (ItemTimepickerBinding) bind(bindingComponent, view, R.layout.item_timepicker);
  }
}
