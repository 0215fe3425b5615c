/*
 * Builds the concrete binding for custom_dialog_alert. The public constructor walks the inflated
 * view tree once with mapBindings, which uses sViewsWithIds to put each listed view into a fixed
 * array slot. The private constructor then casts those slots into the parent's fields. The layout
 * binds no variables, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Every
 * read and write of the flag happens under the instance lock.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvevel.R;

public class CustomDialogAlertBindingImpl extends CustomDialogAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots, and slot 0 is left for the root. For example, R.id.imgClose maps
   * to 6, so bindings[6] is cast to ImageView and passed as imgClose.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layLoader, 1);
    sViewsWithIds.put(R.id.imgSpoon, 2);
    sViewsWithIds.put(R.id.imgFork, 3);
    sViewsWithIds.put(R.id.layWebview, 4);
    sViewsWithIds.put(R.id.webView, 5);
    sViewsWithIds.put(R.id.imgClose, 6);
  }

  /**
   * Starts with all bits set, so a binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  public CustomDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slot 0 for the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CustomDialogAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (FrameLayout) bindings[4], (WebView) bindings[5]);
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's view tag before setRootTag links this binding to root.
    mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag set, so a first executeBindings pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
