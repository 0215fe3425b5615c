/*
 * Gives typed access to the close icon and the SubsamplingScaleImageView of the
 * dialog_image_fullscreen layout. Static factories either inflate that layout or bind an existing
 * view, and return this type. Each overload without a DataBindingComponent supplies
 * DataBindingUtil's default component and delegates to the overload that accepts one. Each of
 * those makes a single DataBindingUtil or ViewDataBinding call with
 * R.layout.dialog_image_fullscreen. The subclass DialogImageFullscreenBindingImpl resolves both
 * views and passes them in through the protected constructor.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralvevel.R;

@SuppressWarnings("unused")
public abstract class DialogImageFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SubsamplingScaleImageView imgGallery;

  /**
   * The subclass supplies both views already cast to their types, and passes 0 for
   * localFieldCount.
   */
  protected DialogImageFullscreenBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgClose, SubsamplingScaleImageView imgGallery) {
    super(bindingComponent, root, localFieldCount);
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
  }

  @NonNull
  public static DialogImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static DialogImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: root is null and attachToRoot is false, so the caller must place the view
    // itself.
    return (DialogImageFullscreenBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_image_fullscreen, null, false, bindingComponent);
  }

  @NonNull
  public static DialogImageFullscreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from dialog_image_fullscreen, since the layout id
    // selects which binding the library creates.
    return (DialogImageFullscreenBinding)bind(bindingComponent, view, R.layout.dialog_image_fullscreen);
  }

  @NonNull
  public static DialogImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Follows LayoutInflater rules. root gives layout params, and the view is attached to root
    // only when attachToRoot is true.
    return (DialogImageFullscreenBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_image_fullscreen, root, attachToRoot, bindingComponent);
  }
}
