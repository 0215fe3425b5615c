/*
 * Builds the item_sticky_testimonial binding by locating the root LinearLayout and txtYear in the
 * inflated tree and attaching itself to the root. It tracks pending work in one dirty-flag word
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock. No
 * variables or observed fields are bound, so a rebind only clears the flags.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevel.R;

public class ItemStickyTestimonialBindingImpl extends ItemStickyTestimonialBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts txtYear in slot 1 of the bindings array, with slot 0 holding the root, which is why
        // the array size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.txtYear, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStickyTestimonialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickyTestimonialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // stores this binding on the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings() reports true until executeBindings() clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-ones initial value, the constructor's call leaves 0x1.
                // That keeps hasPendingBindings true until executeBindings resets the word to 0.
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
        // Reading and resetting under the same lock as invalidateAll means an invalidation cannot
        // land between the read and the reset and then be wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
