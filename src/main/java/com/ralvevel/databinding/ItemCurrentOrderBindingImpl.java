/*
 * Concrete binding for the current order row. It finds fifteen id-bearing views plus the root
 * LinearLayout in the inflated tree and passes them to the base class in its field order. With no
 * includes or observed fields, its state is a dirty bitmask that invalidateAll sets and
 * executeBindings clears under this object's lock. A pass sets no view properties.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ItemCurrentOrderBindingImpl extends ItemCurrentOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 through 15 in layout order, not in field order. For example, imgMenu is
    // slot 4 and imgOrderType is slot 15.
    sViewsWithIds.put(R.id.layMain, 1);
    sViewsWithIds.put(R.id.layCartMain, 2);
    sViewsWithIds.put(R.id.layCart, 3);
    sViewsWithIds.put(R.id.imgMenu, 4);
    sViewsWithIds.put(R.id.txtMenuName, 5);
    sViewsWithIds.put(R.id.viewtop, 6);
    sViewsWithIds.put(R.id.layOptionList, 7);
    sViewsWithIds.put(R.id.viewbottom, 8);
    sViewsWithIds.put(R.id.txtPriceQty, 9);
    sViewsWithIds.put(R.id.layRedeemOffers, 10);
    sViewsWithIds.put(R.id.txtRedeemTitle, 11);
    sViewsWithIds.put(R.id.txtRedeemPoints, 12);
    sViewsWithIds.put(R.id.layCartDelete, 13);
    sViewsWithIds.put(R.id.imgPlus, 14);
    sViewsWithIds.put(R.id.imgOrderType, 15);
  }
  /**
   * All bits set until the constructor's invalidateAll leaves only 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCurrentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root in slot 0 plus the fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemCurrentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the alphabetical field order of the base constructor, so each index is looked
    // up from the map above. For example, the second argument, imgOrderType, reads slot 15.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        );
    // The root is kept privately from slot 0 because it has no id mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the full rebind, which is the only pending work.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id is accepted and nothing is kept, so the result is always true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields were registered as observed, so no change can request a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the mask under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
