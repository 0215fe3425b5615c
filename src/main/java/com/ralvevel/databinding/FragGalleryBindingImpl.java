/*
 * Concrete gallery binding. Construction maps a five-slot array (root, included header, pager, two
 * text views), hands the three public views to the parent, and keeps the header binding and root
 * layout in private fields. No local fields are observed, so only invalidateAll sets the dirty
 * word (bit 0x1). Each rebind pass clears the word and runs the header's pending bindings.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragGalleryBindingImpl extends FragGalleryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root at 0, header at 1, and the ids at 2, 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {com.ralvevel.R.layout.header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.viewpagerGallery, 2);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecord, 3);
        sViewsWithIds.put(com.ralvevel.R.id.txtPageCount, 4);
    }
    // views
    @Nullable
    private final com.ralvevel.databinding.HeaderHomeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // The header is private here. setContainedBinding links it as a child, so its rebind
        // requests route through this binding.
        this.mboundView0 = (com.ralvevel.databinding.HeaderHomeBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root layout; its mapping tag is cleared before the root tag is set to this
        // binding.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Bit 0x1 is the only flag. The header is invalidated as well, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True if the flags are set or the header still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Propagates the owner to the private header binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing; every variable id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    /**
     * With no observed fields the switch has no cases, so every call returns false and never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then executes the header's pending bindings in this same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView0
    flag mapping end*/
}
