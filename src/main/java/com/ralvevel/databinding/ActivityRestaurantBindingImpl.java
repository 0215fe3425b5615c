/*
 * Concrete restaurant binding that finds the layout's views in one mapBindings pass and tracks
 * pending rebinds. The slot indexes from the static tables are cast into the parent's fields,
 * while the root LinearLayout in slot 0 is kept privately in mboundView0. mDirtyFlags is guarded
 * by the instance lock: invalidateAll sets it, it gains bit 0 when the header reports a change,
 * and executeBindings clears it and then binds the header. The header's pending state also counts
 * toward hasPendingBindings, and the lifecycle owner is passed down to the header.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Slots: 0 is the root LinearLayout, 1 the included header, and 2 to 4 are txtOfferTitle,
 * listRestaurantview and txtNoRecord. That is 5 in all, matching IncludedLayouts(5) and the count
 * passed to mapBindings().
 */
public class ActivityRestaurantBindingImpl extends ActivityRestaurantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header_home include inside root slot 0 is bound to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {com.ralvevel.R.layout.header_home});
        // Ids map to slots 2 to 4, and the private constructor casts these same indexes, so edits
        // in either place must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.txtOfferTitle, 2);
        sViewsWithIds.put(com.ralvevel.R.id.listRestaurantview, 3);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecord, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRestaurantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header is observed as local field 0, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The parent class has no field for the root, so it is kept here and its layout tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root.
        setRootTag(root);
        // Requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in the flag mapping, and assignment discards a set
                // header bit.
                mDirtyFlags = 0x2L;
        }
        // The header holds its own flags, so it is invalidated separately.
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
        // Pending header work also counts as pending here.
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
        // The included header gets the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvevel.databinding.HeaderHomeBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 records a header change, and returning true asks for a rebind;
                        // other field ids return false.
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
        // Reading and clearing under one lock means a change during the bind sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the header within this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
