/*
 * Implements the dialog_image_fullscreen binding. mapBindings fills a three-slot array from the
 * view tree, and the private constructor casts the slots into imgClose, imgGallery and the root
 * RelativeLayout. No variables are bound, so mDirtyFlags only tracks whether a rebind was
 * requested: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 * All access to the flag is synchronized on this instance.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralvevel.R;

public class DialogImageFullscreenBindingImpl extends DialogImageFullscreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 belongs to the root, so imgGallery takes 1 and imgClose takes 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgGallery, 1);
    sViewsWithIds.put(R.id.imgClose, 2);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  public DialogImageFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogImageFullscreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order, so bindings[2]
    // (imgClose) comes before bindings[1] (imgGallery).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (SubsamplingScaleImageView) bindings[1]);
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root view.
    mboundView0.setTag(null);
    setRootTag(root);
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
      // After this reset, hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
