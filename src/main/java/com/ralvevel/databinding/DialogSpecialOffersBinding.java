/*
 * Wraps the views of dialog_special_offers in typed fields: a select button, a close icon, an
 * inner LinearLayout, a RecyclerView and the root LinearLayout. Static factories either inflate
 * the layout or bind an existing view, and cast the result to this type. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to the overload that takes one.
 * That overload calls DataBindingUtil or ViewDataBinding with R.layout.dialog_special_offers.
 * DialogSpecialOffersBindingImpl fills the fields through the protected constructor.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevel.R;

@SuppressWarnings("unused")
public abstract class DialogSpecialOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectOffer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layLoginNew;

  /**
   * Only the view reference is held here. Setting its layout manager and adapter is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView listSpecialOffers;

  /**
   * The root of the layout, which DialogSpecialOffersBindingImpl reads from slot 0.
   */
  @NonNull
  public final LinearLayout mainLay;

  /**
   * The subclass calls this with 0 for localFieldCount and the views already cast to their field
   * types.
   */
  protected DialogSpecialOffersBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnSelectOffer, ImageView imgClose, LinearLayout layLoginNew,
      RecyclerView listSpecialOffers, LinearLayout mainLay) {
    super(bindingComponent, root, localFieldCount);
    this.btnSelectOffer = btnSelectOffer;
    this.imgClose = imgClose;
    this.layLoginNew = layLoginNew;
    this.listSpecialOffers = listSpecialOffers;
    this.mainLay = mainLay;
  }

  @NonNull
  public static DialogSpecialOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned view itself.
    return (DialogSpecialOffersBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_special_offers, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSpecialOffersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class the library builds. The cast holds only for views
    // inflated from dialog_special_offers.
    return (DialogSpecialOffersBinding)bind(bindingComponent, view, R.layout.dialog_special_offers);
  }

  @NonNull
  public static DialogSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Per LayoutInflater, root gives layout params, and the view is added to root only when
    // attachToRoot is true.
    return (DialogSpecialOffersBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_special_offers, root, attachToRoot, bindingComponent);
  }
}
