/*
 * Exposes the views of the custom_dialog_alert layout as typed final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each overload
 * without a DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and calls the
 * matching overload that takes one. Those overloads end in one library call keyed by
 * R.layout.custom_dialog_alert and cast the result to this type. The subclass
 * CustomDialogAlertBindingImpl looks up the views and hands them to the protected constructor.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvevel.R;

@SuppressWarnings("unused")
public abstract class CustomDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFork;

  @NonNull
  public final ImageView imgSpoon;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final FrameLayout layWebview;

  @NonNull
  public final WebView webView;

  /**
   * Receives views that the subclass has already found in the tree. localFieldCount goes unchanged
   * to ViewDataBinding; the Impl passes 0.
   */
  protected CustomDialogAlertBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgClose, ImageView imgFork, ImageView imgSpoon,
      RelativeLayout layLoader, FrameLayout layWebview, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.imgClose = imgClose;
    this.imgFork = imgFork;
    this.imgSpoon = imgSpoon;
    this.layLoader = layLoader;
    this.layWebview = layWebview;
    this.webView = webView;
  }

  @NonNull
  public static CustomDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the view comes back detached and the caller must add it
    // to a dialog or container.
    return (CustomDialogAlertBinding)DataBindingUtil.inflate(inflater, R.layout.custom_dialog_alert, null, false, bindingComponent);
  }

  @NonNull
  public static CustomDialogAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for this view. The cast assumes
    // the view was inflated from custom_dialog_alert.
    return (CustomDialogAlertBinding)bind(bindingComponent, view, R.layout.custom_dialog_alert);
  }

  @NonNull
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules. With a non-null root and true, the view
    // is added to root. With false, root only supplies layout params.
    return (CustomDialogAlertBinding)DataBindingUtil.inflate(inflater, R.layout.custom_dialog_alert, root, attachToRoot, bindingComponent);
  }
}
