/*
 * Binds the order layout: mapBindings fills an 11-slot array from the root, and the private
 * constructor casts each slot, the sticky-header list included, into the parent's fields and keeps
 * the root LinearLayout. The layout binds no values of its own, so the dirty-flag cycle only
 * forwards to headerId: invalidateAll marks everything dirty, onFieldChange marks the header
 * dirty, and executeBindings clears the flags and runs the header's bindings. mDirtyFlags is read
 * and written only under the instance lock.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.BR;
import com.ralvevel.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FragOrderBindingImpl extends FragOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the header_home include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        // Slots 2 to 10 hold the nine views with ids; 0 is the root and 1 the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layCurrent, 2);
        sViewsWithIds.put(R.id.txtCurrentOrder, 3);
        sViewsWithIds.put(R.id.layHistory, 4);
        sViewsWithIds.put(R.id.txtOrderHistory, 5);
        sViewsWithIds.put(R.id.listCart, 6);
        sViewsWithIds.put(R.id.listOrderHistory, 7);
        sViewsWithIds.put(R.id.txtNoRecord, 8);
        sViewsWithIds.put(R.id.btnlogin, 9);
        sViewsWithIds.put(R.id.btnPlaceOrder, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, header and nine id'd views, matching IncludedLayouts(11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: btnlogin from slot 9 and btnPlaceOrder from
        // slot 10 come first, and the header from slot 1 is passed as headerId.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (StickyListHeadersListView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The root is kept privately; its mapping tag is cleared before setRootTag puts this
        // binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which runs the header's bindings.
        invalidateAll();
    }

    /**
     * Sets 0x2 over any earlier bits, invalidates headerId and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        headerId.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding is dirty; otherwise the answer comes from headerId.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerId.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; only an all-fields change dirties this binding.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerId);
    }
    // dirty flags: 0x1L header, 0x2L all
    private long mDirtyFlags = -1L;
}
