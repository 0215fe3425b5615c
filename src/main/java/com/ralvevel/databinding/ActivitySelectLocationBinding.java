/*
 * Holds typed references to the views of the select-location screen: login and skip buttons, an
 * ImageView, a ListView, a TextView and a ShadowLayout from the app's customshadow package. Static
 * overloads bind an existing view or inflate R.layout.activity_select_location, using
 * DataBindingUtil's default component when the caller passes none, and cast the result to this
 * type. The constructor only stores the views handed in by a concrete subclass, because there is
 * no included layout to register.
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
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.R;
import com.ralvevel.customshadow.ShadowLayout;

/**
 * Abstract: a concrete subclass resolves the views and passes them to the constructor.
 */
public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView imgRestLogo;

  /**
   * Typed as the app's own ShadowLayout, so the layout must declare that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final ShadowLayout layLoginSkip;

  @NonNull
  public final ListView listSelectLocation;

  @NonNull
  public final TextView txtSelectLocation;

  protected ActivitySelectLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, Button btnSkip, ImageView imgRestLogo,
      ShadowLayout layLoginSkip, ListView listSelectLocation, TextView txtSelectLocation) {
    // The local field count comes from the subclass; this constructor only stores views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.imgRestLogo = imgRestLogo;
    this.layLoginSkip = layLoginSkip;
    this.listSelectLocation = listSelectLocation;
    this.txtSelectLocation = txtSelectLocation;
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for activity_select_location and casts it to this type.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }

  @Nullable
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params.
    return (ActivitySelectLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_location, null, false, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the views join root; otherwise root only supplies layout params.
    return (ActivitySelectLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }
}
