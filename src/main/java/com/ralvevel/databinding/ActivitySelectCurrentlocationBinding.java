/*
 * Holds typed references to the views of the select-current-location screen: login and skip
 * buttons, three ImageViews, two LinearLayouts, three TextViews and a ShadowLayout from the app's
 * customshadow package. Static overloads either bind an existing view or inflate
 * R.layout.activity_select_currentlocation, using DataBindingUtil's default component when none is
 * passed, and cast the result to this type. Unlike the registration and restaurant bindings, this
 * layout has no included layout, so the constructor only stores the views it is handed.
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
import com.ralvevel.customshadow.ShadowLayout;

/**
 * Abstract: a concrete subclass resolves the views by slot and passes them to the constructor.
 */
public abstract class ActivitySelectCurrentlocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView imgRestLogo;

  @NonNull
  public final LinearLayout layCurrentloc;

  /**
   * Typed as the app's own ShadowLayout, so the layout must declare that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final ShadowLayout layLoginSkip;

  @NonNull
  public final LinearLayout laySelectRest;

  @NonNull
  public final ImageView nextImgArrow;

  @NonNull
  public final ImageView nextImgArrow1;

  @NonNull
  public final TextView txtCurrentlocation;

  @NonNull
  public final TextView txtSelectLocation;

  @NonNull
  public final TextView txtSelectRest;

  protected ActivitySelectCurrentlocationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnLogin, Button btnSkip, ImageView imgRestLogo,
      LinearLayout layCurrentloc, ShadowLayout layLoginSkip, LinearLayout laySelectRest,
      ImageView nextImgArrow, ImageView nextImgArrow1, TextView txtCurrentlocation,
      TextView txtSelectLocation, TextView txtSelectRest) {
    // There is no contained binding to register here, only views to store.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.imgRestLogo = imgRestLogo;
    this.layCurrentloc = layCurrentloc;
    this.layLoginSkip = layLoginSkip;
    this.laySelectRest = laySelectRest;
    this.nextImgArrow = nextImgArrow;
    this.nextImgArrow1 = nextImgArrow1;
    this.txtCurrentlocation = txtCurrentlocation;
    this.txtSelectLocation = txtSelectLocation;
    this.txtSelectRest = txtSelectRest;
  }

  @NonNull
  public static ActivitySelectCurrentlocationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCurrentlocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for activity_select_currentlocation and casts it to this type.
    return (ActivitySelectCurrentlocationBinding)bind(component, view, R.layout.activity_select_currentlocation);
  }

  @Nullable
  public static ActivitySelectCurrentlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCurrentlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to attach.
    return (ActivitySelectCurrentlocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_currentlocation, null, false, component);
  }

  @NonNull
  public static ActivitySelectCurrentlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCurrentlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the views join root; otherwise root only supplies layout params.
    return (ActivitySelectCurrentlocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_currentlocation, root, attachToRoot, component);
  }
}
