/*
 * Wires the about-us layout to its views. A static table gives each view id a slot in an
 * eight-entry bindings array, with slot 1 holding the included header layout. The private
 * constructor casts each slot to its view type and passes it to the base class. Pending work is
 * tracked in mDirtyFlags under the instance lock: invalidateAll sets 0x2, a full header change ORs
 * in 0x1, and executeBindings clears the flags and runs the header's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the header so the nested binding stays
 * in step.
 */
package com.ralvevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevel.R;

public class FragAboutUsBindingImpl extends FragAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the header and 2 to 7 for the ids below; the count
        // must equal the 8 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layAboutUS, 2);
        sViewsWithIds.put(R.id.scrollbar, 3);
        sViewsWithIds.put(R.id.imgRestLogo, 4);
        sViewsWithIds.put(R.id.txtAboutUs, 5);
        sViewsWithIds.put(R.id.layNoRecord, 6);
        sViewsWithIds.put(R.id.txtNoAboutUs, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header, which onFieldChange sees as local field id
        // 0; the slot casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass also binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise a pending header also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a 0x2 bit already set by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives mid-bind sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
