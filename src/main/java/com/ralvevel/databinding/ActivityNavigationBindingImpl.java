/*
 * Builds the navigation binding: mapBindings fills 4 slots, with the root LinearLayout at 0, the
 * header_home include at 1, imgViewOrder at 2 and gridNavigationMenus at 3. The superclass has no
 * field for the root, so it is kept privately in mboundView0. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a header change and 0x2 for full invalidation.
 * hasPendingBindings also asks the header, and executeBindings clears the flags and then rebinds
 * the header. The lifecycle owner is forwarded to the header as well.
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

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the slot count given to mapBindings() in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, holds one include tagged header_home. It goes into slot 1 and is
        // inflated from R.layout.header_home.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are read back in the constructor as bindings[2] (ImageView) and
        // bindings[3] (GridView).
        sViewsWithIds.put(R.id.imgViewOrder, 2);
        sViewsWithIds.put(R.id.gridNavigationMenus, 3);
    }
    /**
     * The root view is held here because ActivityNavigationBinding exposes no field for it. It is
     * used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the header, and onFieldChange
        // reacts to that slot only.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[3]
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag(root) then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 header bit is replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header has its own dirty state, so it is invalidated separately before this binding
        // asks for a rebind.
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
        // The header is checked after the lock is released. A clean parent still reports pending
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
                // Slot 0 is the header. Any other localFieldId returns false, so no rebind is
                // requested.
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
            // For fieldId 0, bit 0x1 is set and true tells the base class to schedule a rebind.
            // Other field ids leave the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change raised during the
            // rebind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested header's pending bindings are run now, inside this binding's pass.
        executeBindingsOn(header);
    }
}
