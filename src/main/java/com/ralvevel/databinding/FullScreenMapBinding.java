/*
 * Gives typed access to four views of the full_screen_map layout, a close image, two other images
 * and a loader layout, and builds instances from that layout. The static factories either inflate
 * R.layout.full_screen_map through DataBindingUtil or bind an already inflated root through the
 * base class lookup. There is no nested binding, so the constructor only stores the views it
 * receives.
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
import android.widget.RelativeLayout;

import com.ralvevel.R;

public abstract class FullScreenMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFork;

  @NonNull
  public final ImageView imgSpoon;

  @NonNull
  public final RelativeLayout layLoader;

  /**
   * Views arrive already located by a subclass, and _localFieldCount tells the base class how many
   * observed objects to track.
   */
  protected FullScreenMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView imgFork, ImageView imgSpoon,
      RelativeLayout layLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgFork = imgFork;
    this.imgSpoon = imgSpoon;
    this.layLoader = layLoader;
  }

  /**
   * If attachToRoot is false, root only lends layout params to the inflated tree.
   */
  @NonNull
  public static FullScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FullScreenMapBinding>inflate(inflater, R.layout.full_screen_map, root, attachToRoot, component);
  }

  @Nullable
  public static FullScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FullScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FullScreenMapBinding>inflate(inflater, R.layout.full_screen_map, null, false, component);
  }

  /**
   * Keyed on full_screen_map, so the view must be that layout's root for the cast below to hold.
   */
  @NonNull
  public static FullScreenMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullScreenMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FullScreenMapBinding)bind(component, view, R.layout.full_screen_map);
  }
}
