/*
 * Gives typed handles for the five views of activity_main, including the root RelativeLayout, each
 * assigned once in the constructor. This layout has no included header, so no nested binding is
 * registered. The bind overloads attach to an existing view, and the inflate overloads build the
 * tree from R.layout.activity_main. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller form.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Button btnOkUnderCons;

  @NonNull
  public final LinearLayout layUnderContruction;

  @NonNull
  public final TextView txtUnderMaintenance;

  @NonNull
  public final TextView txtVersion;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, Button btnOkUnderCons, LinearLayout layUnderContruction,
      TextView txtUnderMaintenance, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btnOkUnderCons = btnOkUnderCons;
    this.layUnderContruction = layUnderContruction;
    this.txtUnderMaintenance = txtUnderMaintenance;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind resolves the binding for activity_main over the given view. The cast
    // throws ClassCastException if the result is of another binding type.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }

  @Nullable
  public static ActivityMainBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it.
    return (ActivityMainBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return (ActivityMainBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
}
