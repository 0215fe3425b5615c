/*
 * Gives typed access to the item_testimonial layout and seven of its views: two LinearLayouts
 * (Main and layTestimonial), the ImageView imgDelete, and four TextViews for date, month, name and
 * review text. Instances are made by inflating the layout or by binding an existing view. Each
 * overload lacking a DataBindingComponent supplies DataBindingUtil's default and delegates, so
 * every route reaches DataBindingUtil.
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

public abstract class ItemTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Main;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layTestimonial;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReview;

    /**
     * Arguments arrive in this fixed order: Main, imgDelete, layTestimonial, txtDate, txtMonth,
     * txtName, txtReview. A subclass must pass the located views in exactly this order, because
     * the parameters are matched by position, not by id.
     */
    protected ItemTestimonialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout Main
        , ImageView imgDelete
        , LinearLayout layTestimonial
        , TextView txtDate
        , TextView txtMonth
        , TextView txtName
        , TextView txtReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Main = Main;
        this.imgDelete = imgDelete;
        this.layTestimonial = layTestimonial;
        this.txtDate = txtDate;
        this.txtMonth = txtMonth;
        this.txtName = txtName;
        this.txtReview = txtReview;
    }

  @NonNull
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated detached, with a null parent and attachToRoot false, so it takes no
    // parent layout params and the caller must add the root to a view hierarchy.
    return (ItemTestimonialBinding) DataBindingUtil.inflate(inflater, R.layout.item_testimonial, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemTestimonialBinding) DataBindingUtil.inflate(inflater, R.layout.item_testimonial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestimonialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by the item_testimonial layout id and casts it to this type, so the
    // view must be the root of that layout.
    return (ItemTestimonialBinding) bind(bindingComponent, view, R.layout.item_testimonial);
  }
}
