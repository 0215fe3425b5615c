/*
 * Gives typed access to the views of the header_home layout: five images, six container layouts
 * and three text views of the app's AutofitTextView type. The frag_rewardpoints and
 * frag_testimonial bindings in this package expose it through their header field and link it as a
 * contained binding, so their invalidation, pending checks and lifecycle owner reach it. It can
 * also be created on its own, since every static factory hands R.layout.header_home to
 * DataBindingUtil or to the base class bind lookup, which returns the concrete subclass that fills
 * the fields.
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

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgEditFav;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgRestLogo;

  /**
   * The four lay*Badge and layNotify groups, together with the two badge texts, are separate
   * fields so callers can reach each container and its text independently.
   */
  @NonNull
  public final LinearLayout layAutoBadge;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layBadge;

  @NonNull
  public final LinearLayout layBadgeNotif;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layNotify;

  /**
   * Declared as the app's own AutofitTextView type, so code using these fields relies on that
   * class, not on a plain TextView.
   */
  @NonNull
  public final AutofitTextView txtBadge;

  @NonNull
  public final AutofitTextView txtBadgeNotify;

  @NonNull
  public final AutofitTextView txtTitle;

  /**
   * Takes every view ready-made from a subclass, and no contained binding is registered because
   * all fields are plain views.
   */
  protected HeaderHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgCart, ImageView imgEditFav,
      ImageView imgNotify, ImageView imgRestLogo, LinearLayout layAutoBadge, LinearLayout layBack,
      LinearLayout layBadge, LinearLayout layBadgeNotif, LinearLayout layEdit,
      LinearLayout layNotify, AutofitTextView txtBadge, AutofitTextView txtBadgeNotify,
      AutofitTextView txtTitle) {
    // _localFieldCount is passed straight to the base class, which sizes its observer tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgEditFav = imgEditFav;
    this.imgNotify = imgNotify;
    this.imgRestLogo = imgRestLogo;
    this.layAutoBadge = layAutoBadge;
    this.layBack = layBack;
    this.layBadge = layBadge;
    this.layBadgeNotif = layBadgeNotif;
    this.layEdit = layEdit;
    this.layNotify = layNotify;
    this.txtBadge = txtBadge;
    this.txtBadgeNotify = txtBadgeNotify;
    this.txtTitle = txtTitle;
  }

  /**
   * If attachToRoot is false, root supplies only layout params and the header is not added to it.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HeaderHomeBinding>inflate(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  @Nullable
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the header root gets no container layout params and stays detached.
   */
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HeaderHomeBinding>inflate(inflater, R.layout.header_home, null, false, component);
  }

  /**
   * Lookup is keyed on header_home, so the view must be that layout's root for the cast below to
   * work.
   */
  @NonNull
  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
