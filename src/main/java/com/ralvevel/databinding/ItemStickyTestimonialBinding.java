/*
 * Gives typed access to the item_sticky_testimonial layout and its one TextView, txtYear. Callers
 * either inflate the layout or wrap an already inflated view with bind. Each overload without a
 * DataBindingComponent fills in the default one and hands off to a fuller form, so every path ends
 * in DataBindingUtil.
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

public abstract class ItemStickyTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtYear;

    /**
     * Only subclasses call this, passing the txtYear view they have already found in the inflated
     * tree. The field is final, so it stays fixed for the binding's life.
     */
    protected ItemStickyTestimonialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtYear = txtYear;
    }

  @NonNull
  public static ItemStickyTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemStickyTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickyTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false attachToRoot inflate the layout on its own, so no parent layout
    // params apply and the caller must add the root view to a hierarchy.
    return (ItemStickyTestimonialBinding) DataBindingUtil.inflate(inflater, R.layout.item_sticky_testimonial, null, false, bindingComponent);
  }

  @NonNull
  public static ItemStickyTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemStickyTestimonialBinding) DataBindingUtil.inflate(inflater, R.layout.item_sticky_testimonial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStickyTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickyTestimonialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_sticky_testimonial layout, because the lookup is keyed
    // by that layout id and the result is cast to this type.
    return (ItemStickyTestimonialBinding) bind(bindingComponent, view, R.layout.item_sticky_testimonial);
  }
}
