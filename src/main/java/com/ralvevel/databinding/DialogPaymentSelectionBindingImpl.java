/*
 * Implements the dialog_payment_selection binding. The root LinearLayout is exposed as mainLay, so
 * this class keeps no separate root field. mapBindings fills seven slots from the view tree, and
 * the private constructor casts them into the parent's fields. With no variables to bind,
 * mDirtyFlags only marks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it, always under the instance lock.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class DialogPaymentSelectionBindingImpl extends DialogPaymentSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids start at slot 1 because slot 0 holds the root. For example, R.id.btnByCard maps to 4, and
   * bindings[4] becomes btnByCard.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtPaymentType, 1);
    sViewsWithIds.put(R.id.btnByCash, 2);
    sViewsWithIds.put(R.id.btnOrText, 3);
    sViewsWithIds.put(R.id.btnByCard, 4);
    sViewsWithIds.put(R.id.txtCardTransactionAmount, 5);
    sViewsWithIds.put(R.id.imgExit, 6);
  }

  /**
   * All bits set at creation, so hasPendingBindings is true before any rebind request.
   */
  private long mDirtyFlags = -1;

  public DialogPaymentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order. bindings[0], the root, goes in as
    // mainLay.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (TextView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1]);
    // Clears the root's tag, here reached through mainLay, before setRootTag links the binding to
    // root.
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
      // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
