/*
 * Concrete favourites binding. It maps the inflated tree into a four-slot array (root, included
 * header, list, empty-text view), passes the header and the two views to the parent, and keeps the
 * root layout itself. Its only state is a dirty-flag word: header changes set bit 0x1 and a full
 * invalidation sets 0x2. Each rebind pass clears the word and runs the header's pending bindings.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevel.BR;

public class FragFavouritesBindingImpl extends FragFavouritesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 4: root at 0, header at 1, and the two ids at 2 and 3. It must match
        // the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include under the root view (index 0) is stored at index 1 as a header_home binding.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {com.ralvevel.R.layout.header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.listFavourite, 2);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragFavouritesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 covers the header, which onFieldChange watches as local field 0.
     */
    private FragFavouritesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout from slot 0 is kept only here. Its tag is then cleared, and the
        // root tag is set to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Sets only bit 0x2, invalidates the header too, and schedules a rebind rather than running it
     * now.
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
     * True when this binding's flags are nonzero or the header still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the header observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variable is stored; any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderId((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the header marks bit 0x1 and asks for a rebind;
     * other field ids return false.
     */
    private boolean onChangeHeaderId(HeaderHomeBinding HeaderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a concurrent mark after it triggers a
     * fresh pass. It then runs the header's bindings immediately.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerId
        flag 1 (0x2L): null
    flag mapping end*/
}
