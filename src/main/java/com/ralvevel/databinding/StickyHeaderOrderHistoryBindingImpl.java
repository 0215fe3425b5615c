/*
 * Builds the sticky_header_order_history binding from two mapped views: the root LinearLayout,
 * exposed as headerSticky, and txtOrderStatus. It registers itself on the root and tracks pending
 * work in one dirty-flag word under the object's lock. No variables or observed fields are bound,
 * so executeBindings only resets the flags.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevel.R;

public class StickyHeaderOrderHistoryBindingImpl extends StickyHeaderOrderHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txtOrderStatus needs an id entry, in slot 1. The root fills slot 0 without one,
        // which is why the array size is 2.
        sViewsWithIds.put(R.id.txtOrderStatus, 1);
    }

    public StickyHeaderOrderHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickyHeaderOrderHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // headerSticky is the root taken from slot 0, so clearing its tag clears the root tag that
        // mapBindings consumed. setRootTag then attaches this binding to that same view.
        this.headerSticky.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until executeBindings() clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changes the initial all-ones value to 0x1 and requests a rebind.
                // hasPendingBindings stays true until executeBindings stores 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending flags are cleared.
        long dirtyFlags = 0;
        // Sharing invalidateAll's lock keeps an invalidation from falling between the snapshot and
        // the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
