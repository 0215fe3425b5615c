/*
 * Provides the concrete binding for alert_select_address. Here the root LinearLayout is itself a
 * public field, mainLay, so no separate root field is kept. The public constructor runs
 * mapBindings over the tree once. The private constructor casts the slots into the parent's
 * fields, clears the root tag, registers on the root and marks itself dirty. A single dirty flag,
 * guarded by the object's lock, is the whole state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings zeroes it.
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
import android.widget.TextView;

import com.ralvevel.R;

public class AlertSelectAddressBindingImpl extends AlertSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the eight id-bearing views to slots 1 through 8. The root, which has no entry,
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirmAddress, 1);
        sViewsWithIds.put(R.id.layLoginNew, 2);
        sViewsWithIds.put(R.id.btnAddAddress, 3);
        sViewsWithIds.put(R.id.txtWhereDelivery, 4);
        sViewsWithIds.put(R.id.imgEditAddress, 5);
        sViewsWithIds.put(R.id.listAddress, 6);
        sViewsWithIds.put(R.id.txtNoRecord, 7);
        sViewsWithIds.put(R.id.imgExit, 8);
    }

    public AlertSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not the slot order. For example,
        // btnAddAddress is slot 3 and comes first, while mainLay is slot 0, the root.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // mainLay is the root here, so clearing its tag clears the root's tag after mapping has
        // used it.
        this.mainLay.setTag(null);
        // Stores this binding on the root so the library can look it up from that view later.
        setRootTag(root);
        // Leaves the binding dirty and a rebind requested until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, overwriting the all-ones initial value.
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no observed fields to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flag out atomically with respect to invalidateAll, so a concurrent
            // invalidation is either consumed now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
