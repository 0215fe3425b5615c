/*
 * Gives typed handles for activity_navigation: the menu GridView, the imgViewOrder image, and the
 * binding of the included header_home layout. The constructor registers that header binding as
 * contained, so the base class treats it as a child binding. bind wraps an existing view, and
 * inflate builds one from R.layout.activity_navigation. Overloads without a component use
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
import android.widget.GridView;
import android.widget.ImageView;

import com.ralvevel.R;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridNavigationMenus;

  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView imgViewOrder;

  /**
   * Parameters come in alphabetical field order, not in view-slot order, so the subclass's casts
   * decide which view goes where. header must be non-null before setContainedBinding is called on
   * it.
   */
  protected ActivityNavigationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GridView gridNavigationMenus, HeaderHomeBinding header, ImageView imgViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridNavigationMenus = gridNavigationMenus;
    this.header = header;
    // The header_home binding is handed to setContainedBinding() once assigned. It is the only nested binding in
    // this layout.
    setContainedBinding(this.header);
    this.imgViewOrder = imgViewOrder;
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind resolves the binding for activity_navigation over the view. The cast
    // throws ClassCastException if the result is another binding type.
    return (ActivityNavigationBinding)bind(bindingComponent, view, R.layout.activity_navigation);
  }

  @Nullable
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return (ActivityNavigationBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_navigation, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return (ActivityNavigationBinding)DataBindingUtil.inflate(_inflater, R.layout.activity_navigation, root, attachToRoot, bindingComponent);
  }
}
