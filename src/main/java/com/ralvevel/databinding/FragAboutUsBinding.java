/*
 * Gives typed access to the frag_about_us layout: an included header with its own
 * HeaderHomeBinding, a logo, two alternative content containers, a ScrollView and two text views.
 * Static factories either inflate the layout or bind an existing view from it. Each overload
 * without a DataBindingComponent supplies DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads make one library call keyed by R.layout.frag_about_us.
 * The constructor also registers the header binding with this one, so the two bindings are tied
 * together from creation.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvevel.R;

@SuppressWarnings("unused")
public abstract class FragAboutUsBinding extends ViewDataBinding {
  /**
   * A separate binding for the included header layout, not a plain view. Its own fields reach the
   * header's views.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView imgRestLogo;

  @NonNull
  public final LinearLayout layAboutUS;

  @NonNull
  public final LinearLayout layNoRecord;

  @NonNull
  public final ScrollView scrollbar;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtNoAboutUs;

  /**
   * Receives header as a complete HeaderHomeBinding along with the other views, all already
   * resolved.
   */
  protected FragAboutUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      HeaderHomeBinding header, ImageView imgRestLogo, LinearLayout layAboutUS,
      LinearLayout layNoRecord, ScrollView scrollbar, TextView txtAboutUs, TextView txtNoAboutUs) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    // Registers header as a contained binding, so that executing this binding's pending bindings
    // also runs the header's.
    setContainedBinding(this.header);
    this.imgRestLogo = imgRestLogo;
    this.layAboutUS = layAboutUS;
    this.layNoRecord = layNoRecord;
    this.scrollbar = scrollbar;
    this.txtAboutUs = txtAboutUs;
    this.txtNoAboutUs = txtNoAboutUs;
  }

  @NonNull
  public static FragAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned view.
    return (FragAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.frag_about_us, null, false, bindingComponent);
  }

  @NonNull
  public static FragAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class. The cast assumes the view was inflated from
    // frag_about_us.
    return (FragAboutUsBinding)bind(bindingComponent, view, R.layout.frag_about_us);
  }

  @NonNull
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Per LayoutInflater, root provides layout params, and the view joins root only when
    // attachToRoot is true.
    return (FragAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.frag_about_us, root, attachToRoot, bindingComponent);
  }
}
