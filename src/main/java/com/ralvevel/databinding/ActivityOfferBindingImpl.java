/*
 * Builds the offer binding: mapBindings fills 7 slots, with the root LinearLayout at 0 and the
 * header_home include at 1. Slots 2 to 6 hold the list, the no-record text, the button row and its
 * two buttons, and the constructor casts each slot into the superclass. No variables are bound, so
 * the only state is mDirtyFlags, guarded by synchronized(this). Bit 0x1 records a header change
 * and 0x2 a full invalidation. hasPendingBindings also consults the header, and executeBindings
 * clears the flags and then rebinds the header, to which the lifecycle owner is also forwarded.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ActivityOfferBindingImpl extends ActivityOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the slot count given to mapBindings() in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, holds one include tagged header_home. It goes into slot 1 and is
        // inflated from R.layout.header_home.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts. For example, btnBack maps to 6, so
        // bindings[6] becomes btnBack.
        sViewsWithIds.put(R.id.listOffer, 2);
        sViewsWithIds.put(R.id.txtNoRecord, 3);
        sViewsWithIds.put(R.id.layButton, 4);
        sViewsWithIds.put(R.id.btnVisitNow, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7-element array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the header. Slot 0 of bindings, the root,
        // becomes lin.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared after mapping, and setRootTag(root) then attaches this binding
        // to the root view.
        this.lin.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending 0x1 header bit becomes 0x2.
                // Either way the value is nonzero.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own dirty state and must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked after the lock is released. A clean parent still reports pending
        // work while the header has some.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header. Other ids return false, which means no rebind.
                return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderHomeBinding Header, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // For fieldId 0, bit 0x1 is set and true asks the base class for a rebind. Other field
            // ids change nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a change raised during the
            // rebind sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // The nested header's pending bindings are run as part of this pass.
        executeBindingsOn(header);
    }
}
