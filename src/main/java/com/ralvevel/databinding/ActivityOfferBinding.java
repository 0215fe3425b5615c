/*
 * Gives typed handles for activity_offer: two buttons, a RecyclerView list, a no-record TextView,
 * two LinearLayouts, and the binding of the included header_home layout. Every field is set once
 * in the constructor. The header is registered through setContainedBinding, so the base class
 * treats it as a child of this binding. bind attaches to an existing view, and inflate creates one
 * from R.layout.activity_offer. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller form.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ActivityOfferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnVisitNow;

  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView listOffer;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * Parameters come in alphabetical field order, not in view-slot order, so the subclass's casts
   * decide which view fills which field. header must be non-null before it is registered.
   */
  protected ActivityOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnVisitNow, HeaderHomeBinding header, LinearLayout layButton,
      LinearLayout lin, RecyclerView listOffer, TextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVisitNow = btnVisitNow;
    this.header = header;
    // The header_home binding is handed to setContainedBinding() right after assignment. It is the only nested
    // binding here.
    setContainedBinding(this.header);
    this.layButton = layButton;
    this.lin = lin;
    this.listOffer = listOffer;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind resolves the binding for activity_offer over the view. The cast throws
    // ClassCastException if the result is another binding type.
    return (ActivityOfferBinding)bind(bindingComponent, view, R.layout.activity_offer);
  }

  @Nullable
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return (ActivityOfferBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_offer, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return (ActivityOfferBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_offer, root, attachToRoot, bindingComponent);
  }
}
