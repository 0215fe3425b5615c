/*
 * Holds typed references to the views of dialog_payment_selection: card and cash buttons, the text
 * between them, an exit icon, two text fields and the root LinearLayout. Static factories inflate
 * the layout or bind an existing view from it, and return this type. Each overload without a
 * DataBindingComponent uses DataBindingUtil's default component and forwards to the overload that
 * takes one. Each of those makes one DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.dialog_payment_selection. DialogPaymentSelectionBindingImpl finds the views and passes
 * them to the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

@SuppressWarnings("unused")
public abstract class DialogPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnByCard;

  @NonNull
  public final Button btnByCash;

  @NonNull
  public final TextView btnOrText;

  @NonNull
  public final ImageView imgExit;

  /**
   * Holds the layout's root view, which DialogPaymentSelectionBindingImpl takes from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView txtCardTransactionAmount;

  @NonNull
  public final TextView txtPaymentType;

  /**
   * The subclass passes 0 for localFieldCount and hands in every view already cast. The argument
   * order here decides which array slot feeds which field.
   */
  protected DialogPaymentSelectionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnByCard, Button btnByCash, TextView btnOrText,
      ImageView imgExit, LinearLayout mainLay, TextView txtCardTransactionAmount,
      TextView txtPaymentType) {
    super(bindingComponent, root, localFieldCount);
    this.btnByCard = btnByCard;
    this.btnByCash = btnByCash;
    this.btnOrText = btnOrText;
    this.imgExit = imgExit;
    this.mainLay = mainLay;
    this.txtCardTransactionAmount = txtCardTransactionAmount;
    this.txtPaymentType = txtPaymentType;
  }

  @NonNull
  public static DialogPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is returned unattached, because the parent is null and attachToRoot is false.
    return (DialogPaymentSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_payment_selection, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPaymentSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only valid for a view inflated from dialog_payment_selection; the layout id picks the
    // binding class that the cast expects.
    return (DialogPaymentSelectionBinding)bind(bindingComponent, view, R.layout.dialog_payment_selection);
  }

  @NonNull
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params. The view is added to root only when attachToRoot is true.
    return (DialogPaymentSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_payment_selection, root, attachToRoot, bindingComponent);
  }
}
