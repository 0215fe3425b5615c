/*
 * Builds the concrete frag_reorder binding. A static table maps each view id to a slot in a
 * 40-entry array, and the included header layout to slot 1. The public constructor has mapBindings
 * walk the inflated tree once to fill that array, then passes each slot, cast to its view type, to
 * the parent constructor. Changes are tracked in a single dirty-flag word guarded by the instance
 * lock: bit 0x1 marks a change reported by the header binding, and bit 0x2 marks a full
 * invalidation. executeBindings sets no values on this layout's own views; it only clears the word
 * and runs the header's pending bindings.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvevel.R;

public class FragReorderBindingImpl extends FragReorderBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 40 is the slot count: slot 0 is the root, slot 1 the included header, and slots 2 to 39 the
    // views listed below.
    sIncludes = new IncludedLayouts(40);
    // Root slot 0 contains one include, named header_home, which is bound into slot 1 and inflated
    // from R.layout.header_home.
    sIncludes.setIncludes(0, 
      new String[] {"header_home"},
      new int[] {1},
      new int[] {R.layout.header_home});
    // Maps each view id to its array slot. For example, R.id.txtOrderId goes to slot 5, which the
    // private constructor casts to TextView and passes as the txtOrderId argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtNoRecord, 2);
    sViewsWithIds.put(R.id.lay_main, 3);
    sViewsWithIds.put(R.id.laySubParent, 4);
    sViewsWithIds.put(R.id.txtOrderId, 5);
    sViewsWithIds.put(R.id.txtTotalPrice, 6);
    sViewsWithIds.put(R.id.txtDate, 7);
    sViewsWithIds.put(R.id.txtOrderTime, 8);
    sViewsWithIds.put(R.id.layOrders, 9);
    sViewsWithIds.put(R.id.RecyclerViewOrderHistoryDetails, 10);
    sViewsWithIds.put(R.id.layOffers, 11);
    sViewsWithIds.put(R.id.layRedeemOffersReorder, 12);
    sViewsWithIds.put(R.id.laySubTotal, 13);
    sViewsWithIds.put(R.id.txttotal, 14);
    sViewsWithIds.put(R.id.txtSubTotal, 15);
    sViewsWithIds.put(R.id.layRedeemDiscount, 16);
    sViewsWithIds.put(R.id.txtRedeemDiscount, 17);
    sViewsWithIds.put(R.id.txtRedeemDiscountAmount, 18);
    sViewsWithIds.put(R.id.layDiscount, 19);
    sViewsWithIds.put(R.id.txtDiscount, 20);
    sViewsWithIds.put(R.id.txtDiscountAmount, 21);
    sViewsWithIds.put(R.id.linDelivery, 22);
    sViewsWithIds.put(R.id.txtdelivery, 23);
    sViewsWithIds.put(R.id.txtDeliveryCharges, 24);
    sViewsWithIds.put(R.id.laySubTotalDiscount, 25);
    sViewsWithIds.put(R.id.txtSubTotalDiscount, 26);
    sViewsWithIds.put(R.id.txtSubTotalDiscountAmount, 27);
    sViewsWithIds.put(R.id.layAdditionlTaxes, 28);
    sViewsWithIds.put(R.id.txtTaxes, 29);
    sViewsWithIds.put(R.id.txtAdditionalTaxes, 30);
    sViewsWithIds.put(R.id.layCard, 31);
    sViewsWithIds.put(R.id.txtcard, 32);
    sViewsWithIds.put(R.id.txtCartCharges, 33);
    sViewsWithIds.put(R.id.txtTotal, 34);
    sViewsWithIds.put(R.id.txtFinalTotal, 35);
    sViewsWithIds.put(R.id.layTrackOrder, 36);
    sViewsWithIds.put(R.id.btnTrackOrder, 37);
    sViewsWithIds.put(R.id.layBottom, 38);
    sViewsWithIds.put(R.id.btnReOrder, 39);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragReorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gets the same count, 40, as sIncludes, so every slot index in the table has a
    // place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragReorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed object, the header binding at local field id 0.
    // Each cast must match the view class actually found in that slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.RecyclerView) bindings[10]
        , (android.widget.Button) bindings[39]
        , (android.widget.Button) bindings[37]
        , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[28]
        , (com.ralvevel.customshadow.ShadowLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[25]
        , (com.ralvevel.customshadow.ShadowLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the root LinearLayout, kept privately because no public field exposes it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout-time tag on the root; setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts fully dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. Assigning it rather than or-ing it drops any pending
        // header bit 0x1, which the full pass covers anyway.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, since its bindings run as part of this binding's pass.
    headerId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock, and the header is asked afterwards outside it, so a
        // pending header update also counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerId.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing; executeBindings reads no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header binding observes the same lifecycle.
    headerId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding; no other slot is observed, so every other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderId((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderId(com.ralvevel.databinding.HeaderHomeBinding HeaderId, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind. Any
      // other field id returns false and causes none.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared inside the lock, so a change that arrives while the header runs sets
      // fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // Executes the header's pending bindings within this pass; the flag snapshot is not otherwise
    // consulted.
    executeBindingsOn(headerId);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
