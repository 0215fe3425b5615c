/*
 * Gives typed access to a category row's arrow image, container layout and name text, and creates
 * the binding by inflating item_category or binding an existing view. Overloads without a
 * component supply the default DataBindingUtil component and forward to the full overloads.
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
 * The fields are final and filled only by the subclass constructor from the mapped views.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  /**
   * The row's root view, taken from slot 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout layCat;

  @NonNull
  public final TextView txtCatName;

  protected ItemCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, LinearLayout layCat, TextView txtCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layCat = layCat;
    this.txtCatName = txtCatName;
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from item_category inflation for the returned binding to match this type.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }

  @Nullable
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates a detached row with no parent layout params.
    return (ItemCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to root, and false only borrows root's layout params.
    return (ItemCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_category, root, attachToRoot, component);
  }
}
