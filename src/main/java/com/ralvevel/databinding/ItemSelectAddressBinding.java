/*
 * Exposes the six views of the item_select_address layout as typed public fields, including the
 * root LinearLayout and an AppCompatImageView. Static factories bind an existing view or inflate
 * R.layout.item_select_address. Overloads without a component fill in DataBindingUtil's default
 * one and forward to the fuller version, and each result is cast to this type. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayout layImgTick;

  @NonNull
  public final LinearLayout layItemAddressClick;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDesc;

  /**
   * The subclass passes views in this parameter order, which is not the slot order used by its
   * mapping table. Each view is assigned once to a final field.
   */
  protected ItemSelectAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, AppCompatImageView imgTick,
      LinearLayout layImgTick, LinearLayout layItemAddressClick, TextView txtAddress,
      TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgTick = imgTick;
    this.layImgTick = layImgTick;
    this.layItemAddressClick = layItemAddressClick;
    this.txtAddress = txtAddress;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view using this layout's id. The cast assumes the helper produced a
    // binding of this type.
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }

  @Nullable
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false attach return an unattached tree.
    return (ItemSelectAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_select_address, null, false, component);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Attaches the inflated tree to root only when root is not null and attachToRoot is true.
    return (ItemSelectAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }
}
