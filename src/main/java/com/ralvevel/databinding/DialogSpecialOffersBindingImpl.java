/*
 * Implements the dialog_special_offers binding. mapBindings places the root and four id'd views
 * into a five-slot array, and the private constructor casts each slot into the parent's fields.
 * The root is exposed as mainLay rather than a private field. No variables exist, so mDirtyFlags
 * only tracks a pending rebind, set by invalidateAll and cleared by executeBindings under the
 * instance lock.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevel.R;

public class DialogSpecialOffersBindingImpl extends DialogSpecialOffersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the ids take 1 to 4. For example, R.id.imgClose maps to 4 and becomes
   * the imgClose field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layLoginNew, 1);
    sViewsWithIds.put(R.id.listSpecialOffers, 2);
    sViewsWithIds.put(R.id.btnSelectOffer, 3);
    sViewsWithIds.put(R.id.imgClose, 4);
  }

  private long mDirtyFlags = -1;

  public DialogSpecialOffersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogSpecialOffersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order. bindings[0], the root, is passed last
    // as mainLay.
    super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[0]);
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    mainLay.setTag(null);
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
      // After the reset, hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
