/*
 * Fills the full-screen map binding from one walk of an inflated full_screen_map tree into five
 * slots, with no included layouts and no observed fields. Its only state is mDirtyFlags, changed
 * under synchronized(this): invalidation sets a single bit and schedules a pass, and
 * executeBindings just clears it, since nothing here is bound to data.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvevel.R;

public class FullScreenMapBindingImpl extends FullScreenMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so slot mapping has only the root and the id-bearing views.
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 4, the close image landing in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layLoader, 1);
        sViewsWithIds.put(R.id.imgSpoon, 2);
        sViewsWithIds.put(R.id.imgFork, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FullScreenMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullScreenMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so the base class registers no observers and onFieldChange is
        // never given a field to act on.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after slot mapping has read it, and setRootTag then records
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones, so this leaves 0x1 and schedules a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only bit, named in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, pending state depends only on this bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports any id as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is declined.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock, which ends the pending state, and there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
